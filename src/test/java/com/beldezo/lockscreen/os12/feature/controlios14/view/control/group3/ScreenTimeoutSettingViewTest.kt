/*
 * Checks under Robolectric that clicking a row of ScreenTimeoutSettingView writes that timeout to
 * the system SCREEN_OFF_TIMEOUT setting and puts a check mark in front of the row's text.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3

import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenTimeoutSettingViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tappingARowWritesTheScreenTimeoutAndMarksIt() {
        val view = ScreenTimeoutSettingView(context)
        // The view's first child holds the rows; a row's child index is also its place in the
        // list.
        val list = view.getChildAt(0) as ViewGroup
        // Row 0 is the title; row 5 is the fifth timeout, 5 minutes.
        val fiveMinutes = list.getChildAt(5) as TextView
        fiveMinutes.performClick()

        // 300000 ms is 5 × 60 × 1000, so the fifth row must write five minutes.
        assertEquals(300000, Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
        assertTrue(fiveMinutes.text.startsWith("\u2713"))
    }
}
