package com.renmerel.trueads.common.model

/**
 * Settings shared by every rewarded position, read with Gson from Remote Config.
 */
class AdsConfigRewarded {
    var disable: Int = 0
    var network: String? = null
    var ratio_interleaved: Int = 0
    var rule_load_ads: Int = 0
}
