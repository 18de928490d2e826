package com.beldezo.lockscreen.os12.eventbus

/** Posted when location services were turned on. */
class EventEnableGps
