package com.renmerel.trueads.common

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.random.Random

/**
 * State shared by the AdMob and AppLovin banner models: the activity the banner belongs to, its
 * ids, and the load/show bookkeeping.
 */
open class BaseBannerAdsModel {
    var weakContextActivity: WeakReference<Activity>? = null
    var hashCodeContext: Int? = null
    var mIdsBannerAd: String = ""
    var unitIdBanner: String = ""
    var isCollapsible: Boolean = false
    var isLoadedFirstTime: Boolean = false
    var isLoading: Boolean = false
    var isSetup: Boolean = false
    var autoRelease: Boolean = true
    var timeLoaded: Long = 0L
    var countShow: Long = 0L
    var ruleLoadAds: Int = Common.RULE_LOAD_ADS_SEQUENTIAL
    var mIdAds: ArrayList<String> = arrayListOf()
    var indexLoaded: Int = -1

    /**
     * Moves indexLoaded to the id the next request uses, by ruleLoadAds: the next one in turn,
     * a random one, or a random one first and the next in turn after it.
     */
    fun getIdForLoadAds(): String {
        indexLoaded = nextIndex(mIdAds.size, indexLoaded, ruleLoadAds)
        return mIdAds.getOrElse(indexLoaded) { "" }
    }

    companion object {
        fun nextIndex(size: Int, current: Int, rule: Int): Int {
            if (size == 0) return 0
            return when {
                rule == Common.RULE_LOAD_ADS_RANDOM -> Random.nextInt(size)
                rule == Common.RULE_LOAD_ADS_RANDOM_FIRST && current < 0 -> Random.nextInt(size)
                else -> (current + 1).mod(size)
            }
        }
    }
}
