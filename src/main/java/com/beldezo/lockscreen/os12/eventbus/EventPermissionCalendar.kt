package com.beldezo.lockscreen.os12.eventbus

/** Posted (sticky) when the calendar permission was granted. */
class EventPermissionCalendar
