/*
 * Two tests open MainActivity, navigate straight to premiumFragment and read the three plan
 * labels. In the first, no product details ever arrive. In the second, the test posts
 * ProductDetails built from JSON into the billing manager's LiveData and then calls
 * onPurchasesUpdated itself, as the billing client's listener would be called. Each controller is
 * closed by use when its block ends, and the premium state is read from PremiumLiveData and
 * App.isPremium afterwards.
 */
package com.beldezo.lockscreen.os12.ui.main.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.PremiumLiveData
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription screen: the plans as the billing client reports them; buying here ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Runs main-looper tasks due within ten simulated seconds, which delivers LiveData posts and
     * navigation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

    @Test
    fun withoutTheStoreThePlansHaveNoPriceAndBuyingLeavesTheUserUnpaid() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // use closes the controller, and with it the activity, even when an assert inside throws.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        // Navigates directly, so the test does not depend on the path a user takes to the premium
        // screen.
        main.navControllerMain.navigate(R.id.premiumFragment)
        idle()
        // no product came from the billing service: each plan shows its period only
        assertEquals("month", main.findViewById<TextView>(R.id.tvSubsMonth)!!.text.toString().trim())
        assertEquals("year", main.findViewById<TextView>(R.id.tvSubsAnnual)!!.text.toString().trim())
        assertEquals("lifetime", main.findViewById<TextView>(R.id.tvSubsForever)!!.text.toString().trim())

        // Picking a plan and tapping buy and the already-pro link with no product loaded must
        // leave the screen where it is and the user unpaid.
        main.findViewById<View>(R.id.viewMonthly)!!.performClick()
        main.findViewById<View>(R.id.tv_buy)!!.performClick()
        main.findViewById<View>(R.id.tvAlreadyPro)!!.performClick()
        idle()
        assertEquals(R.id.premiumFragment, main.navControllerMain.currentDestination!!.id)
        assertEquals(false, PremiumLiveData.get().value)
        assertFalse(App.isPremium())

        // Close is the only way back shown here, and it must lead to homeFragment.
        main.findViewById<View>(R.id.imClose)!!.performClick()
        idle()
        assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }

    /** What Play answers for a product the app queries (the client's ProductDetails, from its JSON). */
    private fun product(id: String, type: String, price: String, period: String): ProductDetails {
        // One pricing phase as Play's JSON has it. Only formattedPrice is asserted later; the
        // other fields are there for the client to parse the phase.
        val phase = """{"priceAmountMicros":1,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1}"""
        // Subscriptions carry a list of offers with one base plan and one phase; one-time products
        // carry a single purchase offer made of the same phase.
        val offer = if (type == BillingClient.ProductType.SUBS)
            """"subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$id","offerTags":[],"pricingPhases":[$phase]}]"""
        else """"oneTimePurchaseOfferDetails":$phase"""
        val json = """{"productId":"$id","type":"$type","title":"$id","name":"$id","description":"","skuDetailsToken":"t",$offer}"""
        // ProductDetails has no public constructor, so the one taking the JSON string is made
        // accessible and called by reflection. If the JSON does not parse, the failure surfaces
        // from newInstance as an InvocationTargetException.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json)
    }

    @Test
    fun thePlansBillingReturnsShowWithPricesAndAReportedPurchaseMakesTheUserPremium() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        main.navControllerMain.navigate(R.id.premiumFragment)
        idle()
        // the billing client's answers to the queries for the products billing knows
        val billing = App.instance.billingManager
        // postValue hands the list to the main thread; the idle below delivers both lists before
        // the labels are read.
        billing.mLiveDataSkuSubs.postValue(listOf(
            product("premium_monthly", BillingClient.ProductType.SUBS, "$1.99", "P1M"),
            product("premium_yearly", BillingClient.ProductType.SUBS, "$9.99", "P1Y")))
        billing.mLiveDataSkuInApp.postValue(listOf(
            product("premium_lifetime", BillingClient.ProductType.INAPP, "$19.99", "")))
        idle()
        // Each label joins the posted formattedPrice with its period word, as "$1.99" becomes
        // "$1.99/month".
        assertEquals("$1.99/month", main.findViewById<TextView>(R.id.tvSubsMonth)!!.text.toString().trim())
        assertEquals("$9.99/year", main.findViewById<TextView>(R.id.tvSubsAnnual)!!.text.toString().trim())
        assertEquals("$19.99/lifetime", main.findViewById<TextView>(R.id.tvSubsForever)!!.text.toString().trim())

        main.findViewById<View>(R.id.viewAnnual)!!.performClick()
        main.findViewById<View>(R.id.tv_buy)!!.performClick()
        // Play reports the annual plan bought (test code: the app itself stays unpaid here)
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"premium_yearly","purchaseToken":"p","purchaseState":1,"acknowledged":true}""", "")))
        // The update is applied on the main looper, and the idle lets the premium state change and
        // the navigation to home run.
        idle()
        assertTrue(App.isPremium())
        assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }
}
