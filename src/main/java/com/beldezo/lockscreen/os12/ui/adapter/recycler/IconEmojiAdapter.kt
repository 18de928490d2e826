/*
 * Shows emoji codes in a list and reports taps to a listener, passing the label parsed from the
 * code, the raw code and whether this adapter holds recent emoji. Labels are parsed from each code
 * by CodesArrayParser each time a row binds.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.model.emoji.CodesArrayParser
import com.beldezo.lockscreen.os12.databinding.ItemIconEmojiBinding
import com.beldezo.lockscreen.os12.interfaces.IListenerIconEmoji

class IconEmojiAdapter(
    private var listEmoji: ArrayList<String>,
    val iListenerIconEmoji: IListenerIconEmoji,
    val isTypeRecent: Boolean = false,
) : RecyclerView.Adapter<IconEmojiAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemIconEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emoji: String) {
            binding.tvEmoji.text = CodesArrayParser.parseLabel(emoji)
            binding.tvEmoji.setOnClickListener {
                iListenerIconEmoji.onClickEmoji(
                    CodesArrayParser.parseLabel(emoji),
                    emoji,
                    isTypeRecent
                )
            }
        }

    }

    /**
     * Setting data replaces the list reference and redraws every row; the getter returns the same
     * list the adapter uses, not a copy.
     */
    var data: ArrayList<String>
        get() = listEmoji
        set(listEmoji) {
            this.listEmoji = listEmoji
            notifyDataSetChanged()
        }

    /**
     * Moves a code that is already present to the front, or puts a new code there, so a code never
     * appears twice after this call. E.g. [a, b, c] with b removes index 1 and inserts at 0,
     * giving [b, a, c].
     */
    fun addItem(code: String) {
        val index = listEmoji.indexOfFirst { it == code }
        if (index != -1) {
            listEmoji.removeAt(index)
            notifyItemRemoved(index)
        }
        listEmoji.add(0, code)
        notifyItemInserted(0)
    }

    override fun getItemCount(): Int = listEmoji.size
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val emoji = listEmoji[pos]
        holder.bind(emoji)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIconEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
