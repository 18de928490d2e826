/*
 * The wallpaper item travels as JSON in the arguments, so it survives recreation. The ad callback
 * is a plain field and does not. onCreatedView decodes the item, picks one background image, shows
 * it in both the lock and home previews, asks for the ad and wires the three buttons.
 */
package com.beldezo.lockscreen.os12.ui.dialog.preview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewAdsType2Binding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.NavHelper

/**
 * Full-screen preview of a catalog wallpaper as lock and home screen: set it as the lock screen
 * (a new saved lock screen, applied at once), or open it in the editor. [onLoadAds] fills the ad
 * slot (its frame, template and whether the template shows media).
 */
class DialogPreviewWallpaper : BaseBindingDialogFragment<LayoutPreviewAdsType2Binding>() {
    /**
     * This is null after recreation, and then the ad slot stays unfilled.
     */
    private var onLoadAds: ((FrameLayout, TemplateViewMultiAds, Boolean) -> Unit)? = null

    companion object {
        private const val KEY_THEME_PREVIEW = "key_theme_preview"

        fun newInstance(
            itemMyScreen: ItemMyScreen,
            onLoadAds: (FrameLayout, TemplateViewMultiAds, Boolean) -> Unit
        ): DialogPreviewWallpaper = DialogPreviewWallpaper().apply {
            arguments = bundleOf(KEY_THEME_PREVIEW to Gson().toJson(itemMyScreen))
            this.onLoadAds = onLoadAds
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a black, title-less fullscreen theme; onStart also stretches the window.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun getLayoutId(): Int = R.layout.layout_preview_ads_type_2

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val theme = Gson().fromJson(requireArguments().getString(KEY_THEME_PREVIEW), ItemMyScreen::class.java)
        // Prefers the original deep-effect path, falls back to the emoji style's thumbnail, and
        // otherwise uses an empty string. For example, an empty deep path with a null emoji thumb
        // gives "".
        val background = theme.itemDeepEffect.pathBgDeepEffectOriginal.ifEmpty { theme.emojiStyle.pathThumb ?: "" }
        // Fills in a missing thumbnail, so the item that is applied or sent to the editor carries
        // one.
        if (theme.pathThumb.isEmpty()) {
            theme.pathThumb = background
        }
        Glide.with(this).load(background).into(binding.imPreviewLock)
        Glide.with(this).load(background).into(binding.imPreviewHome)
        // The false flag shows the template without media.
        onLoadAds?.invoke(binding.cvAdsWrap, binding.flAds, false)

        binding.imClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvNext.setOnClickListener {
            // Applies the decoded item, with its thumbnail possibly filled in, as the lock screen.
            // The toast and the dismiss follow.
            ThemeHelper.applyTheme(theme)
            Toast.makeText(requireContext(), R.string.preview_theme_applied, Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.tvEditThisWallpaper.setOnClickListener {
            // The editor gets the item as JSON under "key_theme_edit". If the host is not
            // MainActivity, nothing navigates, but the dialog still closes.
            mainActivity?.navControllerMain?.navigate(
                R.id.editThemeFragment, bundleOf("key_theme_edit" to Gson().toJson(theme)), NavHelper.ops
            )
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the preview covers the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
