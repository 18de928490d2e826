/*
 * Shows an overlay with two previews of one saved screen, a lock-screen thumbnail and a wallpaper
 * preview. Both previews are sized to the device's aspect ratio. Tapping either preview passes the
 * current item to the listener as a lock or wallpaper edit request, and tapping elsewhere on the
 * overlay hides it.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.LayoutOptionCustomBinding
import com.beldezo.lockscreen.os12.interfaces.IListenerSelectTheme

class ViewOptionCustom(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {
    private var binding: LayoutOptionCustomBinding
    var iListenerSelectTheme: IListenerSelectTheme? = null

    // A null value is ignored and keeps the current item and previews.
    var itemMyScreen: ItemMyScreen? = null
        set(value) {
            if (value != null) {
                field = value
                Glide.with(binding.imLock).load(value.pathThumb).into(binding.imLock)
                binding.viewPreviewWallpaper.setItemMyScreen(value)
            }
        }

    init {
        binding = LayoutOptionCustomBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Gives both cards the screen's width:height ratio, e.g. 1080:2340, so the previews keep the
     * device shape, then wires up the click handlers.
     */
    private fun initView() {
        (binding.cvLock.layoutParams as LayoutParams).dimensionRatio =
            App.widthScreen.toString() + ":" + App.heightScreen
        (binding.cvWallpaper.layoutParams as LayoutParams).dimensionRatio =
            App.widthScreen.toString() + ":" + App.heightScreen
        // The previews consume their own clicks, so only taps outside them reach this hide
        // handler.
        setOnClickListener { onHide() }
        binding.imLock.setOnClickListener {
            // Does nothing until an item has been set.
            itemMyScreen?.let { iListenerSelectTheme?.onEditLock(it) }
        }
        binding.cvWallpaper.setOnClickListener {
            itemMyScreen?.let { iListenerSelectTheme?.onEditWallpaper(it) }
        }
    }

    fun onHide() {
        visibility = GONE
    }

    fun onShow() {
        visibility = VISIBLE
    }

}
