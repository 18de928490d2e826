/*
 * Lists languages, puts a check mark on the row at indexCheck, and lets a tap move that mark to
 * another row. setData sets the list and the checked position together. Binding gives each row a
 * first, middle or last background by its position and hides the divider on the last row.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Language
import com.beldezo.lockscreen.os12.databinding.ItemLanguageBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingAdapter
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show

class LanguageAdapter(var listener: LanguageListener) :
    BaseBindingAdapter<ItemLanguageBinding>() {
    interface LanguageListener {
        fun onClick(position: Int, language: Language)
    }

    private var listLanguage = mutableListOf<Language>()
    /**
     * Position of the checked language; -1 means no row is checked.
     */
    private var indexCheck = -1

    override fun getSizeItem(): Int {
        return listLanguage.size
    }

    override fun getLayoutIdItem(): Int {
        return R.layout.item_language
    }

    override fun onBindViewHolderBase(
        holder: BaseHolder<ItemLanguageBinding>,
        position: Int
    ) {
        holder.binding.tvLanguage.text = listLanguage[position].nameLanguage
        holder.binding.imgCheck.show(position == indexCheck, View.INVISIBLE)
        // The last row gets no divider.
        if (holder.adapterPosition == listLanguage.size - 1) {
            holder.binding.viewTab.gone()
        } else {
            holder.binding.viewTab.show()
        }
        holder.binding.root.setOnClickListener {
            // Tapping the row that is already checked does nothing. Otherwise the new row's mark
            // is shown at once, and the old row is sent to notifyItemChanged. The old row binds
            // again only after indexCheck has moved, e.g. from 2 to 5, so it is then drawn without
            // the mark.
            if (position != indexCheck) {
                holder.binding.imgCheck.show()
                notifyItemChanged(indexCheck, indexCheck)
                indexCheck = position

                listener.onClick(position, listLanguage[position])
            }
        }
        // A list with one item gets the first background, because position 0 is tested first.
        if (position == 0) {
            holder.binding.cslItemFont.setBackground(
                ResourcesCompat.getDrawable(
                    holder.binding.root.resources,
                    R.drawable.bg_item_first,
                    null
                )
            )
        } else if (position == listLanguage.size - 1) {
            holder.binding.cslItemFont.setBackground(
                ResourcesCompat.getDrawable(
                    holder.binding.root.resources,
                    R.drawable.bg_item_last,
                    null
                )
            )
        } else {
            holder.binding.cslItemFont.setBackground(
                ResourcesCompat.getDrawable(
                    holder.binding.root.resources,
                    R.drawable.bg_item_medium,
                    null
                )
            )
        }
    }

    /**
     * Sets the list and the checked index together and redraws every row, because both affect what
     * each row shows.
     */
    fun setData(listLanguage: List<Language>, indexCheck: Int) {
        this.listLanguage.clear()
        this.listLanguage.addAll(listLanguage)
        this.indexCheck = indexCheck
        notifyDataSetChanged()
    }

}
