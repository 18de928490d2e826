/*
 * Checks that clicking the hide-content switch of FragmentNotification, attached to a bare
 * Robolectric AppCompatActivity, does two things: it stores the preference as true, and it starts
 * LockScreenService with the show-content change action. The preference helper is initialised
 * before the fragment exists. The theme is set before the fragment is added, so the fragment
 * inflates under a MaterialComponents theme rather than the activity's default.
 */
package com.beldezo.lockscreen.os12.ui.main.notification

import androidx.appcompat.app.AppCompatActivity
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentNotificationTest {
    @Test
    fun hideContentSwitchStoresThePreferenceAndTellsTheLockService() {
        // Initialised first because the assertion below reads through SharedPreferenceHelper, and
        // the switch's write is expected to land in the same store.
        SharedPreferenceHelper.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = FragmentNotification()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.swHideContentNoty.performClick()

        assertTrue(SharedPreferenceHelper.getBoolean("key_hide_notification_content", false))
        // nextStartedService returns the earliest service intent the shadow application recorded
        // and removes it, so the checks below look at the first service the click started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("ACTION_CHANGE_STATUS_SHOW_CONTENT_NOTY", started.action)
        assertEquals("com.beldezo.lockscreen.os12.service.LockScreenService", started.component?.className)
    }
}
