package com.renmerel.trueads.multiads

import com.applovin.mediation.MaxAd

/** The open ad's course; the first three are its end states. */
interface ShowOpenAdsListener {
    fun onAdsOpenLoadedButNotShow()
    fun onLoadFailAdsOpenApp()
    fun onShowAdsOpenAppDismissed()
    fun onLoadedAdsOpenApp()
    fun onPrepareShowAdsOpenApp()
    fun onAdsOpenClicked()
    fun onAdRevenuePaid(impressionData: MaxAd)
}
