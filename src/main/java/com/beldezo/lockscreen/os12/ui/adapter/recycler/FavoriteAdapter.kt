/*
 * Shows a list of favorite themes as selectable cards and lets the user pick no more than three of
 * them. The adapter keeps its own list of the items and stores selection in each item's isSelect
 * flag, so counts and the selected list are worked out by filtering that list. A new list or a tap
 * that changes selection tells the listener whether at least one item is selected. A tap that
 * would select a fourth item calls onFullSelect instead.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemFavoriteTheme
import com.beldezo.lockscreen.os12.databinding.ItemFavoriteThemeBinding

class FavoriteAdapter :
    RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {
    /**
     * Callbacks to the host: an item was toggled, a new selection was refused because three are
     * already selected, and whether any item is selected now.
     */
    interface ClickListener {
        fun onClickItem(item: ItemFavoriteTheme, position: Int)
        fun onFullSelect()
        fun setStateBtnNext(isEnable: Boolean)
    }

    var clickListener: ClickListener? = null
    /**
     * setListFavorites swaps the contents of this list, never the list itself.
     */
    val list = mutableListOf<ItemFavoriteTheme>()


    @SuppressLint("NotifyDataSetChanged")
    fun setListFavorites(list: List<ItemFavoriteTheme>) {
        // The list is cleared and refilled, so later changes to the caller's list are not seen
        // here, but the item objects are shared and toggling isSelect changes the caller's items
        // too.
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
        // Runs after the refresh so the host's button matches selections already set on the
        // incoming items, e.g. one preselected item gives true.
        clickListener?.setStateBtnNext(getSelectCount() >= 1)
    }

    inner class FavoriteViewHolder(var binding: ItemFavoriteThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Checked cards get the on checkbox and a check_mark stroke, unchecked ones the off
         * checkbox and a color_40 stroke.
         */
        fun setStateSelect(isSelect: Boolean) {
            if (isSelect) {
                binding.icSelect.setImageResource(R.drawable.ic_checkbox_on)
                binding.imageFavorite.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.check_mark
                    )
                )
            } else {
                binding.icSelect.setImageResource(R.drawable.ic_checkbox_off)
                binding.imageFavorite.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.color_40
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        // getOrNull makes a position outside the list bind nothing instead of throwing.
        val item = list.getOrNull(position)
        item?.let { binding ->
            holder.binding.imageFavorite.setImageResource(binding.idResource)
            holder.setStateSelect(binding.isSelect)
            holder.binding.tvName.text = binding.name
            holder.itemView.setOnClickListener {
                // The limit applies only to new selections: with three selected, tapping a fourth
                // calls onFullSelect and nothing changes, while tapping a selected card still
                // clears it.
                if (!binding.isSelect && getSelectCount() >= 3) {
                    clickListener?.onFullSelect()
                } else {
                    // The flag is flipped before counting, so setStateBtnNext gets the new total,
                    // e.g. clearing the only selected item sends false.
                    binding.isSelect = !binding.isSelect
                    clickListener?.setStateBtnNext(getSelectCount() >= 1)
                    clickListener?.onClickItem(binding, position)
                }

            }
        }
    }

    private fun getSelectCount(): Int {
        return list.filter {
            it.isSelect
        }.size
    }

    fun getSelectedThemes(): List<ItemFavoriteTheme> {
        return list.filter {
            it.isSelect
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding =
            ItemFavoriteThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }
}
