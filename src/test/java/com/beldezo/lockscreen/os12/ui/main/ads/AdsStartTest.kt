/*
 * Robolectric tests run the splash and main screen with the ad library's real static state. They
 * check what each ad slot and the open-ad holder hold when no ad is served, and when
 * PremiumLiveData is true before start-up. laterStart writes the preferences that send the splash
 * straight to the home screen and resets the library's static fields before each test. start idles
 * for a chosen number of seconds so load attempts and their failures complete before the asserts.
 */
package com.beldezo.lockscreen.os12.ui.main.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.PremiumLiveData
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.admob.nativead.NativeAdAdmob
import com.renmerel.trueads.admob.open.AppOpenAdAdmob
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The ads at the program's start: no network fills here, premium users see none. */
@RunWith(RobolectricTestRunner::class)
class AdsStartTest {
    /**
     * Every controller made by start is kept here so destroy can close it after the test.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun laterStart() {
        SharedPreferenceHelper.storeBoolean("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // the ad wrapper's state is static and outlives a test
        ControlAds.admobInitialized = false
        NativeAdAdmob.release()
        NativeAdAdmob.weakContextApplication = null
        NativeAdAdmob.adsLocalLoaded = false
    }

    @After
    fun destroy() = started.forEach { it.close() }

    /**
     * A wait of 0 runs only tasks already due. The premium and remote-config tests use it, so they
     * observe what setup alone produced.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent, wait: Long = 10): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        started.add(controller)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(wait, TimeUnit.SECONDS)
        return activity
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun aNonPremiumStartAsksEveryAdSlotAndGoesOnWithoutAds() {
        val splash = start(SplashActivity::class.java, launcher())
        // Ads may be requested here because premium was never set in this test.
        assertTrue(ControlAds.canRequestAds())
        // the open ad got no fill: none held, none loading, and the splash went on
        val openAd = AppOpenAdAdmob.getInstance(splash.application)
        // No ad object held and no load in flight means the open-ad request ended before the
        // ten-second idle was over.
        assertNull(openAd.appOpenAd)
        assertFalse(openAd.isLoadingAd)
        assertTrue(splash.isFinishing)

        val main = start(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        // Discover's native slot was asked and took its no-fill branch (the local fallback)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cvAdsWrap)!!.visibility)
        // The native slot's card is shown and the local-ads flag, cleared in laterStart, is set
        // again. Both are needed to tell the no-fill branch apart from an untouched slot.
        assertTrue(NativeAdAdmob.adsLocalLoaded)
    }

    @Test
    fun aPremiumUserGoesStraightOnAndSeesNoAdSlot() {
        // The shared premium LiveData is set before the splash exists, so the splash sees the
        // premium state from its first read.
        PremiumLiveData.get().value = true
        // With no idle at all, finishing must already have happened during setup.
        val splash = start(SplashActivity::class.java, launcher(), wait = 0)
        assertTrue(splash.isFinishing)
        assertFalse(ControlAds.canRequestAds())

        val main = start(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        assertEquals(View.GONE, main.findViewById<View>(R.id.cvAdsWrap)!!.visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.imRemoveAds)!!.visibility)
        // Still false as laterStart left it: no native slot was loaded, locally or otherwise.
        assertFalse(NativeAdAdmob.adsLocalLoaded)
    }

    @Test
    fun remoteConfigDefaultsDriveTheAdSettings() {
        start(SplashActivity::class.java, launcher(), wait = 0)
        // no server answers here: the ad settings come from the app's own defaults
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val timeOut = remoteConfig.getValue("ads_admob_open_show_time_out")
        // The source is checked as well as the value: a default-sourced value shows that no
        // fetched config replaced it.
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, timeOut.source)
        assertEquals(30000L, timeOut.asLong())
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, remoteConfig.getValue("config_ads_state_all").source)
    }
}
