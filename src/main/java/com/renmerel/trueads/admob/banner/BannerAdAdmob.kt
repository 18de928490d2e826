package com.renmerel.trueads.admob.banner

import android.app.Activity
import android.widget.FrameLayout
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.ShowBannerAdsListener

/**
 * Registry of AdMob banner models, one per (activity, banner id), and the per-unit request
 * timing they share.
 */
object BannerAdAdmob {
    /** When each unit id was last requested. */
    val mapTimeLoadUnit: MutableMap<String, Long> = HashMap()
    private val bannerModels = ArrayList<BannerAdAdmobModel>()

    private fun findModel(hashCodeContext: Int?, idBanner: String): BannerAdAdmobModel? =
        bannerModels.firstOrNull { it.hashCodeContext == hashCodeContext && it.mIdsBannerAd == idBanner }

    fun setupAds(
        activity: Activity,
        frameLayout: FrameLayout?,
        idBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean,
        showListener: ShowBannerAdsListener?
    ) {
        val model = findModel(activity.hashCode(), idBanner)
            ?: BannerAdAdmobModel().also { bannerModels.add(it) }
        model.setupAds(activity, frameLayout, idBanner, isAdaptive, isCollapsible, showListener)
    }

    /** Moves an already set-up banner into another container; sets one up if there is none. */
    fun addViewBannerLater(
        activity: Activity,
        frameLayout: FrameLayout,
        idBanner: String,
        showListener: ShowBannerAdsListener?
    ) {
        val model = findModel(activity.hashCode(), idBanner)
        if (model == null) {
            setupAds(activity, frameLayout, idBanner, true, false, showListener)
        } else {
            model.addViewBannerLater(activity, frameLayout, showListener)
        }
    }

    fun removeBannerModel(hashCodeContext: Int?, idBanner: String) {
        bannerModels.removeAll { it.hashCodeContext == hashCodeContext && it.mIdsBannerAd == idBanner }
    }

    fun release() {
        bannerModels.forEach { it.release() }
        bannerModels.clear()
    }

    /** With auto refresh on, banners that have no ad yet ask again. */
    fun checkToRefreshAds() {
        if (!ControlAds.isAutoRefresh) return
        bannerModels.forEach { it.checkToRefreshAds() }
    }

    fun forceReloadAds(idBanner: String, isCollapsible: Boolean, ignoreCheckTime: Boolean) {
        bannerModels.filter { it.mIdsBannerAd == idBanner }
            .forEach { it.forceReloadAds(isCollapsible, ignoreCheckTime) }
    }

    /** A unit may be requested again once DEFAULT_TIME_ADS_REQUEST_BETWEEN has passed. */
    fun canRequestByTime(idBanner: String, unitId: String): Boolean {
        val last = mapTimeLoadUnit[unitId] ?: return true
        return Common.getTimeSystem() - last >= Common.DEFAULT_TIME_ADS_REQUEST_BETWEEN
    }
}
