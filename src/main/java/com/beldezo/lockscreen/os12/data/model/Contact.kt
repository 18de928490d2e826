package com.beldezo.lockscreen.os12.data.model

import com.google.gson.Gson

/**
 * The contact of a Contact widget, stored as JSON in Widget.value.
 */
class Contact(
    var id: String = "",
    var photo: String? = null,
    var name: String = "",
    phoneNumber: String = ""
) {
    var number: String = phoneNumber

    fun convertToContact(value: String): Contact = Gson().fromJson(value, Contact::class.java) ?: Contact()

    fun convertToString(contact: Contact): String = Gson().toJson(contact)
}
