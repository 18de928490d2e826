package com.beldezo.lockscreen.os12.eventbus

/** Posted when photos were picked for a memories widget. */
class EventSelectPhoto(val listPhoto: ArrayList<String>)
