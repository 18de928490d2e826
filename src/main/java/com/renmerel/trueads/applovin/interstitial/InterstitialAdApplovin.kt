/*
 * Holds one AppLovin MAX interstitial for the whole process. createInterstitialAd must run after
 * the SDK is initialised; until then, show calls only answer "not shown". showInterstitial stores
 * the caller's listener, and the MAX callbacks feed it. When the ad closes or fails to display,
 * the callbacks clear the listener and start the next load. loadInterstitialAdDetectInternet
 * starts a load whenever connectivity is reported and no ad is ready.
 */
package com.renmerel.trueads.applovin.interstitial

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.renmerel.trueads.R
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.InterstitialAdsListener

/**
 * One AppLovin MAX interstitial for the app: created once the SDK is up, loaded ahead, shown at
 * a position when the time rule allows, reloaded after each show.
 */
object InterstitialAdApplovin {
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Set by showInterstitial and cleared when the ad closes or fails to display, so results of
     * the reload after a show reach no listener.
     */
    private var listener: InterstitialAdsListener? = null
    private var appContext: Context? = null

    private val maxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            listener?.onInterstitialAdsLoaded(Common.TYPE_ADS_APPLOVIN)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            // The display time is saved for the time rule that showInterstitial checks. The
            // application context used here is the one stored at creation.
            appContext?.let { Common.setPrefsTimeShowAdsInterstitialApplovin(it, Common.getTimeSystem()) }
            listener?.onInterstitialAdsShowFully(Common.TYPE_ADS_APPLOVIN)
        }

        override fun onAdHidden(ad: MaxAd) {
            listener?.onInterstitialAdsClose(Common.TYPE_ADS_APPLOVIN)
            // Cleared before the reload starts, so that load's results do not reach the caller of
            // the finished show.
            listener = null
            interstitialAd?.loadAd()
        }

        override fun onAdClicked(ad: MaxAd) {
            listener?.onInterstitialAdsClicked(Common.TYPE_ADS_APPLOVIN)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            listener?.onInterstitialAdsLoadFailed(Common.TYPE_ADS_APPLOVIN)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            listener?.onInterstitialAdsShowFailed(Common.TYPE_ADS_APPLOVIN)
            listener = null
            interstitialAd?.loadAd()
        }
    }

    fun createInterstitialAd(context: Context) {
        // A second call does nothing once the ad exists, and any call before the SDK is
        // initialised also does nothing.
        if (interstitialAd != null || !ControlAdsMAX.isInitialized(context)) return
        // The first remotely configured interstitial id is used; if there is none, the id comes
        // from the app's string resource.
        val unitId = Common.getListIdAds(null, Common.TYPE_ADS_INTERSTITIAL).firstOrNull()
            ?: context.getString(R.string.ad_applovin_interstitial_id)
        appContext = context.applicationContext
        interstitialAd = MaxInterstitialAd(unitId, context).apply {
            setListener(maxAdListener)
            setRevenueListener { ad -> Common.sendAnalyticApplovinRevenue(context, ad) }
        }
    }

    fun loadInterstitialAdDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        // Every connectivity update starts a load only when the device is online and no ad is
        // ready. This includes the state delivered as soon as observing starts.
        NetworkLiveData.get().observe(lifecycleOwner) { state ->
            interstitialAd?.takeIf { state.isConnected && !it.isReady }?.loadAd()
        }
    }

    fun showInterstitial(
        activity: Activity,
        positionAdsName: String,
        isManualLoadAds: Boolean,
        listener: InterstitialAdsListener?
    ) {
        val ad = interstitialAd
        // Manual loading skips the time rule entirely.
        val timeAllows = isManualLoadAds || Common.checkTimeShowAdsInterstitialApplovin(activity, false)
        if (ad == null || !ad.isReady || !timeAllows) {
            listener?.onInterstitialAdsNotShow(Common.TYPE_ADS_APPLOVIN)
            // An ad that is not ready is requested now, so a later call can show it. A ready ad
            // that only the time rule refused stays loaded.
            ad?.takeIf { !it.isReady }?.loadAd()
            return
        }
        // Stored before showAd so that the display callbacks report to this caller.
        this.listener = listener
        listener?.onPrepareShowInterstitialAds(Common.TYPE_ADS_APPLOVIN)
        ad.showAd(positionAdsName, activity)
    }
}
