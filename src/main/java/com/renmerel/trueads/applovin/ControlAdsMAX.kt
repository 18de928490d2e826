package com.renmerel.trueads.applovin

import android.app.Application
import android.content.Context
import android.net.Uri
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.renmerel.trueads.R
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import timber.log.Timber

/**
 * AppLovin MAX's side of the wrapper: debug settings, the SDK init (with or without AppLovin's
 * terms and privacy flow) and the switches the AppLovin ad classes read.
 */
object ControlAdsMAX {
    private var testDeviceGaids: List<String> = emptyList()
    var isAutoRefresh = false
        private set

    fun createApplovinSetting(
        application: Application,
        isDebug: Boolean,
        useTestDevices: Boolean,
        testDeviceGaids: List<String>
    ) {
        NetworkLiveData.init(application)
        this.testDeviceGaids = if (useTestDevices) testDeviceGaids else emptyList()
        if (hasSdkKey(application)) {
            AppLovinSdk.getInstance(application).settings.setVerboseLogging(isDebug)
        }
    }

    /** The app's AppLovin SDK key (string applovin_sdk_key); this build has none. */
    private fun hasSdkKey(context: Context) = context.getString(R.string.applovin_sdk_key).isNotBlank()

    fun initAdsWithoutConsent(application: Application, autoRefresh: Boolean, listener: InitApplovinListener) {
        isAutoRefresh = autoRefresh
        initialize(application, listener)
    }

    fun initAdsWithConsent(
        application: Application,
        urlPrivacyPolicy: String?,
        termUrl: String?,
        autoRefresh: Boolean,
        listener: InitApplovinListener
    ) {
        isAutoRefresh = autoRefresh
        if (hasSdkKey(application)) {
            AppLovinSdk.getInstance(application).settings.termsAndPrivacyPolicyFlowSettings.apply {
                isEnabled = true
                urlPrivacyPolicy?.let { privacyPolicyUri = Uri.parse(it) }
                termUrl?.let { termsOfServiceUri = Uri.parse(it) }
            }
        }
        initialize(application, listener)
    }

    /**
     * Without an SDK key there is no AppLovin account to start: the init is over at once and
     * AppLovin serves nothing.
     */
    private fun initialize(application: Application, listener: InitApplovinListener) {
        if (!hasSdkKey(application)) {
            Timber.e("AppLovin: no SDK key, nothing to initialise")
            listener.onInitApplovinCompleted()
            return
        }
        val config = AppLovinSdkInitializationConfiguration
            .builder(application.getString(R.string.applovin_sdk_key), application)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .setTestDeviceAdvertisingIds(testDeviceGaids)
            .build()
        AppLovinSdk.getInstance(application).initialize(config) { listener.onInitApplovinCompleted() }
    }

    fun isInitialized(context: Context): Boolean =
        hasSdkKey(context) && AppLovinSdk.getInstance(context).isInitialized

    /**
     * Holds the first AppLovin interstitial back for the Remote Config delay
     * (delay_show_ads_interstitial_first) by dating the last show accordingly.
     */
    fun configDelayShowAdsInterApplovin(context: Context) {
        val delay = Common.timeDelayShowAdsInterstitial()
        if (delay > 0) {
            Common.setPrefsTimeShowAdsInterstitialApplovin(
                context,
                Common.getTimeSystem() - Common.timeConfigShowAdsInterApplovinAfterTime() + delay
            )
        }
    }

    fun setEnableAutoRefresh(enable: Boolean) {
        isAutoRefresh = enable
    }
}
