package com.beldezo.lockscreen.os12.eventbus

/** Posted when a contact changed: [array] holds id, name, number, photo. */
class EventContactChange(val array: Array<String>)
