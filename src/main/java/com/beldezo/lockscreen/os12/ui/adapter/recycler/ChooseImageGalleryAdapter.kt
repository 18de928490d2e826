/*
 * Shows gallery photos as thumbnails and draws a translucent layer and a tick over those whose
 * isSelect is true. Selection state lives in each ItemPhoto, so the overlay changes only after the
 * data is updated and the item is rebound. A tap reports the holder's adapter position to the
 * optional IClickChooseImage.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.View
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.data.model.ItemPhoto
import com.beldezo.lockscreen.os12.databinding.ItemChooseImageBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingAdapter

class ChooseImageGalleryAdapter : BaseBindingAdapter<ItemChooseImageBinding>() {
    private var listPhoto = mutableListOf<ItemPhoto>()
    var iClick: IClickChooseImage? = null

    override fun getLayoutIdItem(): Int = 2131558568

    override fun getSizeItem(): Int = listPhoto.size

    override fun onBindViewHolderBase(holder: BaseHolder<ItemChooseImageBinding>, position: Int) {
        // override(500) asks Glide for a 500 × 500 px target, so thumbnails stay small whatever
        // the source photo's size.
        Glide.with(holder.itemView.context)
            .load(listPhoto[holder.adapterPosition].path)
            .placeholder(2131231498)
            .override(500)
            .into(holder.binding.imImage)
        // Both branches set visibility, so a recycled holder never keeps the overlay of a photo
        // that was selected before.
        if (listPhoto[holder.adapterPosition].isSelect) {
            holder.binding.imTransparent.visibility = View.VISIBLE
            holder.binding.imTick.visibility = View.VISIBLE
        } else {
            holder.binding.imTransparent.visibility = View.GONE
            holder.binding.imTick.visibility = View.GONE
        }
        holder.binding.imImage.setOnClickListener { v -> onImageClick(this, holder, v) }
    }

    /**
     * Replaces the contents of the adapter's own list and redraws every item.
     */
    fun setList(list: List<ItemPhoto>) {
        listPhoto.clear()
        listPhoto.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The position is read when the tap happens, so it reflects the holder's current place in
         * the list.
         */
        private fun onImageClick(adapter: ChooseImageGalleryAdapter, holder: BaseHolder<ItemChooseImageBinding>, v: View?) {
            adapter.iClick?.clickImage(holder.adapterPosition)
        }
    }

    var value = 0

    interface IClickChooseImage {
        fun clickImage(position: Int)
    }
}
