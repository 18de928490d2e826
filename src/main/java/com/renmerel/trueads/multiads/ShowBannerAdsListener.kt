/*
 * Banner callbacks, each naming the network that raised it.
 */
package com.renmerel.trueads.multiads

/** A banner's course. */
interface ShowBannerAdsListener {
    fun onLoadedBannerAds(adsType: Int)
    fun onBannerAdsClicked(adsType: Int)
    fun onLoadFailBannerAds(adsType: Int)
}
