/*
 * Holds up to six entered digits in list and always reports six dot rows. Each position is bound
 * by whether a digit exists there. Every change calls notifyDataSetChanged, so all six dots are
 * rebound.
 */
package com.beldezo.lockscreen.os12.ui.views.changepasscode

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.databinding.ItemChangePassCodeBinding

/** Six passcode dots: the first [list].size are filled (level 1), the rest empty (level 0). */
class ChangePassCodeAdapter : RecyclerView.Adapter<ChangePassCodeAdapter.ViewHolder>() {
    /**
     * Entered digits in order; pass joins them and its size decides how many dots are filled.
     */
    val list = mutableListOf<Int>()

    /** The digits entered, in order, e.g. "123". */
    val pass: String
        get() = list.joinToString("")

    class ViewHolder(val binding: ItemChangePassCodeBinding) : RecyclerView.ViewHolder(binding.root)

    /** Digits beyond the sixth are dropped. */
    @SuppressLint("NotifyDataSetChanged")
    fun addPass(number: Int) {
        if (list.size < LENGTH) {
            list.add(number)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removePass() {
        // Deleting from an empty list does nothing, so repeated delete presses cannot throw.
        if (list.isNotEmpty()) {
            list.removeAt(list.size - 1)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllPass() {
        // Notifies even when already empty, so the dots are redrawn on every clear.
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChangePassCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imPasscode.setImageLevel(if (position < list.size) 1 else 0)
    }

    /**
     * Fixed at six whatever has been entered, so the dot row never grows or shrinks.
     */
    override fun getItemCount(): Int = LENGTH

    companion object {
        private const val LENGTH = 6
    }
}
