package com.renmerel.trueads.multiads

/** The short form of InterstitialAdsListener: the screen moves on at onInterstitialAdsNextScreen. */
interface InterstitialAdsLiteListener {
    fun onInterstitialAdsNextScreen(adsType: Int)
    fun onInterstitialAdsShowFully(adsType: Int)
    fun onPrepareShowInterstitialAds(adsType: Int)
}
