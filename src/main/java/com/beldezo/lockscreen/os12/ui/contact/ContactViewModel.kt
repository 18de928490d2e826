package com.beldezo.lockscreen.os12.ui.contact

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.data.model.ContactDevice
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The contact page's data: [contacts] holds every phone contact of the device (one row per
 * contact, its first number), [contactInfo] the rows that match the search text.
 */
class ContactViewModel : BaseViewModel() {
    val contacts = MutableLiveData<List<ContactDevice>>()
    val contactInfo = MutableLiveData<List<ContactDevice>>()

    fun loadContacts(context: Context) {
        val resolver = context.applicationContext.contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<ContactDevice>()
            val seen = HashSet<String>()
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            )
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0) ?: continue
                    val number = cursor.getString(2) ?: continue
                    if (!seen.add(id)) continue
                    list.add(ContactDevice(id, cursor.getString(1) ?: "", number, cursor.getString(3) ?: ""))
                }
            }
            contacts.postValue(list)
        }
    }

    /** Posts the contacts whose name or number contains [key] (all of them for an empty key). */
    fun search(key: String) {
        val k = key.trim().lowercase()
        contactInfo.value = (contacts.value ?: emptyList()).filter {
            it.name.lowercase().contains(k) || it.number.contains(k)
        }
    }
}
