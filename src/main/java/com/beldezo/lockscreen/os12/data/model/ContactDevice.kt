package com.beldezo.lockscreen.os12.data.model

/**
 * A contact read from the device's address book.
 */
class ContactDevice(
    var id: String = "",
    var name: String = "",
    var number: String = "",
    var photo: String = ""
)
