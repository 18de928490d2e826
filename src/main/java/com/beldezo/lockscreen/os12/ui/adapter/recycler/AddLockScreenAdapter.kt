/*
 * Lists lock screen choices in which position 0 is always a gallery tile and position 2 is an
 * emoji tile unless isStartFromEdit is set. Every other position shows a wallpaper preview built
 * from a background layer and a model layer. Clicks are forwarded to an optional
 * IClickAddLockScreenAdapter with the holder's adapter position. setDataScreen replaces the data
 * and redraws every item.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.View
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.databinding.ItemAddLockScreenBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingAdapter

class AddLockScreenAdapter : BaseBindingAdapter<ItemAddLockScreenBinding>() {
    /**
     * Its size sets the item count, including positions 0 and 2, which may render as action tiles
     * instead of their own entries.
     */
    private var listAddLockScreen = mutableListOf<ItemWallPaper>()
    var iClickMyScreen: IClickAddLockScreenAdapter? = null
    /**
     * When true, position 2 shows its wallpaper preview instead of the emoji tile; the flag is
     * read at bind time, so a change takes effect only after a rebind.
     */
    var isStartFromEdit: Boolean = false

    override fun getLayoutIdItem(): Int = 2131558561

    override fun getSizeItem(): Int = listAddLockScreen.size

    /**
     * Puts a holder into tile mode by showing the icon and label row and removing the preview
     * frame from layout, which clears any preview state left from recycling.
     */
    private fun initView(holder: BaseHolder<ItemAddLockScreenBinding>, icon: Int, text: Int) {
        holder.binding.imAdd.setImageResource(icon)
        holder.binding.tvCategory.text = holder.itemView.context.getString(text)
        holder.binding.linear.visibility = View.VISIBLE
        holder.binding.framePreview.visibility = View.GONE
    }

    override fun onBindViewHolderBase(holder: BaseHolder<ItemAddLockScreenBinding>, position: Int) {
        // The branch uses adapterPosition; for example, with isStartFromEdit false, position 2
        // becomes the emoji tile while positions 1 and 3 load previews from the list.
        when (holder.adapterPosition) {
            0 -> {
                initView(holder, 2131231511, 2132017595)
                holder.binding.linear.setOnClickListener { v -> onGalleryClick(this, holder, v) }
            }

            2 -> {
                if (!isStartFromEdit) {
                    initView(holder, 2131231491, 2132018014)
                    holder.binding.linear.setOnClickListener { v -> onEmojiClick(this, holder, v) }
                } else loadImage(holder, listAddLockScreen[holder.adapterPosition].itemDeepEffect)
            }

            else -> loadImage(holder, listAddLockScreen[holder.adapterPosition].itemDeepEffect)
        }
    }

    /**
     * Preview mode makes the tile row invisible, so it still takes space, and shows the frame; the
     * background and model layers load into separate image views, and only the background has a
     * placeholder.
     */
    private fun loadImage(holder: BaseHolder<ItemAddLockScreenBinding>, itemDeepEffect: ItemDeepEffect) {
        holder.binding.linear.visibility = View.INVISIBLE
        holder.binding.framePreview.visibility = View.VISIBLE
        Glide.with(holder.itemView.context)
            .load(itemDeepEffect.pathBgDeepEffectOriginal)
            .placeholder(2131231533)
            .into(holder.binding.imBackground)
        Glide.with(holder.itemView.context)
            .load(itemDeepEffect.pathModelTopDeepEffectOriginal)
            .into(holder.binding.imModel)
        holder.binding.framePreview.setOnClickListener { v -> onWallPaperClick(this, holder, v) }
    }

    /**
     * Each handler reads holder.adapterPosition when the click happens, not at bind time, so the
     * reported index follows later moves; it can be NO_POSITION (-1) while the holder is being
     * removed.
     */
    companion object {
        private fun onGalleryClick(adapter: AddLockScreenAdapter, holder: BaseHolder<ItemAddLockScreenBinding>, v: View?) {
            adapter.iClickMyScreen?.onClickGallery(holder.adapterPosition)
        }

        private fun onWallPaperClick(adapter: AddLockScreenAdapter, holder: BaseHolder<ItemAddLockScreenBinding>, v: View?) {
            adapter.iClickMyScreen?.onClickWallPaper(holder.adapterPosition)
        }

        private fun onEmojiClick(adapter: AddLockScreenAdapter, holder: BaseHolder<ItemAddLockScreenBinding>, v: View?) {
            adapter.iClickMyScreen?.onClickEmoji(holder.adapterPosition)
        }
    }

    /**
     * The listener is optional, so clicks are dropped while iClickMyScreen is null.
     */
    interface IClickAddLockScreenAdapter {
        fun onClickWallPaper(position: Int)
        fun onClickEmoji(position: Int)
        fun onClickGallery(position: Int)
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setDataScreen(listAddLockScreen: List<ItemWallPaper>) {
        this.listAddLockScreen.clear()
        this.listAddLockScreen.addAll(listAddLockScreen)
        notifyDataSetChanged()
    }
}
