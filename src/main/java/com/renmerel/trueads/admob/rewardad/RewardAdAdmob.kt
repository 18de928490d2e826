/*
 * Keeps at most one loaded AdMob rewarded ad and at most one load in flight. Loads start on
 * reconnects, on refresh checks, when a show finds no ad and after each dismissal; a held ad is
 * shown at once when asked for.
 */
package com.renmerel.trueads.admob.rewardad

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.renmerel.trueads.R
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.RewardAdsListener
import timber.log.Timber

/**
 * One AdMob rewarded ad for the app, loaded ahead and shown without a confirmation dialog.
 */
object RewardAdAdmob {
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    fun isRewardedAvailable(): Boolean = rewardedAd != null

    fun checkToRefreshAds(context: Context) {
        // The load's own guards cover a request already in flight.
        if (!isRewardedAvailable()) loadRewardAdAdmob(context)
    }

    fun loadRewardAdmobDetectedInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        NetworkLiveData.get().observe(lifecycleOwner) { state ->
            if (state.isConnected) loadRewardAdAdmob(context)
        }
    }

    fun loadRewardAdAdmob(context: Context) {
        if (!ControlAds.canRequestAds() || isLoading || rewardedAd != null) return
        // Looked up on every load: the first Remote Config reward id, else the string resource.
        val unitId = Common.getListIdAds(null, Common.TYPE_ADS_REWARD).firstOrNull()
            ?: context.getString(R.string.ad_admob_reward_id)
        // Set before the request, so repeated calls return early until a callback answers.
        isLoading = true
        RewardedAd.load(context, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                isLoading = false
                rewardedAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                Timber.e("RewardAdAdmob onAdFailedToLoad ${loadAdError.message}")
            }
        })
    }

    fun showRewardAdsAdmobNoDialog(activity: Activity, positionAdsName: String, listener: RewardAdsListener?) {
        val ad = rewardedAd
        if (ad == null) {
            Timber.e("showReward $positionAdsName: no ad loaded")
            // With no ad held, the call reports a show failure and starts a load for the next
            // request.
            listener?.onRewardAdsShowFailed(Common.TYPE_ADS_ADMOB)
            loadRewardAdAdmob(activity.applicationContext)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failed show drops the ad but starts no load here; checkToRefreshAds or a
                // reconnect brings the next one.
                rewardedAd = null
                listener?.onRewardAdsShowFailed(Common.TYPE_ADS_ADMOB)
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                loadRewardAdAdmob(activity.applicationContext)
            }
        })
        // The reward callback only logs; the listener hears of failures and nothing else from this
        // method.
        ad.show(activity) { Timber.e("reward earned at $positionAdsName") }
    }
}
