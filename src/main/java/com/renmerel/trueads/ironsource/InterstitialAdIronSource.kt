package com.renmerel.trueads.ironsource

import android.app.Activity
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.InterstitialAdsListener

/**
 * The ironSource (LevelPlay) interstitial route. The ironSource SDK is not part of this build,
 * so no ad is ever ready: the listener hears "not shown".
 */
object InterstitialAdIronSource {
    fun showInterstitialIronSourceIndividual(
        activity: Activity,
        positionAdsName: String,
        isManualLoadAds: Boolean,
        listener: InterstitialAdsListener?
    ) {
        listener?.onInterstitialAdsNotShow(Common.TYPE_ADS_IRON_LEVEL_PLAY)
    }
}
