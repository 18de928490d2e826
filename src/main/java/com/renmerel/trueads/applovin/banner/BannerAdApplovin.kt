/*
 * Keeps one AppLovin banner model per activity and banner id, and sends setup, late attachment,
 * refresh and release calls to it. setupAds turns the request down when the SDK is not
 * initialised; otherwise it reuses or creates the model and passes the request on.
 * addViewBannerLater falls back to a full adaptive setup when no model exists yet. Models stay in
 * the list until removeBannerModel or release. canRequestByTime stores the last request time per
 * unit id, and every model shares that map.
 */
package com.renmerel.trueads.applovin.banner

import android.app.Activity
import android.widget.FrameLayout
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.ShowBannerAdsListener

/**
 * Registry of AppLovin banner models, one per (activity, banner id), and the per-unit request
 * timing they share.
 */
object BannerAdApplovin {
    private val mapTimeLoadUnit: MutableMap<String, Long> = HashMap()
    private val bannerModels = ArrayList<BannerAdApplovinModel>()

    /**
     * Activities are matched by hashCode, so the same banner id in two activities gives two
     * separate models.
     */
    private fun findModel(hashCodeContext: Int?, idBanner: String): BannerAdApplovinModel? =
        bannerModels.firstOrNull { it.hashCodeContext == hashCodeContext && it.mIdsBannerAd == idBanner }

    fun setupAds(
        activity: Activity,
        frameLayout: FrameLayout?,
        idBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean,
        showListener: ShowBannerAdsListener?
    ) {
        // AppLovin serves nothing until its SDK is initialised.
        if (!ControlAdsMAX.isInitialized(activity)) {
            showListener?.onLoadFailBannerAds(Common.TYPE_ADS_APPLOVIN)
            return
        }
        // The new model is added to the list before its setup runs, so later lookups find it
        // whatever that setup does.
        val model = findModel(activity.hashCode(), idBanner)
            ?: BannerAdApplovinModel().also { bannerModels.add(it) }
        model.setupAds(activity, frameLayout, idBanner, isAdaptive, isCollapsible, showListener)
    }

    fun addViewBannerLater(
        activity: Activity,
        frameLayout: FrameLayout,
        idBanner: String,
        showListener: ShowBannerAdsListener?
    ) {
        val model = findModel(activity.hashCode(), idBanner)
        if (model == null) {
            // With no model yet, the banner gets a full setup as adaptive and non-collapsible.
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

    fun checkToRefreshAds() {
        // With auto-refresh off, no model is asked to refresh.
        if (!ControlAdsMAX.isAutoRefresh) return
        bannerModels.forEach { it.checkToRefreshAds() }
    }

    /** A unit may be requested again once DEFAULT_TIME_ADS_REQUEST_BETWEEN has passed. */
    fun canRequestByTime(idBanner: String, unitId: String): Boolean {
        val now = Common.getTimeSystem()
        val last = mapTimeLoadUnit[unitId]
        // A refused call leaves the stored time unchanged, so the wait counts from the last
        // accepted request, not from the last attempt.
        if (last != null && now - last < Common.DEFAULT_TIME_ADS_REQUEST_BETWEEN) return false
        mapTimeLoadUnit[unitId] = now
        return true
    }
}
