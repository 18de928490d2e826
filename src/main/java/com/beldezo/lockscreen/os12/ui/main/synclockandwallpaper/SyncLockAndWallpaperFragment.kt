/*
 * Fills a two-part preview from the theme that ThemeHelper holds as current. An image view is
 * loaded from ThemeHelper.pathBackground, and a ViewPreviewWallpaper is given the whole theme to
 * render its home screen. Both buttons leave through popBackStackEmpty; only sync now calls
 * ThemeHelper.setWallpaper first.
 */
package com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.FragmentSyncLockScreenAndWallpaperBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment

/**
 * Shows the current lock screen beside its home screen; "sync now" sets the home screen as the
 * device wallpaper.
 */
class SyncLockAndWallpaperFragment :
    BaseBindingFragment<FragmentSyncLockScreenAndWallpaperBinding, SyncLockAndWallpaperViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_sync_lock_screen_and_wallpaper

    override fun getViewModelClass(): Class<SyncLockAndWallpaperViewModel> = SyncLockAndWallpaperViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val theme = ThemeHelper.itemCurrentTheme
        // Glide loads the path asynchronously, so the image can appear after the screen is already
        // shown.
        Glide.with(binding.ivPreview1).load(ThemeHelper.pathBackground).into(binding.ivPreview1)
        binding.viewPreviewWallpaper.setItemMyScreen(theme)
        binding.tvSyncNow.setOnClickListener {
            // The wallpaper call runs before the screen is popped, the same exit Maybe later
            // takes.
            ThemeHelper.setWallpaper()
            popBackStackEmpty()
        }
        binding.tvMaybeLater.setOnClickListener { popBackStackEmpty() }
    }
}
