package com.beldezo.lockscreen.os12.eventbus

/** Posted when the app [packageName] was removed from the device. */
class EventRemoveApp(val packageName: String?)
