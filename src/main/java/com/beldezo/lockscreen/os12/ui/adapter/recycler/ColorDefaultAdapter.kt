/*
 * Shows a row of color swatches built from hex-style strings and marks the swatch equal to
 * colorSelected by showing its highlight view. The selection is kept twice: colorSelected holds
 * the value, and posSelected holds its row. posSelected is also refreshed while binding, whenever
 * the selected color is drawn. A tap on a swatch and a call to setSelectedColor both redraw the
 * old row and the new row, and a tap then passes the color on to onColorClickListener.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.databinding.ItemColorBinding

class ColorDefaultAdapter(
    private val listColor: ArrayList<String>,
    var colorSelected: String,
    val onColorClickListener: OnColorClickListener
) : RecyclerView.Adapter<ColorDefaultAdapter.Holder>() {

    /**
     * Stays -1 until the selected color is either bound or found by setSelectedColor.
     */
    var posSelected = -1

    override fun getItemCount() = listColor.size

    /**
     * Returns false when the color is not in listColor, and then no row shows the highlight. For
     * example, with ["#000000","#FFFFFF"], "#FFFFFF" gives position 1 and true, and "#123456"
     * gives false.
     */
    fun setSelectedColor(colorSelected: String): Boolean {
        this.colorSelected = colorSelected

        // The old row is redrawn before posSelected is overwritten, so that its highlight gets
        // cleared.
        notifyItemChanged(posSelected)

        posSelected = listColor.indexOf(colorSelected)
        if (posSelected != -1) {
            notifyItemChanged(posSelected)
        }
        return posSelected != -1
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = listColor[position]
        data?.let {
            holder.bind(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemColorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return Holder(binding)
    }

    inner class Holder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String, position: Int){
            // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
            binding.vColor.setBackgroundColor(Color.parseColor(color))

            // The comparison is exact and case-sensitive.
            if (colorSelected == color) {
                posSelected = position
                binding.vBgSelected.visibility = View.VISIBLE
            } else {
                binding.vBgSelected.visibility = View.INVISIBLE
            }
            binding.vColor.setOnClickListener {
                // colorSelected is updated first, so both rebinds below draw against the new
                // value.
                colorSelected = color
                notifyItemChanged(posSelected)
                notifyItemChanged(position)
                posSelected = position

                onColorClickListener.onColorClick(color)
            }
        }
    }

    interface OnColorClickListener {
        fun onColorClick(color: String)
    }
}
