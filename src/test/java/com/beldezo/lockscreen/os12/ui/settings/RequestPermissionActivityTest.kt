/*
 * Follows a calendar permission request from SettingUtils.intentActivityRequestPermission to the
 * activity it starts, then grants it through onRequestPermissionsResult. The test checks that a
 * sticky EventPermissionCalendar sits on the default EventBus and that the activity is finishing.
 */
package com.beldezo.lockscreen.os12.ui.settings

import android.Manifest
import android.content.pm.PackageManager
import com.beldezo.lockscreen.os12.eventbus.EventPermissionCalendar
import com.beldezo.lockscreen.os12.utils.SettingUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestPermissionActivityTest {
    @Test
    fun calendarPermissionAskedFromTheLockReachesTheWidgets() {
        val app = RuntimeEnvironment.getApplication()
        // The started activity is read back from the shadow application rather than named in the
        // test, so the test follows whichever class the helper chooses.
        SettingUtils.intentActivityRequestPermission(app, arrayOf(Manifest.permission.READ_CALENDAR))
        val intent = shadowOf(app).nextStartedActivity
        // The class is loaded from the intent's component and built with that same intent, so the
        // activity sees the permissions passed to the helper.
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent
        ).setup().get()

        // The request the activity made during setup is echoed back with one GRANTED result for
        // its single permission.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A sticky event stays on the bus after it is posted, so it can be read here without any
        // subscriber having been registered.
        assertNotNull(EventBus.getDefault().getStickyEvent(EventPermissionCalendar::class.java))
        assertTrue(activity.isFinishing)
    }
}
