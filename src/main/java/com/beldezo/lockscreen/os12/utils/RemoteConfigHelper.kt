package com.beldezo.lockscreen.os12.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmerel.trueads.common.Common

/** Sets the in-app defaults, fetches and activates Remote Config, then lets the caller read it. */
class RemoteConfigHelper private constructor() {
    companion object {
        private val instance = RemoteConfigHelper()

        /**
         * What the app runs on until the server answers (or when it never does): every ad slot
         * by its own config (AdMob where none), the splash's open ad waits at most 30 s, the
         * premium offer and the open ad on return to the app are shown.
         */
        private val DEFAULTS = mapOf<String, Any>(
            "config_ads_state_all" to 0L,
            "ads_admob_open_show_time_out" to 30000L,
            "hide_feature_premium" to 0L,
            "disable_show_ads_open_foreground" to 0L
        )

        @JvmStatic
        fun getInstance(): RemoteConfigHelper = instance

        /** Which permission-sheet layout (1, 2, else 3) and ad slot to use. */
        val typeAdsRequestPermission: Long
            get() = FirebaseRemoteConfig.getInstance().getLong("type_ads_request_permission")
    }

    /**
     * [onComplete] runs once the fetch has ended, whether or not new values were activated, after
     * the ad wrapper has read its configs (slots, native layouts, interstitial, reward).
     */
    fun initRemoteConfig(onComplete: () -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(DEFAULTS)
            .continueWithTask { remoteConfig.fetchAndActivate() }
            .addOnCompleteListener {
                Common.getCommonAdsConfig()
                Common.getCommonAdsUiConfig()
                Common.adsConfigInterstitial = Common.getConfigAdsInterstitial()
                Common.adsConfigRewarded = Common.getConfigAdsRewarded()
                onComplete()
            }
    }
}
