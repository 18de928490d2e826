/*
 * Replaces the contact adapter's whole list with each new search result and redraws every row.
 */
package com.beldezo.lockscreen.os12.ui.contact

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.beldezo.lockscreen.os12.data.model.ContactDevice

/** Puts the contacts matching the search into the list. */
class ContactInfoObserver(private val fragment: ContactFragment) : Observer<List<ContactDevice>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<ContactDevice>) {
        fragment.contactAdapter.list = value
        // A full refresh, because the old and new lists are never compared.
        fragment.contactAdapter.notifyDataSetChanged()
    }
}
