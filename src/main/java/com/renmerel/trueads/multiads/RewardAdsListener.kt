package com.renmerel.trueads.multiads

/** A rewarded ad's course. */
interface RewardAdsListener {
    fun onRewardAdsShowFailed(adsType: Int)
}
