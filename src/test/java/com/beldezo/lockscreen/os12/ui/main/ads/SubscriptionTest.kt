package com.beldezo.lockscreen.os12.ui.main.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.PremiumLiveData
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription screen: the plans as the billing client reports them, buying ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

    @Test
    fun withoutTheStoreThePlansHaveNoPriceAndBuyingLeavesTheUserUnpaid() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        main.navControllerMain.navigate(R.id.premiumFragment)
        idle()
        // no product came from the billing service: each plan shows its period only
        assertEquals("month", main.findViewById<TextView>(R.id.tvSubsMonth)!!.text.toString().trim())
        assertEquals("year", main.findViewById<TextView>(R.id.tvSubsAnnual)!!.text.toString().trim())
        assertEquals("lifetime", main.findViewById<TextView>(R.id.tvSubsForever)!!.text.toString().trim())

        main.findViewById<View>(R.id.viewMonthly)!!.performClick()
        main.findViewById<View>(R.id.tv_buy)!!.performClick()
        main.findViewById<View>(R.id.tvAlreadyPro)!!.performClick()
        idle()
        assertEquals(R.id.premiumFragment, main.navControllerMain.currentDestination!!.id)
        assertEquals(false, PremiumLiveData.get().value)
        assertFalse(App.isPremium())

        main.findViewById<View>(R.id.imClose)!!.performClick()
        idle()
        assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }
}
