package com.beldezo.lockscreen.os12.eventbus

/** Posted when the lock screen is shown. */
class EventShowLock
