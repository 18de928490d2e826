/*
 * Shows saved lock-screen thumbnails in a RecyclerView and reports delete taps to a listener. Each
 * row's thumbnail frame gets the screen's width:height ratio, Glide loads the item's image from
 * its path, and a tap on the delete view sends the bound position and item to IListenerMoreTheme.
 * deleteItem only notifies the RecyclerView, so the caller must already have changed listThumb,
 * from which getItemCount is read.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.ItemMoreThemeBinding

class MoreThemeAdapter (var listThumb: List<ItemMyScreen>, var iListenerMoreTheme: IListenerMoreTheme) :
    RecyclerView.Adapter<MoreThemeAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemMoreThemeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val params = binding.cvThumb.layoutParams as ConstraintLayout.LayoutParams
            // For a screen of 1080 by 2340 the ratio string is "1080:2340", so the frame keeps the
            // screen's proportions.
            params.dimensionRatio = "${App.widthScreen}:${App.heightScreen}"
            val item = listThumb[pos]

            Glide.with(binding.root.context)
                .load(item.pathThumb)
                .into(binding.imThumb)

            binding.vClickDelete.setOnClickListener {
                // The listener gets the position captured when this row was bound, together with
                // the item read at that position.
                iListenerMoreTheme.onClickDelete(pos, item)
            }
        }
    }

    fun deleteItem(pos: Int) {
        notifyItemRemoved(pos)
        // Rebinds every row from pos to the end so that their captured positions and click
        // handlers are refreshed; for example, with 5 items left and pos 2, rows 2 to 4 are
        // rebound.
        notifyItemRangeChanged(pos, itemCount - pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMoreThemeBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun getItemCount(): Int {
        return listThumb.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    interface IListenerMoreTheme {
        fun onClickDelete(pos: Int, itemMyScreen: ItemMyScreen)
    }
}
