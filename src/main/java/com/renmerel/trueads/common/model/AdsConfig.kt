/*
 * A plain holder filled by Gson. Field names must match the JSON keys, and any key absent from the
 * JSON keeps the default given here.
 */
package com.renmerel.trueads.common.model

/**
 * One ad position's settings, read with Gson from Remote Config.
 */
class AdsConfig {
    var tag: String? = null
    var type: String? = null
    var network: String? = null
    var disable: Int = 0
    var ignore_check_time: Boolean = false
    var ads_name: List<String> = emptyList()
    var ratio_interleaved: Int = 0
    var rule_load_ads: Int = 0
    var pos_in_view: Int = 0
    var type_native_view: Int = 0
    var ids: ArrayList<String> = arrayListOf()
    var ids_applovin: ArrayList<String> = arrayListOf()
    var app_version: String = ""
    var ads_native_ui_config_id: Int = 0
    var collapsible: Boolean = false
}
