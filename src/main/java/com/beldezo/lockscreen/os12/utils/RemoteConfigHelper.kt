package com.beldezo.lockscreen.os12.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Fetches and activates Remote Config, then lets the caller read it. */
class RemoteConfigHelper private constructor() {
    companion object {
        private val instance = RemoteConfigHelper()

        @JvmStatic
        fun getInstance(): RemoteConfigHelper = instance

        /** Which permission-sheet layout (1, 2, else 3) and ad slot to use. */
        val typeAdsRequestPermission: Long
            get() = FirebaseRemoteConfig.getInstance().getLong("type_ads_request_permission")
    }

    /** [onComplete] runs once the fetch has ended, whether or not new values were activated. */
    fun initRemoteConfig(onComplete: () -> Unit) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { onComplete() }
    }
}
