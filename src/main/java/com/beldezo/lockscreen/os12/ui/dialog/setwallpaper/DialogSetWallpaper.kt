package com.beldezo.lockscreen.os12.ui.dialog.setwallpaper

import android.view.View
import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.BottomSheetSetWallpaperBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.utils.NavHelper

/**
 * Shown when the editor has saved a new lock screen (argument "KEY_THEME_SET_WALLPAPER", the
 * theme as JSON): set it as the lock screen now, which returns to My Screen and offers to sync the
 * wallpaper, or go on customizing its home screen.
 */
class DialogSetWallpaper : BaseBindingBottomSheetDialogFragment<BottomSheetSetWallpaperBinding>() {

    override fun getLayoutId(): Int = R.layout.bottom_sheet_set_wallpaper

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val theme = Gson().fromJson(requireArguments().getString("KEY_THEME_SET_WALLPAPER"), ItemMyScreen::class.java)
        val background = with(theme.itemDeepEffect) {
            pathBgDeepEffectAfterEdit.ifEmpty { pathBgDeepEffectOriginal }.ifEmpty { theme.pathThumb }
        }
        Glide.with(this).load(background).into(binding.imLock)
        binding.viewPreviewWallpaper.setItemMyScreen(theme)

        binding.tvSet.setOnClickListener {
            dismissAllowingStateLoss()
            // The editor behind the sheet sets it once the lock's permissions are granted (else it
            // asks for them) and goes back to the My Screen page.
            mainViewModel.setAsWallPaperEvent.value = theme
            // Only the lock screen was set: the sync screen offers its home screen as the wallpaper.
            if (ThemeHelper.itemCurrentTheme.id == theme.id) {
                mainActivity?.navControllerMain?.navigate(R.id.syncLockAndWallpaperFragment, null, NavHelper.ops)
            }
        }
        binding.tvCustomize.setOnClickListener {
            dismissAllowingStateLoss()
            // The editor behind the sheet goes on to the home-screen editor with this theme.
            mainViewModel.customizeHomeScreenEvent.postValue(theme)
        }
    }
}
