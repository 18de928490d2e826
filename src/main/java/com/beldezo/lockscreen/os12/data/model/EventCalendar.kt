package com.beldezo.lockscreen.os12.data.model

/**
 * A calendar event; start and end are epoch milliseconds as strings.
 */
class EventCalendar(var name: String, var start: String, var end: String)
