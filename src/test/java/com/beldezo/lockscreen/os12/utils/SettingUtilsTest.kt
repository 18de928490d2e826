/*
 * Checks the two SettingUtils launchers against Robolectric's record of started activities:
 * intentToApp sends the given action to the main activity with the bundle under
 * EXTRA_VALUE_INTENT, and intentMainActivity passes its action and a long id under EXTRA_ID.
 */
package com.beldezo.lockscreen.os12.utils

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingUtilsTest {
    @Test
    fun lockActionsOpenTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        SettingUtils.intentToApp(context, "action_edit_lock", Bundle().apply { putString("theme_intent", "{}") })
        val edit = shadowOf(context).nextStartedActivity
        assertEquals(SettingUtils.MAIN_ACTIVITY, edit.component?.className)
        assertEquals("action_edit_lock", edit.action)
        assertEquals("{}", edit.getBundleExtra(SettingUtils.EXTRA_VALUE_INTENT)?.getString("theme_intent"))

        SettingUtils.intentMainActivity(context, "open_photos", 7L)
        val photos = shadowOf(context).nextStartedActivity
        assertEquals("open_photos", photos.action)
        // -1 is what getLongExtra gives when the extra is missing, so reading 7 shows it was set.
        assertEquals(7L, photos.getLongExtra(SettingUtils.EXTRA_ID, -1))
    }
}
