package com.renmerel.trueads.common.model

/**
 * Settings shared by every interstitial position, read with Gson from Remote Config.
 */
class AdsConfigInterstitial {
    var disable: Int = 0
    var ignore_check_time: Boolean = false
    var network: String? = null
    var ratio_interleaved: Int = 0
    var rule_load_ads: Int = 0
}
