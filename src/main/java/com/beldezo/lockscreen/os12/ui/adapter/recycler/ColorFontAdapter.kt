/*
 * Shows preset font colors followed by one extra item that opens a custom color picker.
 * posSelected is -1 when colorSelected is not one of the presets. In that case the custom item
 * shows a swatch of colorSelected, and otherwise it hides that swatch. Taps on presets and calls
 * to setSelectedColor therefore always redraw the custom item whenever the selection moves onto it
 * or off it. Colors are compared without regard to case.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.databinding.ItemChooseCustomColorBinding
import com.beldezo.lockscreen.os12.databinding.ItemColorFontBinding
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.CenterRcv

class ColorFontAdapter(
    private val listColor: ArrayList<String>,
    var colorSelected: String,
    val onColorClickListener: OnColorFontListener,
    private val rcv: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the trailing custom-color item. Every other position uses viewTypeColor.
     */
    private val viewTypeCustom = 1
    private var viewTypeColor = 0

    private val centerRcv = CenterRcv()
    var posSelected = -1

    // One extra item at the end for the custom color picker
    override fun getItemCount() = listColor.size + 1

    /**
     * With 5 presets, positions 0 to 4 are colors and position 5, equal to listColor.size, is the
     * custom item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listColor.size) viewTypeCustom else viewTypeColor
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorHolder) {
            // Here position is below listColor.size, because only positions before the custom item
            // get a ColorHolder.
            val data = listColor[position]
            data?.let {
                holder.bind(data, position)
            }
        } else if (holder is CustomHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeCustom) {
            val binding = ItemChooseCustomColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CustomHolder(binding)
        } else {
            val binding = ItemColorFontBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ColorHolder(binding)
        }
    }

    inner class ColorHolder(val binding: ItemColorFontBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String, position: Int) {
            binding.vColor.setBackgroundColor(Color.parseColor(color))
            // The match ignores case, so "#ff0000" selects a preset written "#FF0000".
            if (colorSelected.equals(color, true)) {
                posSelected = position
                binding.vBgSelected.visibility = View.VISIBLE
            } else {
                binding.vBgSelected.visibility = View.INVISIBLE
            }
            binding.vColor.setOnClickListener {
                colorSelected = color
                // When no preset was selected (-1), the custom item at listColor.size was showing
                // the custom swatch. Redrawing it lets it hide that swatch.
                notifyItemChanged(if (posSelected == -1) listColor.size else posSelected)
                // posSelected is set before the rebinds run, so the custom item sees a value other
                // than -1 and hides its group.
                posSelected = position
                notifyItemChanged(position)
                onColorClickListener.onColorClick(color)
            }
        }
    }

    /**
     * If the color matches a preset, that row is highlighted. If not, posSelected becomes -1 and
     * the custom item shows the color. For example, with presets ["#FFFFFF","#000000"], "#000000"
     * selects row 1, while "#00FF00" redraws row 2, the custom item.
     */
    fun setSelectedColor(colorSelected: String) {
        this.colorSelected = colorSelected
        notifyItemChanged(if (posSelected == -1) listColor.size else posSelected)
        posSelected = listColor.indexOfFirst { it.equals(colorSelected, true) }
        if (posSelected != -1) {
            notifyItemChanged(posSelected)
        }
        else{
            // The custom item is redrawn so that it shows the new custom color.
            notifyItemChanged(listColor.size)
        }
    }

    inner class CustomHolder(val binding: ItemChooseCustomColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(){
            if (posSelected == -1) {
                // Color.parseColor throws IllegalArgumentException if colorSelected cannot be
                // parsed.
                binding.vCustomColor.setBackgroundColor(Color.parseColor(colorSelected))
                binding.groupCustomColor.visibility = View.VISIBLE
            } else {
                binding.groupCustomColor.visibility = View.GONE
            }
            binding.imCustomColor.setOnClickListener {
                // Only the listener is told. This holder does not change colorSelected.
                onColorClickListener.onCustomColorClick()
            }
        }

    }

    interface OnColorFontListener {
        fun onColorClick(color: String)
        fun onCustomColorClick()
    }

}
