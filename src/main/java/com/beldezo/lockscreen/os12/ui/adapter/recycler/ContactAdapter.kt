/*
 * Lists device contacts with an avatar or initial letter, the name, the number, and a toggle icon
 * marking contactSelected. setContact moves the selection and redraws only the rows whose id
 * matches the old or the new contact. A row tap, or handleItemClick, passes the contact to
 * onClickListener.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ContactDevice
import com.beldezo.lockscreen.os12.databinding.ItemContactBinding

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var list: List<ContactDevice> = ArrayList()
    var contactSelected: ContactDevice? = null
    /**
     * Must be assigned before any tap, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: OnClickListener

    override fun getItemCount() = list.size

    /**
     * An empty id means there was no previous selection. For example, going from id "7" to id "9"
     * redraws every row with id "7" and every row with id "9", so duplicate ids are all redrawn.
     */
    fun setContact(contact: ContactDevice) {
        val id = contactSelected?.id ?: ""
        contactSelected = contact
        for (i in list.indices) {
            if (id.isNotEmpty()) {
                if (list[i].id == id) {
                    notifyItemChanged(i)
                }
            }
            if (list[i].id == contact.id) {
                notifyItemChanged(i)
            }
        }
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bindData(list[position], contactSelected)
        // The lambda reads list at tap time, using the position this row was bound with.
        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val binding = DataBindingUtil.inflate<ItemContactBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_contact,
            parent,
            false
        )
        return ContactHolder(binding)
    }

    class ContactHolder(var binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(contact: ContactDevice, contactSelected: ContactDevice?) {
            // The initial letter is shown only when there is no photo.
            binding.tvFirstCharName.visibility =
                if (contact.photo.isNotEmpty()) View.GONE else View.VISIBLE

            // The name's first character is used, or the number's when the name is empty. If both
            // are empty, substring throws.
            if (contact.name.isNotEmpty()) {
                binding.tvFirstCharName.text = contact.name.substring(0, 1)
            } else {
                binding.tvFirstCharName.text = contact.number.substring(0, 1)
            }

            // Without a photo the default avatar is loaded, and it is also used if loading the
            // photo fails. circleCrop makes the image round.
            Glide.with(itemView.context).load(if (contact.photo.isEmpty()) R.drawable.ic_avatar_default else contact.photo)
                .circleCrop().error(R.drawable.ic_avatar_default)
                .into(binding.imAvatar)

            if (contactSelected != null) {
                // A row counts as selected only if its id, name and number all match. This is
                // stricter than the id-only check setContact uses to choose which rows to redraw.
                if (contact.id == contactSelected.id && contact.name == contactSelected.name && contact.number == contactSelected.number) {
                    binding.imSelected.setImageResource(R.drawable.ic_toggle_on_green)
                } else {
                    binding.imSelected.setImageResource(R.drawable.ic_toggle_off)
                }
            } else {
                binding.imSelected.setImageResource(R.drawable.ic_toggle_off)
            }

            binding.tvName.text = contact.name
            binding.tvNumber.text = contact.number
        }
    }

    interface OnClickListener {
        fun onItemClick(contact: ContactDevice)
    }

    companion object {
        /** A tap on row [position] (SwitchClickListener's default kind). */
        @JvmStatic
        fun handleItemClick(adapter: ContactAdapter, position: Int, view: View) {
            // Throws if position is outside list or if onClickListener has not been set.
            adapter.onClickListener.onItemClick(adapter.list[position])
        }
    }
}
