package com.renmerel.trueads.common.model

import com.google.android.ads.nativetemplates.AdsNativeUiConfig

/** The "common_ads_config" list of positions. */
class CommonAdsConfig {
    var ads: ArrayList<AdsConfig> = arrayListOf()
}

/** The "common_ads_native_ui_config" list of native ad looks. */
class CommonAdsUiConfig {
    var ads: ArrayList<AdsNativeUiConfig> = arrayListOf()
}
