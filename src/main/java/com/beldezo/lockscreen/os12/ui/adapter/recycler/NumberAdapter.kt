/*
 * Binds a fixed 12-item keypad; each holder derives its label, letters, visibility and click from
 * the position alone, so no data list is kept.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ItemNumberBinding

/**
 * The passcode keypad: 12 keys in a 3-column grid. Positions 0 to 8 are the digits 1 to 9,
 * position 9 is empty, 10 is the digit 0 and 11 deletes; a tap reports the position.
 */
class NumberAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<NumberAdapter.NumberHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Indexed by position: position 1, the digit 2, gets "ABC"; positions 9 and up have no
     * letters.
     */
    private val letters = arrayOf("", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ")

    inner class NumberHolder(val binding: ItemNumberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val empty = position == 9
            // INVISIBLE rather than GONE keeps the blank cell's slot, so the 0 key stays in the
            // middle column.
            binding.root.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            // For example, position 4 shows 5, and position 11 shows the delete string.
            binding.tvNumber.text = when (position) {
                10 -> "0"
                11 -> binding.root.context.getString(R.string.delete)
                else -> if (empty) "" else (position + 1).toString()
            }
            binding.tvText.text = if (position < letters.size) letters[position] else ""
            // The blank cell gets a null listener, which also clears a listener left from an
            // earlier bind.
            binding.vClick.setOnClickListener(if (empty) null else View.OnClickListener {
                onItemClickListener.onItemClick(position)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
        return NumberHolder(ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = 12

    override fun onBindViewHolder(holder: NumberHolder, position: Int) {
        holder.bind(position)
    }
}
