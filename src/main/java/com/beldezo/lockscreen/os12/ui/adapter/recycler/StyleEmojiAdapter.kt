/*
 * Lists emoji styles as thumbnails loaded with Glide from each style's pathThumb. Tapping a
 * thumbnail passes that style to iListener. setData swaps in a new list and redraws every row.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.databinding.ItemStyleEmojiBinding

class StyleEmojiAdapter(
    private var styles: ArrayList<EmojiStyle>,
    val iListener: IListener
) : RecyclerView.Adapter<StyleEmojiAdapter.Holder>() {

    override fun getItemCount(): Int {
        return styles.size
    }

    fun setData(styles: ArrayList<EmojiStyle>) {
        this.styles = styles
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemStyleEmojiBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            Glide.with(binding.imThumb).load(styles[index].pathThumb).into(binding.imThumb)
            // The handler looks up styles by the bound index when tapped, so it reads from
            // whichever list is current at that time.
            binding.imThumb.setOnClickListener {
                iListener.onStyleEmojiClick(styles[index])
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemStyleEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    interface IListener {
        fun onStyleEmojiClick(style: EmojiStyle)
    }


}
