package com.beldezo.lockscreen.os12.biling

import android.os.Looper
import com.beldezo.lockscreen.os12.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    @Test
    fun withoutThePlayStoreThePremiumCheckAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication() as App
        // the billing client tries the Play Store, is refused and retries with backoff
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

        assertFalse(app.billingManager.checkBillingAvailable())
        assertEquals(false, PremiumLiveData.get().value)
        assertFalse(App.isPremium())
    }
}
