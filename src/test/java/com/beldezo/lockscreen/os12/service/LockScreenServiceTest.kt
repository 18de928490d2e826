/*
 * Runs the lock service under Robolectric and watches the single window it adds through the
 * WindowManager. Setup grants overlay drawing, pauses animation frames, writes the settings the
 * lock reads and starts the service once; the overlay starts out with height 0. Screen-off arrives
 * as on a device: the unlock receiver turns the broadcast into a service start, which the test
 * picks out and replays into the same controller. When a ringing call was reported first, the
 * overlay stays at 0 until the idle call state comes in.
 */
package com.beldezo.lockscreen.os12.service

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.receiver.DeviceUnlockedReceiver
import com.beldezo.lockscreen.os12.receiver.PhoneStateReceiver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/** J2 the service adds the lock overlay; J1 screen off shows it; a ringing call holds it back. */
@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept for the whole test so the screen-off start reaches the same service instance that setUp
     * created.
     */
    private lateinit var controller: ServiceController<LockScreenService>
    /**
     * Its shadow is set to non-interactive before each screen-off broadcast.
     */
    private val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Before
    fun setUp() {
        ShadowSettings.setCanDrawOverlays(true)
        // the lock's "swipe up" hint animates for ever: frames only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        // a device always has it; the control centre on the lock reads it
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // Marks the app's notification listener as enabled, in the package/class form this secure
        // setting uses.
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${app.packageName}.service.NotificationListener"
        )
        // The first start uses startId 1; the replayed screen-off start uses 2.
        controller = Robolectric.buildService(LockScreenService::class.java).create().startCommand(0, 1)
        // Runs what the service posted while starting, so the overlay checked by lockHeight is
        // already in place.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lockView(): View {
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // single() throws unless exactly one view was added, so every lookup also checks that the
        // service added no second window.
        return (Shadow.extract<Any>(wm) as ShadowWindowManagerImpl).views.single()
    }

    /**
     * The overlay is shown and hidden through its layout height: 0 keeps it out of sight,
     * App.heightScreen covers the screen.
     */
    private fun lockHeight() = (lockView().layoutParams as WindowManager.LayoutParams).height

    /** What the accessibility service's receiver does on a broadcast, then Android's delivery. */
    private fun broadcast(action: String) {
        // onReceive is called directly with a null first argument and the test's PowerManager, so
        // no receiver registration is involved.
        DeviceUnlockedReceiver(null, power).onReceive(app, Intent(action))
        // the service also starts the notification listener: take the receiver's start
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("SCREEN_CHANGE") }
        // Replays the receiver's start into the same service as startId 2, then idles so the
        // resulting show or hide runs before the height is read.
        controller.withIntent(started).startCommand(0, 2)
        idle()
    }

    @Test
    fun screenOffShowsTheLock() {
        assertEquals(0, lockHeight()) // added hidden
        shadowOf(power).setIsInteractive(false)
        broadcast(Intent.ACTION_SCREEN_OFF)
        // After screen-off the overlay is visible and has the full screen height.
        assertEquals(App.heightScreen, lockHeight())
        assertEquals(View.VISIBLE, lockView().visibility)
    }

    @Test
    fun aRingingCallHoldsTheLockBackUntilItEnds() {
        // With this preference on, the call state decides whether screen-off shows the lock.
        SharedPreferenceHelper.storeBoolean("HIDE_LOCK_SCREEN_ON_CALL", true)
        val phone = PhoneStateReceiver()
        phone.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        shadowOf(power).setIsInteractive(false)
        broadcast(Intent.ACTION_SCREEN_OFF)
        // Ringing: the screen-off start leaves the height at 0.
        assertEquals(0, lockHeight())

        phone.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        // Idling runs whatever the idle call state posted before the height is read again.
        idle()
        assertEquals(App.heightScreen, lockHeight())
    }
}
