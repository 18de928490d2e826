/*
 * Manages one AdMob banner AdView per model: it builds and configures the view once, puts it into
 * a FrameLayout container, requests ads behind several gates, and reports loads, failures, clicks
 * and shows to a listener and to analytics. setupAds creates the view, with its unit id, size, ad
 * listener and activity observer, then calls addViewBannerLater to move it into the container and
 * checkToRefreshAds to request an ad if none has loaded. The flags isLoading and
 * isLoadedFirstTime, inherited from the base class, are shared by all paths. requestAds sets them,
 * the ad listener clears or sets them, and release resets them. The container's view-tree
 * lifecycle drives show counting and release on DESTROYED. Activity destruction can also release
 * the model and remove it from the BannerAdAdmob registry.
 */
package com.renmerel.trueads.admob.banner

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.ads.nativetemplates.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.AdsLifeCycleListener
import com.renmerel.trueads.common.AdsLifeCycleObserver
import com.renmerel.trueads.common.BaseBannerAdsModel
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.internetdetect.networkchecker.NetworkState
import com.renmerel.trueads.multiads.ShowBannerAdsListener
import java.lang.ref.WeakReference
import java.util.UUID
import timber.log.Timber

/**
 * Observes two lifecycles: the container's view-tree owner through LifecycleEventObserver, and the
 * activity through adsLifeCycleObserver, which is built with this model as its
 * AdsLifeCycleListener.
 */
class BannerAdAdmobModel : BaseBannerAdsModel(), LifecycleEventObserver, AdsLifeCycleListener {

    /**
     * Created only in setupAds and nulled only in release, so after a release every method here
     * does nothing through its ?. calls until setupAds runs again.
     */
    private var mAdView: AdView? = null
    /**
     * Replaced on each addViewBannerLater that finds an AdView; every callback passes the code 1.
     */
    private var showBannerAdsAdmobListener: ShowBannerAdsListener? = null
    /**
     * True only until the first successful load (onAdLoaded clears it) or after forceReloadAds;
     * requestAds adds the collapsible extras only while both this and isCollapsible are true.
     */
    var loadAdsColapsible = false
    var adsLifeCycleObserver = AdsLifeCycleObserver(this)

