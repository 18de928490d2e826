/*
 * Manages one AppLovin MAX banner view that is created once and moved between FrameLayout
 * containers. setupAds builds and sizes the MaxAdView, and addViewBannerLater moves it into a
 * container. checkToRefreshAds and requestAds then start a load, guarded by the isLoading,
 * isLoadedFirstTime and countShow state inherited from the base model. The ad listener clears
 * isLoading, forwards results to the current ShowBannerAdsListener and reports clicks, while the
 * revenue listener reports impressions. The model observes the container's view-tree lifecycle
 * owner to count shows on resume and to destroy the view when that owner is destroyed. Through
 * AdsLifeCycleObserver it also observes the activity, releasing itself on destroy when autoRelease
 * is set.
 */
package com.renmerel.trueads.applovin.banner

import android.app.Activity
import android.content.Context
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
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.ads.nativetemplates.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmerel.trueads.common.AdsLifeCycleListener
import com.renmerel.trueads.common.AdsLifeCycleObserver
import com.renmerel.trueads.common.BaseBannerAdsModel
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.ShowBannerAdsListener
import java.lang.ref.WeakReference
import timber.log.Timber

class BannerAdApplovinModel : BaseBannerAdsModel(), LifecycleEventObserver, AdsLifeCycleListener {
    /**
     * The single ad view shared by every container this model is attached to. It is null before
     * setupAds and after destroy, and most methods below do nothing while it is null.
     */
    var mAdView: MaxAdView? = null
    /**
     * Replaced each time the view is attached to a container, so only the most recent container's
     * listener receives load, failure and click callbacks.
     */
    private var showBannerAdsApplovinListener: ShowBannerAdsListener? = null
    /**
     * Registered on the activity's lifecycle in setupAds, and routes activity events to
     * onActivityResumed, onActivityStarted and onActivityDestroyed below.
     */
    var adsLifeCycleObserver: AdsLifeCycleObserver = AdsLifeCycleObserver(this)

    val maxAdViewAdListener: MaxAdViewAdListener = object : MaxAdViewAdListener {
        override fun onAdExpanded(maxAd: MaxAd) {

        }

        override fun onAdCollapsed(maxAd: MaxAd) {

        }

        override fun onAdLoaded(maxAd: MaxAd) {
            Log.d("BannerAdApplovin", "onAdLoaded ")
            // Clearing isLoading lets requestAds start another load. Setting isLoadedFirstTime
            // makes later attaches report "loaded" at once and makes checkToRefreshAds skip its
            // request.
            isLoading = false
            isLoadedFirstTime = true
            // Only the first successful load is counted here. Later shows are counted in
            // onStateChanged when the container's owner resumes.
            if (countShow == 0L) {
                countBannerShow()
            }
            // The same value 3 is passed on every callback this model makes to the listener.
            showBannerAdsApplovinListener?.onLoadedBannerAds(3)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
        }

        override fun onAdHidden(maxAd: MaxAd) {

        }

        override fun onAdClicked(maxAd: MaxAd) {
            showBannerAdsApplovinListener?.onBannerAdsClicked(3)
            // Analytics need a Context, so nothing is logged if the view is gone or has no
            // context.
            mAdView?.context?.let { context ->
                FirebaseAnalytics.getInstance(context)
                    .logEvent("click_ad_banner_applovin", null)
                Common.sendAnalyticMeta(
                    context,
                    "AdClick",
                    "applovin",
                    maxAd.networkName,
                    maxAd.format.label,
                    maxAd.adUnitId,
                    maxAd.revenue
                )
            }
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.e("BannerAdApplovin", "onAdFailedToLoad " + error.message)
            // isLoadedFirstTime stays false because requestAds cleared it, so checkToRefreshAds or
            // a network reconnect will try again.
            isLoading = false
            showBannerAdsApplovinListener?.onLoadFailBannerAds(3)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

        }
    }

