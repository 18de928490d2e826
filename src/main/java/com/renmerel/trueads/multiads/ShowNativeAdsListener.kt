package com.renmerel.trueads.multiads

/** A native ad's course in one container. */
interface ShowNativeAdsListener {
    fun onLoadAdsNativeFail(adsType: Int)
    fun onLoadAdsNativeCompleted(adsType: Int)
    fun onAlreadyLoaderAdsAndShowAgain(adsType: Int)
}