    /**
     * Counts a show only when the container's owner is at least RESUMED, the container is shown
     * and an ad has loaded. onAdLoaded calls it only while countShow is still 0, so later shows
     * are counted by onStateChanged.
     */
    private fun countBannerShow() {
        val viewGroupParent = mAdView?.parent as? ViewGroup
        if (viewGroupParent != null) {
            if (viewGroupParent.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(
                    Lifecycle.State.RESUMED
                ) == true &&
                viewGroupParent.isShown && isLoadedFirstTime
            ) {
                countShow += 1
                Timber.e("countBannerShow $countShow")
                viewGroupParent.context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("show_ad_banner_admob", null)
                }
            }
        }
    }

    /**
     * ignoreCheckTime skips the Common.checkCanReloadBannerCollapsible throttle on timeLoaded;
     * otherwise a call too soon after the last reload does nothing.
     */
    fun forceReloadAds(isCollapsible: Boolean, ignoreCheckTime: Boolean = false) {
        Log.d(
            "BannerAdAdmobModel",
            "forceReloadAds: $mIdsBannerAd context : ${weakContextActivity?.get()} timeLoaded $timeLoaded ignoreCheckTime $ignoreCheckTime"
        )
        if (ignoreCheckTime || Common.checkCanReloadBannerCollapsible(this.timeLoaded)) {
            this.timeLoaded = System.currentTimeMillis()
            // Clearing this is what lets checkToRefreshAds reach requestAds below.
            this.isLoadedFirstTime = false
            this.loadAdsColapsible = isCollapsible
            // apply the collapsible setting from the container's config
            val viewGroupParent = mAdView?.parent as? ViewGroup
            if (viewGroupParent != null) {
                val adsConfig =
                    Common.findConfig(
                        viewGroupParent.tag?.toString(),
                        "banner"
                    )
                if (adsConfig != null) {
                    // The container config can only narrow the setting; with no parent or no
                    // config, isCollapsible keeps its previous value while loadAdsColapsible still
                    // takes the argument.
                    this.isCollapsible = isCollapsible && adsConfig.collapsible
                }
            }

            checkToRefreshAds()
        }
    }

    /**
     * Returns an anchored adaptive size for the current orientation, with the width given in dp.
     * Example: with the container not yet measured on a 1080 px screen at density 2.75, 1080 /
     * 2.75 = 392.7, which is truncated to 392 dp.
     */
    private fun getAdSize(
        activity: Activity,
        adContainer: FrameLayout
    ): AdSize {
        // Use the container width, or the screen width if the container is not laid out yet.
        val display = activity.windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // A width of 0 means the container has not been laid out yet.
        val widthPixels =
            if (adContainer.width == 0) outMetrics.widthPixels.toFloat() else adContainer.width.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()

        // Get the adaptive ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun setupLifeCycle(frameLayoutBanner: FrameLayout) {
        // Removing before adding keeps one registration; a newly added observer is brought up to
        // the owner's current state, so onStateChanged replays events up to that state.
        frameLayoutBanner.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        frameLayoutBanner.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        frameLayoutBanner.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Timber.e("onViewAttachedToWindow frameLayoutBanner ${v.hashCode()} ")
            }

            // Takes the first AdView child out of a container that leaves the window, so the
            // AdView has no parent and can be added to another container later.
            override fun onViewDetachedFromWindow(v: View) {
                val viewGroup = v as? ViewGroup
                val list = viewGroup?.children?.filter { view ->
                    view is AdView
                }
                if ((list?.count() ?: 0) > 0) {
                    val adView = list?.first {
                        it is AdView
                    }
                    if (adView != null) {
                        viewGroup?.removeView(adView)
                    }
                }
                Timber.e("onViewDetachedFromWindow frameLayoutBanner ${v.hashCode()}")
            }
        })
    }

    /**
     * Returns false only when the container's config disables banners, and hides the container in
     * that case. A null container returns true with nothing attached. With no AdView yet, it
     * attaches nothing and keeps the old listener.
     */
    fun addViewBannerLater(
        activity: Activity,
        frameLayout: FrameLayout?,
        showListener: ShowBannerAdsListener?
    ): Boolean {
        if (frameLayout == null) return true
        // Keeps the first activity hash; setupAds may already have set it.
        if (this.hashCodeContext == null) this.hashCodeContext = activity.hashCode()
        if (Common.checkAdsIsDisable(
                frameLayout.tag?.toString(),
                "banner"
            )
        ) {
            Log.e(
                "BannerAdAdmobModel",
                "banner ads ${frameLayout.tag} is disable"
            )
            frameLayout.visibility = View.GONE
            return false
        }
        Timber.e("addViewBannerLater frameLayoutBanner ${frameLayout.hashCode()} ")
        mAdView?.let {
            (mAdView?.parent as? ViewGroup)?.let {
                it.removeAllViews()
            }
            frameLayout.addView(mAdView)
            setupLifeCycle(frameLayout)
            // setup this listener every times
            this.showBannerAdsAdmobListener = showListener
            // An ad that is already loaded will not fire onAdLoaded again, so the new listener is
            // told at once.
            if (isLoadedFirstTime == true)
                this.showBannerAdsAdmobListener?.onLoadedBannerAds(1)
        }
        return true
    }

    /**
     * Requests only while no ad has loaded; requestAds applies its own further gates.
     */
    fun checkToRefreshAds() {
        Timber.e("checkToRefreshAds mIdsBannerAd  $mIdsBannerAd unitIdBanner $unitIdBanner ${isLoadedFirstTime}")
        if (mAdView != null && isLoadedFirstTime == false) {
            requestAds()
        }
    }

    /**
     * The parent is read before it is emptied, so the observer is still removed from the right
     * owner.
     */
    fun destroy() {
        Log.d(
            "BannerAdAdmobModel",
            "destroy banner: $mIdsBannerAd context : ${weakContextActivity?.get()}"
        )
        mAdView?.destroy()
        mAdView?.removeAllViews()
        val viewGroupParent = mAdView?.parent as? ViewGroup
        viewGroupParent?.removeAllViews()
        viewGroupParent?.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * Each connected emission while nothing has loaded calls requestAds; the isLoading guard there
     * stops overlapping requests. The observation ends with lifecycleOwner.
     */
    fun loadBannerAdmobDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        NetworkLiveData.get().observe(lifecycleOwner) { state: NetworkState ->
            // load the banner once the network becomes available
            if (state.isConnected && !isLoadedFirstTime) {
                requestAds()
            }
        }
    }

    /**
     * autoRelease comes from the base class; when it is false the model survives its activity.
     */
    override fun onActivityDestroyed() {
        Timber.e("onActivityDestroyed ${autoRelease}")
        if (autoRelease)
            releaseWithContext()
    }

    override fun onActivityResumed() {

    }

    override fun onActivityStarted() {

    }

    /**
     * These only forward to the AdView; the host must call them from its own pause and resume.
     */
    fun onPause() {
        mAdView?.pause()
    }

    fun onResume() {
        mAdView?.resume()

    }

    /**
     * Only ON_RESUME has the target state RESUMED, so each resume of a visible, loaded banner
     * counts one show. DESTROYED releases the model only when the event comes from the container's
     * own owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.e("onStateChanged ${event.targetState.name}")
        val viewGroupParent = mAdView?.parent as? ViewGroup
        if (viewGroupParent != null) {
            if (event.targetState.isAtLeast(Lifecycle.State.RESUMED) && viewGroupParent.isShown && isLoadedFirstTime) {
                countShow += 1
                Timber.e("countBannerShow $countShow")
                viewGroupParent.context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("show_ad_banner_admob", null)
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED &&
                viewGroupParent.findViewTreeLifecycleOwner() == source) {
                // When the container's owner is destroyed, the AdView is released and the model
                // stops observing that owner.
                release()
                // mAdView is now null, but the local parent reference is still valid for removing
                // the observer.
                viewGroupParent.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
            }
        }
    }

    /**
     * Resets the flags first, so a later setupAds builds a new AdView and requests a new ad.
     */
    fun release() {
        isLoadedFirstTime = false
        isLoading = false
        destroy()
        mAdView = null
    }

    fun releaseWithContext() {
        Log.d(
            "BannerAdAdmob",
            "release banner mIdsBannerAd : $mIdsBannerAd hashCodeContext : ${hashCodeContext} context : ${
                weakContextActivity?.get()
            }"
        )
        release()
        // The registry entry is keyed by the first activity's hash and the banner id name.
        BannerAdAdmob.removeBannerModel(hashCodeContext, mIdsBannerAd)
    }

    /**
     * Gates run in order: the global ControlAds consent, then no load in flight, then the name is
     * enabled in config, then BannerAdAdmob.canRequestByTime for this unit. Example: a second call
     * while a load is pending returns at the isLoading check.
     */
    fun requestAds() {
        val canRequestAds = ControlAds.canRequestAds()
        Log.d(
            "BannerAdAdmobModel",
            "requestAds BannerAdAdmob canRequestAds$canRequestAds mAdView $mAdView idBanner $mIdsBannerAd unitIdBanner $unitIdBanner isCollapsible ${isCollapsible}"
        )
        mAdView?.let { bannerAdView ->
            val canRequestAdsNow = ControlAds.canRequestAds()
            val enableAdsByName =
                Common.checkAdsIsEnableByAdsName(mIdsBannerAd)
            val enableRequestByTime =
                BannerAdAdmob.canRequestByTime(
                    mIdsBannerAd,
                    unitIdBanner
                )
            Log.d(
                "BannerAdAdmobModel",
                "requestAds BannerAdAdmob canRequestAds$canRequestAdsNow enableAdsByName $enableAdsByName enableRequestByTime $enableRequestByTime mAdView $mAdView idBanner $mIdsBannerAd unitIdBanner $unitIdBanner isCollapsible ${isCollapsible}"
            )
            if (!canRequestAdsNow || isLoading) {
                return
            }
            if (!enableAdsByName)
                return
            if (!enableRequestByTime)
                return
            // isLoading stays true until onAdLoaded, onAdFailedToLoad or the catch below clears
            // it.
            isLoadedFirstTime = false
            isLoading = true

            val extras = Bundle()
            // Each collapsible request carries the "bottom" placement and a fresh random request
            // id.
            if (isCollapsible && loadAdsColapsible) {
                extras.putString("collapsible", "bottom")
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())

            }
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            try {
                // The time is stamped before loadAd, for canRequestByTime; the catch removes it,
                // so a call that threw does not count against the next request.
                BannerAdAdmob.mapTimeLoadUnit[unitIdBanner] =
                    System.currentTimeMillis()
                bannerAdView.loadAd(adRequest)
            } catch (e: Exception) {
                isLoading = false
                BannerAdAdmob.mapTimeLoadUnit.remove(unitIdBanner)
                Log.e("BannerAdAdmobModel", "loadAd failed ${e.message}")
                showBannerAdsAdmobListener?.onLoadFailBannerAds(1)
            }
        }
    }

    /**
     * The first call builds and configures the AdView; later calls with an existing AdView only
     * refresh the id and collapsible settings, re-attach it and maybe request.
     */
    fun setupAds(
        activity: Activity,
        frameLayout: FrameLayout?,
        admobIdBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean,
        showListener: ShowBannerAdsListener?
    ) {
        // The weak reference and context hash are set only once, on the first call.
        if (weakContextActivity == null) {
            weakContextActivity = WeakReference(activity)
            this.hashCodeContext = activity.hashCode()
        }
        this.mIdsBannerAd = admobIdBanner

        this.isCollapsible = isCollapsible
        Timber.e("setupAds frameLayoutBanner $mAdView mIdsBannerAd $mIdsBannerAd  isCollapsible ${isCollapsible} isNewContext ${hashCodeContext} ${weakContextActivity?.get()}")
        if (frameLayout != null) {
            val adsConfig =
                Common.findConfig(
                    frameLayout.tag?.toString(),
                    "banner"
                )
            if (adsConfig != null) {
                this.isCollapsible = isCollapsible && adsConfig.collapsible
            }
        }
        // Loading ad colapsible
        this.loadAdsColapsible = !isLoadedFirstTime

        if (mAdView == null) {
            mAdView = AdView(activity)
            // The unit id comes from a string resource whose name is admobIdBanner; if the lookup
            // throws, unitIdBanner keeps its earlier value.
            try {
                unitIdBanner =
                    activity.getString(
                        with(Utils) { activity.resIdByName(
                            admobIdBanner,
                            "string"
                        ) }
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // get list id ads
            if (frameLayout != null) {
                val listIdAds =
                    Common.getListIdAds(
                        frameLayout.tag?.toString(),
                        "banner"
                    )
                ruleLoadAds =
                    Common.getRuleLoadAds(frameLayout.tag?.toString(), "banner")
                // A non-empty id list in the container config overrides the resource id with the
                // entry at indexLoaded, after getIdForLoadAds has run.
                if (listIdAds.isNotEmpty()) {
                    mIdAds.clear()
                    mIdAds.addAll(listIdAds)
                    getIdForLoadAds()
                    unitIdBanner = mIdAds[indexLoaded]
                }
            }
            mAdView?.adUnitId = unitIdBanner

            // The fixed BANNER size is used only for non-collapsible, non-adaptive ads. Otherwise
            // an adaptive size is taken from the container, or from the screen width without one.
            if (!isCollapsible && !isAdaptive) {
                mAdView?.setAdSize(AdSize.BANNER)
            } else {
                if (frameLayout != null) {
                    mAdView?.setAdSize(getAdSize(activity, frameLayout))
                } else {
                    // An unmeasured FrameLayout has width 0, so getAdSize falls back to the screen
                    // width.
                    mAdView?.setAdSize(getAdSize(activity, FrameLayout(activity)))
                }
            }
            mAdView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    showBannerAdsAdmobListener?.onBannerAdsClicked(1)
                    mAdView?.context?.let {
                        FirebaseAnalytics.getInstance(it)
                            .logEvent("click_ad_banner_admob", null)
                        Common.sendAnalyticMeta(
                            it, "AdClick", "admob", "admob", "banner", mAdView?.adUnitId
                        )
                    }

                }

                // Logs the same analytics event that countBannerShow logs.
                override fun onAdImpression() {
                    mAdView?.context?.let {
                        Common.sendAnalyticMeta(
                            it,
                            "AdImpression",
                            "admob",
                            "admob",
                            "banner",
                            mAdView?.adUnitId
                        )
                        FirebaseAnalytics.getInstance(it)
                            .logEvent("show_ad_banner_admob", null)
                    }
                }

                // Only isLoading is cleared; isLoadedFirstTime stays false, so a later
                // checkToRefreshAds or a network change can retry.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("BannerAdAdmobModel", "onAdFailedToLoad ${adError.message}")
                    isLoading = false
                    showBannerAdsAdmobListener?.onLoadFailBannerAds(1)
                }

                override fun onAdLoaded() {
                    Log.d(
                        "BannerAdAdmobModel",
                        "onAdLoaded The last loaded banner collapsible ${mAdView?.isCollapsible}"
                    )
                    isLoading = false
                    isLoadedFirstTime = true
                    loadAdsColapsible = false
                    // The first show is counted at load time, since onStateChanged may already
                    // have passed RESUMED.
                    if (countShow == 0L)
                        countBannerShow()
                    showBannerAdsAdmobListener?.onLoadedBannerAds(1)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            }

            // Destroy the AdView to prevent memory leaks
            (activity as? AppCompatActivity)?.let {
                // Removing before adding keeps a single registration on the activity.
                it.lifecycle.removeObserver(adsLifeCycleObserver)
                it.lifecycle.addObserver(adsLifeCycleObserver)
            }
        }

        // A request is made only when the banner was not disabled by config.
        val isSetup = addViewBannerLater(activity, frameLayout, showListener)
        if (isSetup)
            checkToRefreshAds()
    }

    /**
     * This overload has no container, so nothing is attached, and the size is BANNER unless the
     * banner is collapsible, in which case it is adaptive to the screen width.
     */
    fun setupAds(
        activity: Activity,
        admobIdBanner: String,
        isCollapsible: Boolean,
    ) {
        setupAds(
            activity, null, admobIdBanner, false, isCollapsible, null
        )
    }
}
