/*
 * Shows a row of swatches for ColorFilterBackground items, using each item's colorThumb as its
 * color. It highlights the item equal to colorSelected. It keeps the same selection pair as the
 * default color adapter: colorSelected holds the value and posSelected holds the row. posSelected
 * is updated by binding, by taps and by setSelectedColor. setDataColor swaps in a whole new list.
 * A tap forwards the whole item to onColorClickListener.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.model.ColorFilterBackground
import com.beldezo.lockscreen.os12.databinding.ItemColorBinding

class ColorFilterAdapter(
    private var listColor: ArrayList<ColorFilterBackground>,
    var colorSelected: ColorFilterBackground,
    val onColorClickListener: OnColorClickListener
) : RecyclerView.Adapter<ColorFilterAdapter.Holder>() {

    var posSelected = -1

    override fun getItemCount() = listColor.size

    /**
     * This redraws every row. Binding the row equal to colorSelected then sets posSelected again.
     */
    fun setDataColor(listColor: ArrayList<ColorFilterBackground>) {
        this.listColor = listColor
        notifyDataSetChanged()
    }

    /**
     * Returns false when no list item equals the given one, and then no row is highlighted.
     */
    fun setSelectedColor(colorSelected: ColorFilterBackground): Boolean {
        this.colorSelected = colorSelected

        notifyItemChanged(posSelected)

        // indexOf matches using the equality of ColorFilterBackground, so the item needs to
        // compare equal, not just have the same thumb color.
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
        fun bind(color: ColorFilterBackground, position: Int){
            binding.vColor.setBackgroundColor(Color.parseColor(color.colorThumb))
            // Equality here uses the model's equals, so an equal copy is highlighted as well.
            if (colorSelected == color) {
                posSelected = position
                binding.vBgSelected.visibility = View.VISIBLE
            } else {
                binding.vBgSelected.visibility = View.INVISIBLE
            }
            binding.vColor.setOnClickListener {
                colorSelected = color
                // The previously selected row is redrawn before posSelected moves to the tapped
                // row.
                notifyItemChanged(posSelected)
                notifyItemChanged(position)
                posSelected = position

                onColorClickListener.onColorClick(color)
            }
        }
    }

    interface OnColorClickListener {
        fun onColorClick(color: ColorFilterBackground)
    }
}
