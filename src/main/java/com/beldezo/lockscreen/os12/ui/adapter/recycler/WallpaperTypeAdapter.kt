/*
 * Shows a list of wallpapers, loading each thumbnail with Glide; setData replaces the whole list
 * and rebinds, and taps go to a ThemeWallpaperAdapter.ClickListener set beforehand.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.databinding.ItemWallpaperPreviewBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingAdapter
import com.beldezo.lockscreen.os12.utils.ViewHelper

/**
 * The wallpapers of one catalog category, side by side; a tap hands the wallpaper and its category
 * (the item's title) to the listener.
 */
class WallpaperTypeAdapter : BaseBindingAdapter<ItemWallpaperPreviewBinding>() {
    private var listWallpaper: List<ItemWallPaper> = ArrayList()
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private var listener: ThemeWallpaperAdapter.ClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ItemWallPaper>) {
        listWallpaper = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ThemeWallpaperAdapter.ClickListener) {
        this.listener = listener
    }

    override fun getLayoutIdItem(): Int = R.layout.item_wallpaper_preview

    override fun getSizeItem(): Int = listWallpaper.size

    override fun onBindViewHolderBase(holder: BaseHolder<ItemWallpaperPreviewBinding>, position: Int) {
        val item = listWallpaper[position]
        // Emoji styles have no background image, only their thumbnail.
        val thumb = item.itemDeepEffect.pathBgDeepEffectOriginal.ifEmpty { item.emojiStyle.pathThumb ?: "" }
        // The deep-effect background path is used when it is not empty; otherwise the emoji
        // style's thumbnail, or an empty path when that is null.
        Glide.with(holder.binding.imThumb).load(thumb).into(holder.binding.imThumb)
        holder.binding.root.setOnClickListener {
            // ViewHelper.checkTime gates the tap, so a tap it rejects is dropped.
            if (ViewHelper.checkTime()) {
                // bindingAdapterPosition is read at tap time, so it follows moves made after this
                // bind.
                listener?.onClickWallpaper(holder.bindingAdapterPosition, item.title, item)
            }
        }
    }
}
