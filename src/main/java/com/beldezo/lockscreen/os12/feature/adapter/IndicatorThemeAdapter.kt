package com.beldezo.lockscreen.os12.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.ItemIndicatorThemeBinding

/**
 * The dots under the theme pager on the lock: one per page of [ThemePagerAdapter] (the themes of
 * [listThumb] plus the create card), the selected page's dot fully opaque.
 */
class IndicatorThemeAdapter(var listThumb: List<ItemMyScreen>, val rcv: RecyclerView) :
    RecyclerView.Adapter<IndicatorThemeAdapter.ViewHolder>() {

    private var posSelected = 0

    inner class ViewHolder(val binding: ItemIndicatorThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            binding.root.alpha = if (pos == posSelected) 1f else 0.35f
        }
    }

    fun setSelectedIndicator(pos: Int) {
        if (pos < 0 || pos >= itemCount) {
            return
        }
        val old = posSelected
        posSelected = pos
        notifyItemChanged(old)
        notifyItemChanged(pos)
        rcv.scrollToPosition(pos)
    }

    /** [listThumb] must already have lost the item (it is the pager's list). */
    fun deleteItem(pos: Int) {
        notifyItemRemoved(pos)
        if (posSelected >= itemCount) {
            posSelected = itemCount - 1
        }
        notifyItemRangeChanged(pos, itemCount - pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemIndicatorThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listThumb.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
