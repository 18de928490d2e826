/*
 * Callbacks for one interstitial show. Each carries the network that raised it, so one listener
 * can follow any route; onAdRevenuePaid carries the AppLovin ad instead.
 */
package com.renmerel.trueads.multiads

import com.applovin.mediation.MaxAd

/** An interstitial's course; adsType is Common.TYPE_ADS_ADMOB, _IRON_LEVEL_PLAY or _APPLOVIN. */
interface InterstitialAdsListener {
    fun onInterstitialAdsLoaded(adsType: Int)
    fun onInterstitialAdsLoadFailed(adsType: Int)
    fun onInterstitialAdsShowFully(adsType: Int)
    fun onPrepareShowInterstitialAds(adsType: Int)
    fun onInterstitialAdsClicked(adsType: Int)
    fun onInterstitialAdsShowFailed(adsType: Int)
    fun onInterstitialAdsNotShow(adsType: Int)
    fun onInterstitialAdsClose(adsType: Int)
    fun onAdRevenuePaid(ad: MaxAd)
}
