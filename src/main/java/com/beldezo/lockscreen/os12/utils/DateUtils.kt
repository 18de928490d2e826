package com.beldezo.lockscreen.os12.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date and time texts of the lock and its editor. */
object DateUtils {

    private fun format(pattern: String, date: Date, locale: Locale): String = SimpleDateFormat(pattern, locale).format(date)

    /** Date text in the lock's date format [type] (1..6, as chosen in the editor); 1 otherwise. */
    fun getDate(type: Int, date: Date, locale: Locale): String = when (type) {
        2 -> getMonthDayYear(date, locale)
        3 -> getWeekdayMonthDayYear(date, locale)
        4 -> getDayMonthYear(date, locale)
        5 -> getDayMonthFullYear(date, locale)
        6 -> getWeekDayMonthYear(date, locale)
        else -> getWeekMonthDay(date, locale)
    }

    /** 1: "Thursday, December 17". */
    fun getWeekMonthDay(date: Date, locale: Locale): String = format("EEEE, MMMM d", date, locale)

    /** 2: "December 17, 2026". */
    fun getMonthDayYear(date: Date, locale: Locale): String = format("MMMM d, yyyy", date, locale)

    /** 3: "Thu, Dec 17, 2026". */
    fun getWeekdayMonthDayYear(date: Date, locale: Locale): String = format("EEE, MMM d, yyyy", date, locale)

    /** 4: "17/12/26". */
    fun getDayMonthYear(date: Date, locale: Locale): String = format("dd/MM/yy", date, locale)

    /** 5: "17/12/2026". */
    fun getDayMonthFullYear(date: Date, locale: Locale): String = format("dd/MM/yyyy", date, locale)

    /** 6: "Thursday, 17 December 2026". */
    fun getWeekDayMonthYear(date: Date, locale: Locale): String = format("EEEE, d MMMM yyyy", date, locale)

    /** Short weekday, "Thu". */
    fun convertWeekdayShort(date: Date, locale: Locale): String = format("EEE", date, locale)

    /** The lock's clock, "09:41". */
    fun convertLongToHourMinute(time: Long, locale: Locale): String = format("HH:mm", Date(time), locale)

    /** Hour of the day 00..23, "15". */
    fun convertLongToHour24h(date: Date, locale: Locale): String = format("HH", date, locale)

    /** A duration as minutes and seconds, 754000 ms -> "12:34". */
    fun convertLongToMinuteSecond(duration: Long, locale: Locale): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        return String.format(locale, "%02d:%02d", minutes, seconds)
    }

    /**
     * MIUI reports the next alarm's trigger time a little before the minute it was set for;
     * there the time is rounded to the nearest whole minute.
     */
    fun adjustTimeForXiaomi(time: Long): Long {
        if (!XiaomiUtilities.isMIUI()) return time
        val minute = TimeUnit.MINUTES.toMillis(1)
        return (time + minute / 2) / minute * minute
    }
}
