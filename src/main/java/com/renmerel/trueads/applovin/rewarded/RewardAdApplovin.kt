/*
 * Holds one AppLovin MAX rewarded ad for the process. createRewardedAd builds it once the SDK is
 * initialised. checkToRefreshAds and connectivity changes load it when it is not ready. showReward
 * reports a failure at once when no ad is ready. Otherwise it keeps the caller's listener for the
 * display, and closing or a display failure drops that listener and starts the next load. Load
 * results and rewards are only logged.
 */
package com.renmerel.trueads.applovin.rewarded

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.renmerel.trueads.R
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.RewardAdsListener
import timber.log.Timber

/**
 * One AppLovin MAX rewarded ad for the app, created once the SDK is up and loaded ahead.
 */
object RewardAdApplovin {
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Only display failures reach this listener; it is cleared when the ad closes or fails to
     * display.
     */
    private var listener: RewardAdsListener? = null

    private val maxListener = object : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {
            listener = null
            rewardedAd?.loadAd()
        }
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Timber.e("RewardAdApplovin load failed ${error.message}")
        }
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            listener?.onRewardAdsShowFailed(Common.TYPE_ADS_APPLOVIN)
            listener = null
            rewardedAd?.loadAd()
        }
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Timber.e("RewardAdApplovin rewarded ${reward.amount}")
        }
    }

    fun createRewardedAd(context: Context) {
        if (rewardedAd != null || !ControlAdsMAX.isInitialized(context)) return
        val unitId = Common.getListIdAds(null, Common.TYPE_ADS_REWARD).firstOrNull()
            ?: context.getString(R.string.ad_applovin_reward_id)
        rewardedAd = MaxRewardedAd.getInstance(unitId, context).apply { setListener(maxListener) }
    }

    fun isRewardedAvailable(): Boolean = rewardedAd?.isReady == true

    fun checkToRefreshAds(context: Context) {
        // Creating first lets a refresh succeed even when createRewardedAd was called before the
        // SDK was ready.
        createRewardedAd(context)
        rewardedAd?.takeIf { !it.isReady }?.loadAd()
    }

    fun loadRewardAdDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        NetworkLiveData.get().observe(lifecycleOwner) { state ->
            rewardedAd?.takeIf { state.isConnected && !it.isReady }?.loadAd()
        }
    }

    fun showReward(activity: Activity, positionAdsName: String, listener: RewardAdsListener?) {
        val ad = rewardedAd
        // No load starts here; loading is left to checkToRefreshAds, the connectivity observer and
        // the reload after a show.
        if (ad == null || !ad.isReady) {
            listener?.onRewardAdsShowFailed(Common.TYPE_ADS_APPLOVIN)
            return
        }
        this.listener = listener
        ad.showAd(positionAdsName, activity)
    }
}
