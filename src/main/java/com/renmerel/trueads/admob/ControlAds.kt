package com.renmerel.trueads.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import timber.log.Timber

/**
 * AdMob's side of the wrapper: debug settings, the consent step and SDK init, and the switches
 * the AdMob ad classes read.
 */
object ControlAds {
    var admobInitialized = false
    var isAutoRefresh = false
        private set

    fun createDebugSetting(
        application: Application,
        isDebug: Boolean,
        useTestDevices: Boolean,
        testDeviceHashes: List<String>
    ) {
        NetworkLiveData.init(application)
        Timber.e("createDebugSetting debug $isDebug test devices ${if (useTestDevices) testDeviceHashes.size else 0}")
    }

    /**
     * Ads may be requested once the consent step has answered and the SDK is initialised.
     */
    fun canRequestAds(): Boolean = admobInitialized

    /**
     * The consent step: no consent form is available to this build (the User Messaging Platform
     * is not served), so consent is taken as answered; the SDK is initialised and the listener
     * told. ironSource (appIdIronSource) is not part of this build.
     */
    fun initAdsWithConsent(
        activity: Activity,
        appIdIronSource: String?,
        autoRefresh: Boolean,
        listener: ConsentChangeListener
    ) {
        Timber.e("initAdsWithConsent ironSource app id $appIdIronSource")
        MobileAds.initialize(activity.applicationContext)
        admobInitialized = true
        isAutoRefresh = autoRefresh
        listener.onConsentChange(canRequestAds())
    }

    /**
     * Holds the first AdMob interstitial back for the Remote Config delay
     * (delay_show_ads_interstitial_first) by dating the last show accordingly.
     */
    fun configDelayShowAdsInterAdmob(context: Context) {
        val delay = Common.timeDelayShowAdsInterstitial()
        if (delay > 0) {
            Common.setPrefsTimeShowAdsInterstitialAdmob(
                context,
                Common.getTimeSystem() - Common.timeConfigShowAdsInterAdmobAfterTime() + delay
            )
        }
    }

    fun setEnableAutoRefresh(enable: Boolean) {
        isAutoRefresh = enable
    }
}
