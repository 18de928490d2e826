package com.renmerel.trueads.ironsource

import android.app.Activity
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.RewardAdsListener

/**
 * The ironSource (LevelPlay) rewarded route. The ironSource SDK is not part of this build, so no
 * ad is ever ready: the listener hears that the show failed.
 */
object RewardedAdIronSource {
    fun showRewardedIronSource(activity: Activity, positionAdsName: String, listener: RewardAdsListener?) {
        listener?.onRewardAdsShowFailed(Common.TYPE_ADS_IRON_LEVEL_PLAY)
    }
}
