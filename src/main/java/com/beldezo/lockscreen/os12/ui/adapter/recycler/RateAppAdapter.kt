/*
 * Shows five emoji as a rating choice and reports the chosen one to a listener as a 1-based score.
 * clickedPos holds the chosen position, and -1 means none has been chosen. A tap goes through
 * handleItemClick, which puts a ring behind the tapped emoji and rebinds the earlier choice so its
 * ring goes. handleOnTouchEvent is the other path. It sets clickedPos directly and switches rows
 * that are on screen between the plain image and the selected image.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ItemEmojiRateAppBinding
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show

class RateAppAdapter : RecyclerView.Adapter<RateAppAdapter.ViewHolder>() {

    private val emojiList: List<Int> = listOf(
        R.drawable.ic_fire_rate_dialog,
        R.drawable.ic_love_rate_dialog,
        R.drawable.ic_smile_rate_dialog,
        R.drawable.ic_surprise_rate_dialog,
        R.drawable.ic_angry_rate_dialog
    )
    private var clickedPos = -1

    private var onItemClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemEmojiRateAppBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emojiResource: Int) {
            binding.ivEmoji.setImageResource(emojiResource)
            binding.ivEmojiSelect.setImageResource(emojiResource)
            // the row of an earlier choice is rebound when another is chosen: its ring goes
            if (adapterPosition != clickedPos) binding.ivEmoji.background = null
            binding.ivEmoji.setOnClickListener {
                handleItemClick(adapterPosition, binding)
            }
        }
    }

    /**
     * Tapping the emoji that is already chosen does nothing. The old position is notified before
     * clickedPos is updated. Because the rebind runs in a later layout pass, bind then sees the
     * new clickedPos and clears the old ring. The payload is not read, because only the
     * two-argument onBindViewHolder is overridden.
     */
    private fun handleItemClick(position: Int, binding: ItemEmojiRateAppBinding) {
        if (clickedPos != position) {
            // Position 2, the third emoji, reports a score of 3.
            onItemClickListener?.invoke(position + 1)
            binding.ivEmoji.background =
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.bg_item_emoji, null)
            notifyItemChanged(clickedPos, clickedPos)
            clickedPos = position
        }
    }

    /**
     * Only holders that are attached at the moment are changed. Rows off screen are skipped and
     * nothing is notified. The listener fires on every call, even when currentPosition equals the
     * earlier choice.
     */
    fun handleOnTouchEvent(recyclerView: RecyclerView, currentPosition: Int) {
        for (i in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i) as? ViewHolder
            if (holder != null) {
                if (currentPosition == i) {
                    clickedPos = currentPosition
                    onItemClickListener?.invoke(currentPosition + 1)
                    holder.binding.ivEmoji.gone()
                    holder.binding.ivEmojiSelect.show()
                } else {
                    holder.binding.ivEmoji.show()
                    holder.binding.ivEmojiSelect.gone()
                }
            }
        }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(emojiList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEmojiRateAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }
}
