/*
 * Shows a fixed row of passcode dots and lights one dot for each digit entered so far. Digits are
 * kept in listPass, while lengthPasscode sets both the row size and the most digits accepted. Each
 * change to the digits or the length calls notifyDataSetChanged, so every dot is rebound. getPass
 * joins the stored digits into a string.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ItemPasscodeBinding

class PasscodeAdapter(
    private var lengthPasscode: Int
) : RecyclerView.Adapter<PasscodeAdapter.PasscodeHolder>() {

    inner class PasscodeHolder(var binding: ItemPasscodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Dots before the digit count get image level 1 and the rest get level 0; with length 4
         * and two digits entered, positions 0 and 1 are lit and 2 and 3 are not.
         */
        fun bindData(position: Int) {
            binding.imPasscode.setImageLevel(if (position >= listPass.size) 0 else 1)
        }
    }

    private val listPass = mutableListOf<Int>()

    /**
     * Returns false and stores nothing once the digit count has reached lengthPasscode.
     */
    fun addPass(pass: Int): Boolean {
        if (listPass.size < lengthPasscode) {
            listPass.add(pass)
            notifyDataSetChanged()
            return true
        }
        return false
    }

    fun clearAllPass() {
        listPass.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lengthPasscode
    }


    /**
     * Appends each stored Int in entry order, so digits 1, 2, 3 give "123", and an empty list
     * gives an empty string.
     */
    fun getPass(): String{
        var pass = ""
        for (number in listPass){
            pass += number
        }
        return pass
    }

    /**
     * Compares the joined string's length with itemCount, which is lengthPasscode.
     */
    fun isFullPass(): Boolean{
        return getPass().length == itemCount
    }

    fun removePass(){
        if (listPass.size > 0) {
            listPass.removeAt(listPass.size - 1)
            notifyDataSetChanged()
        }
    }


    /**
     * Entered digits are kept as they are; only the dot count changes.
     */
    fun updateLengthPass(lengthPasscode: Int){
        this.lengthPasscode = lengthPasscode
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: PasscodeHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasscodeHolder {
        val itemBinding =
            DataBindingUtil.inflate<ItemPasscodeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_passcode,
                parent,
                false
            )
        return PasscodeHolder(itemBinding)
    }

}
