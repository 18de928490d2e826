/*
 * Wraps one AppLovin MAX app-open ad in a per-process instance that also acts as the ad's
 * listener. Each load call records the current activity and a show mode. In splash mode the ad
 * shows as soon as it is ready. In foreground mode it shows on load only while foreground showing
 * is enabled and the app is resumed. By-event mode only loads. The listener set by
 * loadAndShowOpenAds hears one end state through finish and is then dropped. isShowingAd blocks a
 * second show until the ad is hidden or fails to display.
 */
package com.renmerel.trueads.applovin.open

import android.app.Activity
import android.app.Application
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.renmerel.trueads.R
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.ShowOpenAdsListener

/**
 * The app's AppLovin MAX open ad: on the splash it is shown as soon as it loads; otherwise it is
 * held for the app's return to the foreground or for an event.
 */
class AppOpenApplovin private constructor(private val application: Application) : MaxAdListener {
    private var appOpenAd: MaxAppOpenAd? = null
    private var currentActivity: Activity? = null
    private var listener: ShowOpenAdsListener? = null
    /**
     * Set by the last load call; it decides whether onAdLoaded shows the ad and whether a hide
     * triggers a reload.
     */
    private var showAdType = Common.ADS_NONE
    private var isShowingAd = false
    private var isEnableShowForeground = true
    private var isResume = false
    private var isShowAds = true

    private fun openAd(context: Context): MaxAppOpenAd? {
        // Created lazily, and only once the SDK is initialised. Until then this returns null.
        if (appOpenAd == null && ControlAdsMAX.isInitialized(context)) {
            val unitId = Common.getListIdAds("open", "open").firstOrNull()
                ?: context.getString(R.string.ad_applovin_open_id)
            appOpenAd = MaxAppOpenAd(unitId, context).apply { setListener(this@AppOpenApplovin) }
        }
        return appOpenAd
    }

    fun loadAndShowOpenAds(activity: Activity, isShowAds: Boolean, listener: ShowOpenAdsListener?) {
        currentActivity = activity
        showAdType = Common.ADS_OPEN_SPLASH
        this.isShowAds = isShowAds
        this.listener = listener
        val ad = openAd(activity)
        when {
            // Example: if the SDK is not yet initialised, openAd returns null and the listener
            // hears onLoadFailAdsOpenApp at once.
            ad == null -> finish { it.onLoadFailAdsOpenApp() }
            ad.isReady -> show(ad)
            else -> ad.loadAd()
        }
    }

    fun loadAdsForShowLater(activity: Activity) {
        currentActivity = activity
        showAdType = Common.ADS_OPEN_APP_FOREGROUND
        openAd(activity)?.takeIf { !it.isReady }?.loadAd()
    }

    fun loadAdsForShowByEvent(activity: Activity) {
        currentActivity = activity
        showAdType = Common.ADS_OPEN_BY_EVENT
        openAd(activity)?.takeIf { !it.isReady }?.loadAd()
    }

    /** Shown only over a live tracked activity; otherwise it ends as loaded but not shown. */
    private fun show(ad: MaxAppOpenAd) {
        // The activity check is true both when there is no tracked activity and when the tracked
        // activity is finishing.
        if (!isShowAds || isShowingAd || currentActivity?.isFinishing != false) {
            finish { it.onAdsOpenLoadedButNotShow() }
            return
        }
        listener?.onPrepareShowAdsOpenApp()
        isShowingAd = true
        ad.showAd()
    }

    /** Tells the listener its end state once and lets it go. */
    private fun finish(end: (ShowOpenAdsListener) -> Unit) {
        // The listener is cleared before it is called, so a listener installed by a new load from
        // inside the end callback is kept.
        val l = listener
        listener = null
        l?.let(end)
    }

    fun isShowingAds(): Boolean = isShowingAd

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    fun setEnableShowOpenForeground(enable: Boolean) {
        isEnableShowForeground = enable
    }

    fun setResume(resume: Boolean) {
        isResume = resume
    }

    override fun onAdLoaded(ad: MaxAd) {
        listener?.onLoadedAdsOpenApp()
        // onLoadedAdsOpenApp reaches the listener in every mode, even when the mode does not show
        // the ad.
        val openAd = appOpenAd ?: return
        if (showAdType == Common.ADS_OPEN_SPLASH ||
            (showAdType == Common.ADS_OPEN_APP_FOREGROUND && isEnableShowForeground && isResume)
        ) {
            show(openAd)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        finish { it.onLoadFailAdsOpenApp() }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Common.setPrefsTimeShowAdsOpenAdmob(application, Common.getTimeSystem())
    }

    override fun onAdHidden(ad: MaxAd) {
        isShowingAd = false
        finish { it.onShowAdsOpenAppDismissed() }
        // Only foreground mode loads again after a hide. By-event mode falls back to ADS_NONE, so
        // nothing shows on load until another load call sets a mode.
        if (showAdType == Common.ADS_OPEN_APP_FOREGROUND) appOpenAd?.loadAd()
        if (showAdType == Common.ADS_OPEN_BY_EVENT) showAdType = Common.ADS_NONE
    }

    override fun onAdClicked(ad: MaxAd) {
        listener?.onAdsOpenClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        isShowingAd = false
        finish { it.onAdsOpenLoadedButNotShow() }
    }

    companion object {
        private var instance: AppOpenApplovin? = null

        /**
         * Only the first call's application is kept; later arguments are ignored.
         */
        @JvmStatic
        fun getInstance(application: Application): AppOpenApplovin =
            instance ?: AppOpenApplovin(application).also { instance = it }
    }
}
