/*
 * Renders a home-screen wallpaper into binding.imBackground by taking the first matching case in a
 * fixed order. The order is: an edited wallpaper path, then the colour, gradient and photo types,
 * then the owning theme's image, and otherwise nothing. Image cases load through Glide after
 * clearing the background drawable. Colour cases cancel Glide and clear the image before painting
 * the background, so only one layer is ever left showing.
 */
package com.beldezo.lockscreen.os12.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.data.model.ItemHomeScreen
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.LayoutPreviewWallpaperBinding

/**
 * Preview of a theme's home screen: its wallpaper under a grid of app icons. The wallpaper is the
 * edited home wallpaper when one was saved, else it follows the home-screen type (0 the lock
 * wallpaper, 1 a plain colour, 2 a gradient, 3 a photo).
 */
open class ViewPreviewWallpaper : ConstraintLayout {
    /**
     * Inflated and attached in the property initialiser, so the binding exists before any
     * secondary constructor body runs.
     */
    val binding: LayoutPreviewWallpaperBinding =
        LayoutPreviewWallpaperBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setItemMyScreen(itemMyScreen: ItemMyScreen) {
        setItemHomeScreen(itemMyScreen.homeScreen, itemMyScreen)
    }

    open fun setItemHomeScreen(homeScreen: ItemHomeScreen, itemMyScreen: ItemMyScreen?) {
        // Hidden on every bind; no case here shows it again.
        binding.imDepthEffect.visibility = View.GONE
        when {
            // A saved edited wallpaper wins over every type, so even a colour home screen shows an
            // image once one exists.
            homeScreen.pathWallPagerAfterEdit.isNotEmpty() -> loadImage(homeScreen.pathWallPagerAfterEdit)
            homeScreen.isTypeColor() -> {
                clearImage()
                binding.imBackground.setBackgroundColor(parseColor(homeScreen.colorNormal.colorCurrent))
            }
            homeScreen.isTypeGradient() -> {
                clearImage()
                binding.imBackground.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        parseColor(homeScreen.colorGradient.colorPrimary),
                        parseColor(homeScreen.colorGradient.colorCurrent)
                    )
                )
            }
            // Uses the edited photo when its path is non-empty, else the original photo.
            homeScreen.isTypePhotos() -> loadImage(homeScreen.pathPhotosAfterEdit.ifEmpty { homeScreen.pathPhotos })
            // Any other type falls back to the theme's edited depth-effect background, or to its
            // thumbnail if none was edited. With no theme given, the image is cleared.
            itemMyScreen != null -> loadImage(
                itemMyScreen.itemDeepEffect.pathBgDeepEffectAfterEdit.ifEmpty { itemMyScreen.pathThumb }
            )
            else -> clearImage()
        }
    }

    private fun loadImage(path: String) {
        binding.imBackground.background = null
        Glide.with(binding.imBackground).load(path).into(binding.imBackground)
    }

    private fun clearImage() {
        // Cancelling the pending load first stops a late Glide result from covering the colour.
        Glide.with(binding.imBackground).clear(binding.imBackground)
        binding.imBackground.setImageDrawable(null)
    }

    /**
     * Unparseable strings become black instead of throwing; for example, "#12" has a wrong length
     * and yields Color.BLACK.
     */
    private fun parseColor(color: String): Int = try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    }
}
