/*
 * Keeps at most one loaded AdMob interstitial in interstitialAd and at most one load in flight,
 * marked by isLoading. Loads start on network reconnects, on show attempts that cannot show and
 * when a shown ad ends. A show hands the ad to the SDK with a callback that saves the show time
 * for the time rule, drops the ad and starts the next load.
 */
package com.renmerel.trueads.admob.interstital

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.renmerel.trueads.R
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.InterstitialAdsListener
import timber.log.Timber

/**
 * One AdMob interstitial for the app: loaded ahead, shown at a position when the time rule
 * allows, reloaded after each show.
 */
object InterstitialAdAdmob {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var adUnitId = ""

    /** The unit from the Remote Config interstitial ids, else the app's own. */
    private fun unitId(context: Context): String {
        // Cached only once non-empty; an empty resource string is looked up again on every call.
        if (adUnitId.isEmpty()) {
            val ids = Common.getListIdAds(null, Common.TYPE_ADS_INTERSTITIAL)
            adUnitId = ids.firstOrNull() ?: context.getString(R.string.ad_admob_interstitial_id)
        }
        return adUnitId
    }

    fun loadInterstitialAdmobDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        // Each connected state emitted while the owner is active asks for a load, and the guards
        // in loadInterstitialAdmob drop the repeats.
        NetworkLiveData.get().observe(lifecycleOwner) { state ->
            if (state.isConnected) loadInterstitialAdmob(context)
        }
    }

    fun loadInterstitialAdmob(context: Context) {
        // No request before the SDK is initialised, while one is in flight, or while an ad is
        // waiting.
        if (!ControlAds.canRequestAds() || isLoading || interstitialAd != null) return
        val unitId = unitId(context)
        if (unitId.isEmpty()) return
        // Set before the request, so a second call made before the callback returns early.
        isLoading = true
        InterstitialAd.load(context, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Nothing retries here; the next load comes from a reconnect or a show attempt.
                isLoading = false
                Timber.e("InterstitialAdAdmob onAdFailedToLoad ${loadAdError.message}")
            }
        })
    }

    /**
     * Shows the loaded ad when the time rule allows (manual mode skips the rule); otherwise the
     * listener is told it is not shown and a new load starts.
     */
    fun showAdInterstitialAdmobIronSrcInterleaved(
        activity: Activity,
        positionAdsName: String,
        isManualLoadAds: Boolean,
        listener: InterstitialAdsListener?
    ) {
        val ad = interstitialAd
        // Manual mode skips the time rule; otherwise Common decides from the saved time of the
        // last show.
        val timeAllows = isManualLoadAds || Common.checkTimeShowAdsInterstitialAdmob(activity, false)
        if (ad == null || !timeAllows) {
            Timber.e("showInterstitial $positionAdsName not shown: loaded ${ad != null}")
            listener?.onInterstitialAdsNotShow(Common.TYPE_ADS_ADMOB)
            // The load is a no-op while an ad is held, so an ad held back by the time rule is kept
            // for later.
            loadInterstitialAdmob(activity.applicationContext)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // The time is saved when the ad appears, and the time rule measures from it.
                Common.setPrefsTimeShowAdsInterstitialAdmob(activity, Common.getTimeSystem())
                listener?.onInterstitialAdsShowFully(Common.TYPE_ADS_ADMOB)
            }

            override fun onAdClicked() {
                listener?.onInterstitialAdsClicked(Common.TYPE_ADS_ADMOB)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A shown or failed ad cannot be used again, so it is dropped before the next
                // load.
                interstitialAd = null
                listener?.onInterstitialAdsShowFailed(Common.TYPE_ADS_ADMOB)
                loadInterstitialAdmob(activity.applicationContext)
            }

            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                listener?.onInterstitialAdsClose(Common.TYPE_ADS_ADMOB)
                loadInterstitialAdmob(activity.applicationContext)
            }
        })
        // The listener hears this before show is called.
        listener?.onPrepareShowInterstitialAds(Common.TYPE_ADS_ADMOB)
        ad.show(activity)
    }
}
