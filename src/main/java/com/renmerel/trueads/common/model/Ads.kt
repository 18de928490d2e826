package com.renmerel.trueads.common.model

/** The app's own promotions shown where no native ad loads (asset ads_local.json). */
class Ads {
    var adsList: List<AdsItem>? = null
}

/** One promoted app: package name, texts and drawable names. */
class AdsItem {
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var cover: String = ""
    var icon: String = ""
}
