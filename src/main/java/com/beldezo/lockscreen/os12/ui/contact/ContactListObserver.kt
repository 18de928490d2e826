package com.beldezo.lockscreen.os12.ui.contact

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.beldezo.lockscreen.os12.data.model.ContactDevice

/** Shows the device's contacts once loaded, filtered by the search text already typed. */
class ContactListObserver(private val fragment: ContactFragment) : Observer<List<ContactDevice>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<ContactDevice>) {
        fragment.contactList.clear()
        fragment.contactList.addAll(value)
        fragment.viewModel.search(fragment.binding.etSearch.text.toString())
    }
}
