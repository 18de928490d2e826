/*
 * Reads the calendar event instances between now and 23:59:59 today through the CalendarContract
 * Instances provider and turns each row into an EventCalendar. Begin and end are kept as
 * epoch-millisecond strings. A failing query is logged, and the list holds whatever rows were read
 * before the failure.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import com.beldezo.lockscreen.os12.data.model.EventCalendar
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Today's calendar events still to come or under way, soonest first, read from the device's
 * calendars (needs READ_CALENDAR; without it the list is empty).
 */
class CalendarRepository @Inject constructor() {

    fun getEventFromCalendar(context: Context): List<EventCalendar> {
        val list = ArrayList<EventCalendar>()
        val now = System.currentTimeMillis()
        val endOfDay = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }.timeInMillis
        // The Instances URI takes the time window as two appended path segments, begin and then
        // end, in epoch milliseconds.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, now)
            ContentUris.appendId(it, endOfDay)
        }.build()
        val projection = arrayOf(CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END)
        try {
            // Cursor columns follow the projection order: 0 is the title, 1 the begin and 2 the
            // end. The use block closes the cursor, and a null cursor adds nothing.
            context.contentResolver.query(uri, projection, null, null, "${CalendarContract.Instances.BEGIN} ASC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A missing title becomes an empty string.
                    list.add(EventCalendar(cursor.getString(0) ?: "", cursor.getLong(1).toString(), cursor.getLong(2).toString()))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return list
    }
}
