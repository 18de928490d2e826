package com.beldezo.lockscreen.os12.eventbus

/** Posted when the device calendar changed. */
class EventCalendarChange
