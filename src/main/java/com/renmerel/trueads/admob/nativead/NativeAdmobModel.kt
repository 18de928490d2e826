package com.renmerel.trueads.admob.nativead

import android.content.Context
import com.google.android.ads.nativetemplates.Utils
import com.google.android.gms.ads.nativead.NativeAd
import com.renmerel.trueads.common.BaseBannerAdsModel
import com.renmerel.trueads.common.Common

/**
 * One AdMob native ad id: its unit ids, the loaded ad and the containers that show it.
 */
class NativeAdmobModel {
    var idNativeName: String = ""
    var mIdAds: ArrayList<String> = arrayListOf()
    var indexLoaded: Int = -1
    var ruleLoadAds: Int = Common.RULE_LOAD_ADS_SEQUENTIAL
    var isLoading: Boolean = false
    var nativeAd: NativeAd? = null
    var countShowedInSession: Long = 0L
    var timeToShow: Long = 0L
    var countShowed: Long = 0L
    var currentIdLoaded: String? = null
    val adsViewContainter: MutableList<NativeAdmobContainer> = mutableListOf()

    /** Moves indexLoaded to the unit the next request uses, by ruleLoadAds. */
    val idForLoadAds: String
        get() {
            indexLoaded = BaseBannerAdsModel.nextIndex(mIdAds.size, indexLoaded, ruleLoadAds)
            return mIdAds.getOrElse(indexLoaded) { "" }
        }

    /**
     * The unit ids come from Remote Config when it names any, else from the app's string
     * resource named idNativeName.
     */
    fun setupIdAds(context: Context, idNativeName: String, idsRemote: ArrayList<String>?, ruleLoadAds: Int) {
        this.idNativeName = idNativeName
        this.ruleLoadAds = ruleLoadAds
        mIdAds.clear()
        if (!idsRemote.isNullOrEmpty()) {
            mIdAds.addAll(idsRemote)
        } else {
            val resId = with(Utils) { context.resIdByName(idNativeName, "string") }
            if (resId != 0) mIdAds.add(context.getString(resId))
        }
    }

    fun findContainer(hashCodeContainer: Int): NativeAdmobContainer? =
        adsViewContainter.firstOrNull { it.idView == hashCodeContainer }

    fun addView(container: NativeAdmobContainer) {
        adsViewContainter.add(container)
        container.setupLifeCycle(this)
    }

    fun removeContainer(hashCodeContainer: Int) {
        adsViewContainter.removeAll { it.idView == hashCodeContainer }
    }

    fun countShowAds() {
        countShowed += 1
        countShowedInSession += 1
    }
}
