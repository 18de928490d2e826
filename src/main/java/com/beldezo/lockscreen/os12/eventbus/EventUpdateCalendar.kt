package com.beldezo.lockscreen.os12.eventbus

/** Asks the calendar widget to reload its events. */
class EventUpdateCalendar
