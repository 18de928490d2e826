package com.beldezo.lockscreen.os12.ui.contact

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.beldezo.lockscreen.os12.data.model.ContactDevice
import com.beldezo.lockscreen.os12.eventbus.EventContactChange
import org.greenrobot.eventbus.EventBus

/**
 * Shows the device's contacts once loaded, filtered by the search text already typed. Each loaded
 * contact is also posted as EventContactChange, so a contact widget showing it takes its current
 * name, number and photo.
 */
class ContactListObserver(private val fragment: ContactFragment) : Observer<List<ContactDevice>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<ContactDevice>) {
        fragment.contactList.clear()
        fragment.contactList.addAll(value)
        fragment.viewModel.search(fragment.binding.etSearch.text.toString())
        value.forEach { EventBus.getDefault().post(EventContactChange(arrayOf(it.id, it.name, it.number, it.photo))) }
    }
}
