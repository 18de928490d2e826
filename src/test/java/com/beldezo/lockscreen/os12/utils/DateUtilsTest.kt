/*
 * Checks DateUtils on one fixed local time, Thursday 17 December 2026 at 09:05: the six numbered
 * date styles in US English, style 1 in French, the hour and minute, and a span in minutes and
 * seconds.
 */
package com.beldezo.lockscreen.os12.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    @Test
    fun lockDateFormatsClockAndCountdown() {
        val time = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 9, 5, 0) }.time
        val expected = listOf(
            "Thursday, December 17", "December 17, 2026", "Thu, Dec 17, 2026",
            "17/12/26", "17/12/2026", "Thursday, 17 December 2026"
        )
        // Style numbers start at 1, so index i checks style i + 1.
        expected.forEachIndexed { i, text -> assertEquals(text, DateUtils.getDate(i + 1, time, Locale.US)) }
        assertEquals("jeudi, décembre 17", DateUtils.getDate(1, time, Locale.FRANCE).lowercase(Locale.FRANCE))
        assertEquals("09:05", DateUtils.convertLongToHourMinute(time.time, Locale.US))
        // 754,000 ms is 754 s, that is 12 min 34 s.
        assertEquals("12:34", DateUtils.convertLongToMinuteSecond(754_000L, Locale.US))
    }
}