    /**
     * Counts a show only when the parent's lifecycle owner is at least RESUMED, the parent is on
     * screen and an ad has loaded. The parent is cast directly to ViewGroup.
     */
    private fun countBannerShow() {
        mAdView?.let { view ->
            view.parent?.let { viewParent ->
                val viewAsGroup: ViewGroup = viewParent as ViewGroup
                viewAsGroup.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let {
                    if (it.isAtLeast(Lifecycle.State.RESUMED) && viewAsGroup.isShown && isLoadedFirstTime) {
                        countShow += 1
                        Timber.e("countBannerShow $countShow")
                        viewAsGroup.context?.let { context ->
                            FirebaseAnalytics.getInstance(context)
                                .logEvent("show_ad_banner_applovin", null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes the lifecycle of the banner container and removes the ad view when it is detached.
     */
    private fun setupLifeCycle(frameLayoutBanner: FrameLayout) {
        // Removing before adding re-registers this observer. The lifecycle then brings the new
        // observer up to the owner's current state, so on a resumed screen onStateChanged runs
        // with RESUMED and may count a show.
        frameLayoutBanner.findViewTreeLifecycleOwner()
            ?.lifecycle?.removeObserver(this)
        frameLayoutBanner.findViewTreeLifecycleOwner()
            ?.lifecycle?.addObserver(this)

        frameLayoutBanner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Timber.e("onViewAttachedToWindow frameLayoutBanner ${v.hashCode()} ")
            }

            // Takes the first MaxAdView child out of the container when the container leaves the
            // window, so the view has no parent and can be added to another container.
            override fun onViewDetachedFromWindow(v: View) {
                val viewGroup: ViewGroup = v as ViewGroup
                if (viewGroup.children.count() > 0) {
                    val adView =
                        viewGroup.children.firstOrNull { it is MaxAdView }
                    adView?.let { v1 ->
                        viewGroup.removeView(v1)
                    }
                }
                Timber.e("onViewDetachedFromWindow frameLayoutBanner ${v.hashCode()}")
            }
        })
    }

    /**
     * Moves the banner view into the given container.
     */
    fun addViewBannerLater(
        activity: Activity,
        frameLayout: FrameLayout?,
        showListener: ShowBannerAdsListener?
    ): Boolean {
        // A null container still returns true, so setupAds goes on to checkToRefreshAds for a view
        // that is not attached.
        frameLayout ?: return true
        // Only the first activity's hash is kept. setupAds may already have set it.
        if (hashCodeContext == null) {
            hashCodeContext = activity.hashCode()
        }
        // When the container's tag marks banners as disabled, the container is hidden. Returning
        // false makes setupAds skip the ad request.
        if (Common.checkAdsIsDisable(frameLayout.tag?.toString(), "banner")) {
            frameLayout.visibility = View.GONE
            Log.e("BannerAdApplovin", "banner ads ${frameLayout.tag} is disable")
            return false
        }

        Timber.e("addViewBannerLater frameLayoutBanner ${frameLayout.hashCode()} ")
        // If no view exists yet, nothing is attached and the listener is not replaced, but true is
        // still returned.
        mAdView?.let { adView ->
            adView.parent?.let {
                if (it is ViewGroup) {
                    // A view may only have one parent, so the old container is emptied before
                    // addView. This removes every child of that container, not only the ad.
                    it.removeAllViews()
                }
            }
            frameLayout.addView(mAdView, adView.layoutParams)
            setupLifeCycle(frameLayout)
            showBannerAdsApplovinListener = showListener
            // onAdLoaded will not fire again for an ad that is already loaded, so the new listener
            // is told at once.
            if (isLoadedFirstTime) {
                showBannerAdsApplovinListener?.onLoadedBannerAds(3)
            }
        }
        return true
    }

    /**
     * Requests an ad if the view exists and no ad has been loaded yet.
     */
    fun checkToRefreshAds() {
        Log.d("BannerAdApplovin", "checkToRefreshAds")
        mAdView?.let {
            // A request is made only while no load has succeeded.
            if (!isLoadedFirstTime) {
                requestAds()
            }
        }
    }

    /**
     * Destroys the banner.
     */
    fun destroy() {
        Log.d("BannerAdApplovin", "destroy banner")
        // The MAX view is destroyed first, then its children and its container's children are
        // cleared. Finally the observer is dropped from that container's lifecycle owner.
        mAdView?.destroy()
        mAdView?.removeAllViews()
        mAdView?.let {
            it.parent?.let { viewParent ->
                if (viewParent is ViewGroup) {
                    viewParent.removeAllViews()
                    viewParent?.let { viewAsGroup ->
                        viewAsGroup.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
                    }
                }
            }
        }

        // After this, requestAds and the refresh methods do nothing until setupAds creates a new
        // view.
        mAdView = null
    }

    /**
     * Load an applovin banner that detect is Internet is Ok.
     */
    fun loadBannerApplovinDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        // Every connected emission while nothing has loaded calls requestAds, whose own checks
        // stop a second load while one is in flight.
        NetworkLiveData.get().observe(lifecycleOwner) {
            if (it.isConnected && !isLoadedFirstTime) {
                requestAds()
            }
        }
    }

    override fun onActivityResumed() {
    }

    override fun onActivityStarted() {

    }

    override fun onActivityDestroyed() {
        Timber.e("onActivityDestroyed")
        // autoRelease comes from the base model. release() clears it, so a banner released by hand
        // is not released a second time here.
        if (autoRelease) {
            releaseWithContext()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.e("onStateChanged ${event.targetState.name}")
        // Events arrive from the lifecycle owner of each container passed to setupLifeCycle.
        // Nothing happens while the view is missing or has no parent.
        mAdView?.let { adView ->
            adView.parent?.let { viewParent ->
                when {
                    // For example, returning to a resumed screen with the banner visible and
                    // loaded adds one to countShow and logs a show event.
                    event.targetState.isAtLeast(Lifecycle.State.RESUMED) -> {
                        val viewAsGroup: ViewGroup = viewParent as ViewGroup
                        if (viewAsGroup.isShown && isLoadedFirstTime) {
                            countShow += 1
                            Timber.e("countBannerShow $countShow")
                            viewAsGroup.context?.let { context ->
                                FirebaseAnalytics.getInstance(context)
                                    .logEvent("show_ad_banner_applovin", null)
                            }
                        }
                    }
                    // Only the owner of the current container destroys the view. destroy() clears
                    // mAdView. The parent captured above is still used to drop the observer.
                    event.targetState == Lifecycle.State.DESTROYED &&
                        (viewParent as? ViewGroup)?.findViewTreeLifecycleOwner() == source -> {
                        // Flags are reset after destroy, so the next setupAds builds a new view
                        // and checkToRefreshAds requests an ad for it.
                        destroy()
                        isLoadedFirstTime = false
                        isLoading = false
                        // viewParent still refers to the old container, although destroy() has
                        // already detached the view from it.
                        if (viewParent is ViewGroup) {
                            viewParent?.let { viewAsGroup ->
                                viewAsGroup.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(
                                    this
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun release() {
        Log.d("BannerAdApplovin", "release banner")
        // Turning off autoRelease means a later onActivityDestroyed will not release this model
        // again.
        autoRelease = false
        isLoadedFirstTime = false
        isLoading = false
        destroy()
        mAdView = null
    }

    /**
     * Releases the banner and removes this model from BannerAdApplovin.
     */
    fun releaseWithContext() {
        // The hash and id used to remove the model are the ones stored by setupAds or
        // addViewBannerLater.
        Log.d("BannerAdApplovin", "release banner mIdsBannerAd : $mIdsBannerAd hashCodeContext : ${hashCodeContext}context ${weakContextActivity?.get()}")
        release()
        BannerAdApplovin.removeBannerModel(hashCodeContext, mIdsBannerAd)
    }

    fun requestAds() {
        Log.d("BannerAdAdmob", "requestAds BannerAdApplovin mAdView $mAdView idBanner $mIdsBannerAd isLoading $isLoading")
        mAdView?.let {
            // The checks run in this order: ads enabled for this id, the time rule, then no load
            // in flight. Any one of them failing returns without a load.
            val checkAdsIsEnableByAdsName = Common.checkAdsIsEnableByAdsName(
                mIdsBannerAd
            )
            val canRequestByTime = BannerAdApplovin.canRequestByTime(mIdsBannerAd, unitIdBanner )
            if (!checkAdsIsEnableByAdsName) return
            if (!canRequestByTime) {
                return
            }
            if (isLoading) {
                return
            }
            // Clearing isLoadedFirstTime before loading means a failed load leaves the model in
            // its not-yet-loaded state.
            isLoadedFirstTime = false
            isLoading = true
            it.loadAd()
        }
    }

    fun startAutoRefresh() {
        mAdView?.startAutoRefresh()
    }
    fun stopAutoRefresh() {
        // This extra parameter is set before stopAutoRefresh is called.
        mAdView?.setExtraParameter( "allow_pause_auto_refresh_immediately", "true" )
        mAdView?.stopAutoRefresh()
    }


    fun setupAds(
        activity: Activity,
        frameLayout: FrameLayout?,
        idBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean = false,
        showListener: ShowBannerAdsListener?
    ) {
        // An empty id leaves every field untouched and attaches nothing.
        if (idBanner.isEmpty()) {
            return
        }

        mIdsBannerAd = idBanner
        // The weak reference and hash are taken only from the first activity. Later calls with
        // other activities keep the first values.
        if (weakContextActivity == null) {
            weakContextActivity = WeakReference(activity)
            hashCodeContext = activity.hashCode()
        }
        if (mAdView == null) {
            // The unit id defaults to the string resource named by idBanner. If the lookup throws,
            // it stays empty.
            unitIdBanner = ""
            try {
                unitIdBanner = activity.getString(with(Utils) { activity.resIdByName(mIdsBannerAd,"string") })
            } catch (e: Exception) {
                e.printStackTrace()
            }

            frameLayout?.let {
                // A non-empty id list for the container's tag overrides the resource id.
                // getIdForLoadAds runs before indexLoaded is read to pick the entry.
                val listTemp = Common.getListIdAds(
                    frameLayout.tag?.toString(),
                    "banner",
                )
                ruleLoadAds = Common.getRuleLoadAds(frameLayout.tag?.toString(), "banner")
                if (listTemp.isNotEmpty()) {
                    mIdAds.clear()
                    mIdAds.addAll(
                        listTemp
                    )
                    getIdForLoadAds()
                    unitIdBanner =  mIdAds[indexLoaded]
                }
            }

            mAdView = MaxAdView(unitIdBanner, activity)
            mAdView?.setListener(maxAdViewAdListener)
            mAdView?.setRevenueListener(revenueListener)

            // Default banner height in pixels: 90dp on tablets, 50dp otherwise
            var heightDp = AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50 )

            // The adaptive height replaces the fixed default. For example, an adaptive height of
            // 60dp becomes 60dp converted to pixels.
            if (isAdaptive) {
                val adaptiveAdSize = MaxAdFormat.BANNER.getAdaptiveSize(activity)
                val adaptiveHeightDp = adaptiveAdSize.height
                heightDp = AppLovinSdkUtils.dpToPx(activity, adaptiveHeightDp)
                Timber.e("init Ads isAdaptive  heightDp $adaptiveHeightDp ")

                mAdView?.setExtraParameter( "adaptive_banner", "true" )
                val width : Int = 400
                mAdView?.setLocalExtraParameter( "adaptive_banner_width", width )

                mAdView?.adFormat?.getAdaptiveSize(
                    width,
                    activity
                )?.height
            }

            // The ad fills the container's width at the computed pixel height. addViewBannerLater
            // reuses these params on every attach.
            val widthPx = ViewGroup.LayoutParams.MATCH_PARENT
            val params = FrameLayout.LayoutParams(widthPx, heightDp )

            mAdView?.layoutParams = params

        }

        // No request is made when the container's tag disables banners.
        if (addViewBannerLater(activity, frameLayout, showListener)) {
            checkToRefreshAds()
        }

        // Removing before adding keeps one registration of the observer across repeated setupAds
        // calls on the same activity.
        if (activity is AppCompatActivity) {
            activity.lifecycle.removeObserver(adsLifeCycleObserver)
            activity.lifecycle
                .addObserver(adsLifeCycleObserver)
        }
        Timber.e("setupAds frameLayoutBanner $mAdView mIdsBannerAd $mIdsBannerAd  " +
                "isCollapsible " +
                "$isCollapsible isNewContext $hashCodeContext ${weakContextActivity?.get()}"
        )
    }

    /**
     * Creates the view without a container or listener and at a fixed height. checkToRefreshAds
     * still runs because a null container counts as success.
     */
    fun setupAds(
        activity: Activity,
        idBanner: String,
        isCollapsible: Boolean,
    ) {
        setupAds(activity, null, idBanner, false, isCollapsible,  null)
    }

    val revenueListener: MaxAdRevenueListener = object : MaxAdRevenueListener {
        override fun onAdRevenuePaid(maxAd: MaxAd) {
            // Revenue is reported only while the first activity given to setupAds has not been
            // collected.
            weakContextActivity?.get()?.let {
                Common.sendAnalyticApplovinRevenue(it, maxAd)
                Common.sendAnalyticMeta(
                    it,
                    "AdImpression",
                    "applovin",
                    maxAd.networkName,
                    maxAd.format.label,
                    maxAd.adUnitId,
                    maxAd.revenue
                )
            }
        }
    }
}
