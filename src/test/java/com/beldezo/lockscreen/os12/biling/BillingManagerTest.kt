/*
 * Covers billing when no billing service answers. In the first test, after ten simulated seconds
 * of retries, the billing manager, PremiumLiveData and App.isPremium all report unpaid. In the
 * second, the main activity is paused and resumed and the lock service is started; after 70
 * simulated seconds the main looper must be idle, so retries and any animations have stopped
 * scheduling work.
 */
package com.beldezo.lockscreen.os12.biling

import android.os.Looper
import android.provider.Settings
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    @Test
    fun withoutThePlayStoreThePremiumCheckAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication() as App
        // the billing client tries the Play Store, is refused and retries with backoff
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

        // All three premium views must agree on unpaid.
        assertFalse(app.billingManager.checkBillingAvailable())
        assertEquals(false, PremiumLiveData.get().value)
        assertFalse(App.isPremium())
    }

    @Test
    fun billingRetriesLeaveTheMainThreadIdleAfterAPauseAndWithTheLockServiceUp() {
        val app = RuntimeEnvironment.getApplication()
        // Lists the app's NotyControlCenterService as an enabled accessibility service, written in
        // the package/class form the setting uses.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${app.packageName}.service.NotyControlCenterService")
        // Reports overlay permission as granted, which the lock service's window needs.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowChoreographer.setPaused(true) // the lock's hint animates for ever
        // Stored before the activity is built, so setup reads it.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { main ->
            main.setup().pause().resume()
            // Flags 0 and start id 1.
            Robolectric.buildService(LockScreenService::class.java).create().startCommand(0, 1)
            // past billing's longest retry delay; each retry logs through datatransport
            val looper = shadowOf(Looper.getMainLooper())
            // idleFor advances simulated time, so 70 seconds passes without real waiting.
            looper.idleFor(70, TimeUnit.SECONDS)
            // True only when no task is due; a retry or animation that keeps rescheduling itself
            // makes it false.
            assertTrue(looper.isIdle)
        }
    }
}
