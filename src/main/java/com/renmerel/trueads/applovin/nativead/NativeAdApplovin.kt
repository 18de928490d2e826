/*
 * Keeps one registry of AppLovin MAX native ad slots for the whole process, one
 * NativeApplovinModel per ad name, each holding its loaded ad and the containers that show it. The
 * show calls find or create the model, register the calling FrameLayout as a
 * NativeApplovinContainer keyed by its hashCode, show a shimmer and start a load. When the load
 * callback fires, every registered container of that model is rebound through
 * setViewNativeApplovin, and a failed load triggers a single read of a local JSON ads file. A
 * priority scheme hides and reshows containers around an app-open ad, using hideWhenShowAdsOpen
 * and idHighestPriorityContainer as shared state.
 */
package com.renmerel.trueads.applovin.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.ads.nativetemplates.R
import com.google.android.ads.nativetemplates.TemplateViewApplovin
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.android.ads.nativetemplates.Utils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.common.model.Ads
import com.renmerel.trueads.common.model.AdsItem
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.multiads.NativeCustomViewModel
import com.renmerel.trueads.multiads.ShowNativeAdsListener

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Because this is a Kotlin object, all of its fields live for the whole process. Models and their
 * containers therefore outlive individual activities until release or releaseAllAdView clears
 * them.
 */
object NativeAdApplovin {

    /**
     * Models are looked up by idNativeName with find, so the first match wins. Only release
     * empties this list, so a model stays here once it has been added.
     */
    private var nativeModelArray: ArrayList<NativeApplovinModel> = ArrayList<NativeApplovinModel>()
    /**
     * Holds a container idView, not a priority. -1 means nothing is recorded.
     * hideAdsNativeWhenShowAdsOpen writes it, and showAdsNativeWhenDismissAdsOpen reads it and
     * resets it.
     */
    var idHighestPriorityContainer = -1
    var mAdsLocal: Ads? = null
    /**
     * Set to true after the first read attempt even if the file is empty, so the asset is parsed
     * at most once per process.
     */
    var adsLocalLoaded = false
    var pathAdsLocal: String? = "ads_local.json"
    /**
     * Set only while null, so the first context passed to loadAdsNative is kept. If it is
     * collected, callbacks pass null and setViewNativeApplovin returns without binding.
     */
    var weakContextApplication: WeakReference<Context>? = null
    /**
     * True from hideAdsNativeWhenShowAdsOpen until showAdsNativeWhenDismissAdsOpen. In between,
     * checkAdsNativeCanShow always returns false.
     */
    var hideWhenShowAdsOpen:Boolean = false
    /**
     * Issues a request only after every guard passes: the model is not loading, it has ids, its
     * name is enabled, and the refresh condition below holds. Otherwise it returns silently, which
     * lets callers such as checkToRefreshAds call it freely.
     */
    fun loadAdsNative(context: Context, nativeAdsModel: NativeApplovinModel?) {
        if (weakContextApplication == null) {
            weakContextApplication = WeakReference(context)
        }
        if (nativeAdsModel == null) {
            return
        }
        Log.d(
            "NativeAdApplovin",
            "loadAdsNative isLoading " + nativeAdsModel.isLoading + "  mIdsAds  size " + nativeAdsModel.mIdAds.size
        )
        // isLoading is cleared in both load callbacks. A request that never reports back therefore
        // leaves this model unable to load again.
        if (!nativeAdsModel.isLoading) {
            if (!nativeAdsModel.mIdAds.isEmpty()) {
                if (!Common.checkAdsIsEnableByAdsName(nativeAdsModel.idNativeName)) {
                    return
                }
                val mFirebaseRemoteConfig = Firebase.remoteConfig
                // Since && binds tighter than ||, this loads when there is no ad yet, when the
                // current ad was shown this session and its refresh time has passed, or when it
                // has expired.
                if (nativeAdsModel.nativeAd == null || nativeAdsModel.countShowedInSession > 0 && nativeAdsModel.timeToShow < Common.getTimeSystem()
                    || nativeAdsModel.nativeAd?.nativeAd?.isExpired == true) {
                    nativeAdsModel.idForLoadAds
                    // The loader is built only once per model, with the id at indexLoaded at that
                    // moment. Later loads reuse it even if indexLoaded has changed.
                    if (nativeAdsModel.nativeAdLoader == null) {
                        nativeAdsModel.nativeAdLoader =
                            MaxNativeAdLoader(nativeAdsModel.mIdAds[nativeAdsModel.indexLoaded], context)
                    }
                    // The listener is set again on every load, so the callbacks close over this
                    // call's model and remote config instance.
                    nativeAdsModel.nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
                        override fun onNativeAdClicked(ad: MaxAd) {
                            // Each registered container receives the clicked MaxAd through
                            // checkViewClicked.
                            nativeAdsModel.adsViewContainter.forEach { it.checkViewClicked(ad) }
                        }

                        override fun onNativeAdExpired(nativeAd: MaxAd) {

                        }

                        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                            // A failure reads the local fallback ads through the stored
                            // application context. This happens at most once because of
                            // adsLocalLoaded.
                            weakContextApplication?.get()?.let { loadAdsLocal(it) }
                            Log.e(
                                "NativeAdApplovin",
                                "onAdFailedToLoad " + nativeAdsModel.mIdAds[nativeAdsModel.indexLoaded] + " " + error.message
                            )
                            nativeAdsModel.isLoading = false
                            // Containers are still rebound after a failure, so each one renders
                            // whatever the model holds: the previous ad, or none at all.
                            nativeAdsModel.adsViewContainter.forEach {
                                setViewNativeApplovin(
                                    weakContextApplication?.get(),
                                    nativeAdsModel,
                                    it
                                )
                            }
                        }

                        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                            val hasOldNative = nativeAdsModel.nativeAd != null

                            if (hasOldNative) {
                                // The previous MaxAd is destroyed through the same loader before
                                // it is replaced, so each model keeps at most one live ad.
                                nativeAdsModel.nativeAdLoader?.destroy(nativeAdsModel.nativeAd)
                            }
                            // Resetting the counter to 0 makes the middle refresh clause false
                            // until this ad has been shown again.
                            nativeAdsModel.countShowedInSession = 0
                            nativeAdsModel.nativeAd = ad
                            // Worked example: a remote value of 30000 and getTimeSystem()
                            // returning 1000000 give timeToShow 1030000. A later call after that
                            // time reloads, but only if the ad was shown in between.
                            val cacheRefreshTime: Long = mFirebaseRemoteConfig.getLong("ads_admob_native_show_after_times")
                            nativeAdsModel.timeToShow = Common.getTimeSystem() + cacheRefreshTime
                            nativeAdsModel.adsViewContainter.forEach {
                                val currentView = it.parentFrameLayoutNative
                                // Containers whose layout is null are skipped, not removed.
                                if (currentView != null) {
                                    Timber.e("loadAdsNative id ${nativeAdsModel.idNativeName} Done ${currentView.tag} isShown ${currentView.isShown} hasOldNative $hasOldNative")
                                    // Every container is rebound, since the older ad has been
                                    // destroyed.
                                    setViewNativeApplovin(weakContextApplication?.get(), nativeAdsModel, it)
                                }
                            }
                            nativeAdsModel.currentIdLoaded =
                                nativeAdsModel.mIdAds[nativeAdsModel.indexLoaded]
                            // Cleared only after the rebinding and the id bookkeeping, so a call
                            // made from inside those steps still sees the model as loading.
                            nativeAdsModel.isLoading = false
                            Log.d("NativeAdApplovin", "onAdLoaded " + nativeAdsModel.currentIdLoaded)
                        }


                    })


                    // set revenue listener
                    nativeAdsModel.nativeAdLoader?.setRevenueListener(object : MaxAdRevenueListener {
                        override fun onAdRevenuePaid(ad: MaxAd) {

                        }
                    })
                    // Set before loadAd so that any re-entrant loadAdsNative call returns at the
                    // isLoading guard.
                    nativeAdsModel.isLoading = true
                    Log.d(
                        "NativeAdApplovin", "loadAdsNative real request " + nativeAdsModel.idNativeName
                                + " ruleLoadAds " + nativeAdsModel.ruleLoadAds
                                + " index " + nativeAdsModel.indexLoaded
                                + " id " + nativeAdsModel.mIdAds[nativeAdsModel.indexLoaded]
                                + " time load " + nativeAdsModel.timeToShow
                    )
                    nativeAdsModel.nativeAdLoader?.loadAd()
                }
            }
        }
    }


    /**
     * First requests ads for every model without one. It then reloads the model with the highest
     * countShowed, which maxBy picks as the first on ties, but only if that ad was shown at least
     * once. The isNotEmpty check keeps maxBy from throwing. A model whose load has just started in
     * the first pass is skipped by loadAdsNative's isLoading guard.
     */
    fun checkToRefreshAds() {
        if (nativeModelArray.isNotEmpty()) {
            nativeModelArray.forEach { nativeModelArray ->
                if (nativeModelArray.nativeAd == null && weakContextApplication != null && weakContextApplication?.get() != null) {
                    loadAdsNative(weakContextApplication?.get()!!, nativeModelArray)
                }
            }
            val mostShowNative = nativeModelArray.maxBy { it.countShowed }
            Timber.e("checkToRefreshAds mostShowNative ${mostShowNative.countShowed}")
            if (mostShowNative.countShowed > 0 && weakContextApplication?.get() != null) {
                loadAdsNative(weakContextApplication?.get()!!, mostShowNative)
            }
        }
    }


    /**
     * Binds the model's ad into one container by one of three paths. An existing MAX view found in
     * the layout is reused with the extra flag true. A TemplateViewApplovin supplies its own
     * nativeAdView. Any other layout gets a new MaxNativeAdView inflated from a binder.
     */
    @SuppressLint(" InflateParams")
    private fun setViewNativeApplovin(
        context: Context?,
        nativeAdModel: NativeApplovinModel?,
        nativeApplovinContainer: NativeApplovinContainer?,
    ) {


        val currentAdviewContainer = nativeApplovinContainer?.parentFrameLayoutNative
        // Returns when the container is missing, its layout is null, or the weakly held context
        // has been collected.
        if (currentAdviewContainer == null || context == null) {
            return
        }


        val currentTypeAds = nativeApplovinContainer.typeAdsNative
        // layoutId is used only by the binder path below.
        val layoutId = Utils.getLayoutIdFromTypeApplovin(currentTypeAds)


        val currentAdView = nativeApplovinContainer.findMaxAdView(currentAdviewContainer)

        Timber.e("setViewNativeApplovin id container : " + currentAdviewContainer.hashCode() + " currentAdView:  " + currentAdView)
        // When a view is reused, the later branches are skipped because isNeedLoadCustomView stays
        // false.
        if (currentAdView != null && nativeAdModel != null) {
            nativeApplovinContainer.addViewToContainer(currentAdView, nativeAdModel, true)
        }
        var isNeedLoadCustomView = false

        if (currentAdView == null) {
            isNeedLoadCustomView = true
        }
        if (isNeedLoadCustomView) {
            // For templates nothing is added when nativeAdView is null.
            if (currentAdviewContainer is TemplateViewApplovin) {
                val adView = currentAdviewContainer.nativeAdView
                if (adView != null && nativeAdModel != null) {
                    nativeApplovinContainer.addViewToContainer(adView, nativeAdModel)
                }

            } else {
                // The binder maps the template resource ids to the MAX asset slots of the layout
                // chosen by typeAdsNative.
                val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(layoutId)
                    .setTitleTextViewId(R.id.ad_headline)
                    .setBodyTextViewId(R.id.ad_body)
                    .setAdvertiserTextViewId(R.id.advertiser)
                    .setIconImageViewId(R.id.ad_app_icon)
                    .setMediaContentViewGroupId(R.id.ad_media)
                    .setCallToActionButtonId(R.id.ad_call_to_action)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .build()

                val maxNativeAdView = MaxNativeAdView(binder, currentAdviewContainer.context)
                maxNativeAdView.id = R.id.max_native_ad_view
                if (nativeAdModel != null) {
                    // isMediaView is only ever raised to true here, when the inflated layout
                    // contains an ad_media view. It is never lowered.
                    if (maxNativeAdView.findViewById<View>(R.id.ad_media) != null) {
                        nativeApplovinContainer.isMediaView = true
                    }
                    nativeApplovinContainer.addViewToContainer(maxNativeAdView, nativeAdModel)
                }

            }
        }
    }

    /**
     * Overload for a plain FrameLayout. The caller supplies the type and flags, and no custom view
     * model is passed.
     */
    fun showNativeAdApplovin(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: FrameLayout,
        typeAdsNative: Int,
        isMediaView: Boolean,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener?
    ) {
        showNativeAdApplovinInternal(
            activity,
            idApplovinNative,
            container,
            null,
            typeAdsNative,
            isMediaView,
            enableAdsLocal,
            shimmerAnimation,
            enableAutoRelease,
            listener
        )
    }


    // showNativeAdApplovin
    fun showNativeAdApplovin(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: TemplateViewApplovin,
        isMediaView: Boolean,
        listener: ShowNativeAdsListener?
    ) {

        // The type and flags come from the template itself instead of from parameters.
        showNativeAdApplovinInternal(
            activity,
            idApplovinNative,
            container,
            null,
            container.typeAds,
            isMediaView,
            container.enableAdsLocal,
            container.shimmerAnimation,
            container.autoRelease,
            listener
        )

    }

    fun showNativeAdApplovinNoMedia(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: TemplateViewApplovin,
        listener: ShowNativeAdsListener?
    ) {
        // isMediaView false can still become true in showNativeAdApplovinInternal when the
        // template type has media or the layout holds an ad_media view.
        showNativeAdApplovin(
            activity, idApplovinNative, container, false, listener
        )
    }

    // showNativeAdApplovinNoMedia
    fun showNativeAdApplovinNoMedia(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: FrameLayout,
        typeAdsNative: Int,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true, listener: ShowNativeAdsListener?
    ) {
        // Same override as above: the type or layout can still switch media on.
        showNativeAdApplovin(
            activity,
            idApplovinNative,
            container,
            typeAdsNative,
            false,
            enableAdsLocal,
            shimmerAnimation,
            enableAutoRelease, listener
        )
    }


    /**
     * Copies the custom model's flags onto the template before delegating. When the model is null,
     * nothing is shown or loaded at all.
     */
    fun showNativeAdApplovinCustom(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: TemplateViewApplovin,
        nativeApplovinCustomViewModel: NativeCustomViewModel? = null,
        listener: ShowNativeAdsListener?
    ) {
        if (nativeApplovinCustomViewModel != null) {
            container.autoRelease = nativeApplovinCustomViewModel.autoRelease
            container.enableAdsLocal = nativeApplovinCustomViewModel.enableAdsLocal
            container.shimmerAnimation = nativeApplovinCustomViewModel.shimmerAnimation

            showNativeAdApplovinInternal(
                activity = activity,
                idApplovinNative = idApplovinNative,
                container = container,
                nativeApplovinCustomViewModel = nativeApplovinCustomViewModel,
                typeAdsNative = container.typeAds,
                isMediaView = nativeApplovinCustomViewModel.isMediaViewAdNative,
                enableAdsLocal = nativeApplovinCustomViewModel.enableAdsLocal,
                shimmerAnimation = nativeApplovinCustomViewModel.shimmerAnimation,
                enableAutoRelease = nativeApplovinCustomViewModel.autoRelease,
                listener = listener
            )
        }
    }


    /**
     * Registers the container with the model for idApplovinNative, binds any cached ad right away,
     * and loads when needed. A new model is built when none matches.
     */
    private fun showNativeAdApplovinInternal(
        activity: AppCompatActivity,
        idApplovinNative: String,
        container: FrameLayout,
        nativeApplovinCustomViewModel: NativeCustomViewModel? = null,
        typeAdsNative: Int,
        isMediaView: Boolean,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener?
    ) {
        // A disabled tag hides the container and any TemplateViewMultiAds parent, then returns
        // before any model is created or registered.
        if (container != null && Common.checkAdsIsDisable(container.tag?.toString(), "native")) {
            Log.e("NativeAdApplovin","native ads ${container.tag} " + " container $container parent ${container.parent}" + "is disable")

            container.visibility = View.GONE
            if (container.parent != null && container.parent is TemplateViewMultiAds) {
                (container.parent as TemplateViewMultiAds).visibility = View.GONE
            }
            return
        }
        val isMediaViewFinal: Boolean
        // Example: showNativeAdApplovinNoMedia passes false, but a layout that contains an
        // ad_media view still yields true. A type with media always yields true.
        isMediaViewFinal = if (Utils.checkAdsNativeHasMedia(typeAdsNative)) {
            true
        } else if (container != null) {
            container.findViewById<View>(com.renmerel.trueads.R.id.ad_media) != null || isMediaView
        } else isMediaView
        // Every container asking for the same name shares one model and therefore one loaded ad.
        var nativeModel: NativeApplovinModel? = nativeModelArray.find {
            it.idNativeName == idApplovinNative
        }


        if (nativeModel != null) {
            // Containers are keyed by hashCode. Showing the same FrameLayout again keeps its first
            // registration, along with that registration's type, flags and listener.
            if (nativeModel.findContainer(container.hashCode()) == null) {
                val adsViewContainer = NativeApplovinContainer(
                    container.hashCode()
                    , container
                    , typeAdsNative, isMediaViewFinal
                    , enableAdsLocal, listener
                )

                adsViewContainer.nativeApplovinCustomViewModel = nativeApplovinCustomViewModel
                adsViewContainer.autoRelease = enableAutoRelease
                adsViewContainer.shimmerAnimation = shimmerAnimation
                nativeModel.addView(adsViewContainer)
            }

            val adsContainer = nativeModel.findContainer(container.hashCode())
            // A cached ad is shown right away, even when the condition below also starts a
            // refresh.
            if (nativeModel.nativeAd != null && adsContainer != null) setViewNativeApplovin(
                activity.applicationContext, nativeModel, adsContainer
            )
            // reload when there is no ad, the cached ad is due for refresh, or it has expired
            if (nativeModel.nativeAd == null || (nativeModel.countShowedInSession > 0 && nativeModel.timeToShow < Common.getTimeSystem())
                || nativeModel.nativeAd?.nativeAd?.isExpired == true) {
                // The shimmer appears only when there is nothing to show. With a cached ad, the
                // old ad stays visible while the refresh runs.
                if (nativeModel.nativeAd == null) {
                    // hiện shimmer
                    showShimmerForLoading(container, nativeModel)
                }
                loadAdsNative(activity.applicationContext, nativeModel)
            }
        }

        if (nativeModel == null) {
            nativeModel = NativeApplovinModel()
            // Ad ids and the load rule are read from Common using the container tag.
            val listIdAds: ArrayList<String>? =
                Common.getListIdAds(container.tag?.toString(), "native")
            val ruleLoadAds: Int = Common.getRuleLoadAds(container.tag?.toString(), "native")
            nativeModel.setupIdAds(
                activity.applicationContext,
                idApplovinNative,
                listIdAds,
                ruleLoadAds
            )
            val adsViewContainer = NativeApplovinContainer(
                container.hashCode(),
                container,
                typeAdsNative,
                isMediaViewFinal,
                enableAdsLocal,
                listener
            )

            adsViewContainer.nativeApplovinCustomViewModel = nativeApplovinCustomViewModel
            adsViewContainer.autoRelease = enableAutoRelease
            adsViewContainer.shimmerAnimation = shimmerAnimation
            nativeModel.addView(adsViewContainer)
            // Added to the registry before the load starts, so the refresh and priority functions
            // already see it.
            nativeModelArray.add(nativeModel)
            // show homemade shimmer
            showShimmerForLoading(container, nativeModel)
            loadAdsNative(activity.applicationContext, nativeModel)
        }

        Timber.d("showNativeAdApplovin $container context $activity")

    }

    /**
     * Templates handle their own shimmer. A plain layout shows the custom shimmer only when an
     * existing MAX view is found in it. Otherwise nothing is shown.
     */
    private fun showShimmerForLoading(container: FrameLayout, nativeAdModel: NativeApplovinModel?) {
        if (container is TemplateViewApplovin) {
            container.showShimmer()
            return
        }
        val nativeApplovinContainer = nativeAdModel?.findContainer(container.hashCode())
        if (nativeApplovinContainer != null) {
            val currentView = nativeApplovinContainer.findMaxAdView(nativeApplovinContainer.parentFrameLayoutNative)
            if (currentView != null) {
                nativeApplovinContainer.saveCurrentBgChildren(currentView)
                nativeApplovinContainer.showHideShimmerCustom(true)
            }

        }
    }

    /**
     * Returns the largest container priority strictly below priority across all models, or 0 if
     * none. Example: with priorities 0, 2 and 5, a priority of 5 gives 2, and a priority of 2
     * gives 0. Attachment to a window is not checked.
     */
    fun getRemainPriority(priority: Int): Int {
        var maxPriorityRemain = 0
        nativeModelArray.forEach {
            val adsViewContainter = it.adsViewContainter
            val containerPriorityRemain = adsViewContainter.filter { container ->
                container.priority < priority
            }.maxByOrNull { container -> container.priority }
            if (containerPriorityRemain != null && containerPriorityRemain.priority > maxPriorityRemain) {
                maxPriorityRemain = containerPriorityRemain.priority

            }
        }
        return maxPriorityRemain

    }

    /**
     * Does nothing unless Common.hideAdsNativeBellow() is true. It reshows the one container
     * recorded at hide time, or every priority-0 container if none was recorded.
     */
    fun showAdsNativeWhenDismissAdsOpen() {
        if (Common.hideAdsNativeBellow()) {
            Timber.e("showAdsNativeWhenDismissAdsOpen  idHighestPriorityContainer $idHighestPriorityContainer")
            if (idHighestPriorityContainer != -1) {
                val container =
                    nativeModelArray.mapNotNull { it.findContainer(idHighestPriorityContainer) }.lastOrNull()
                if (container != null) {
                    Timber.e("showAdsNativeWhenDismissAdsOpen container idview ${container.idView} tag ${container.getTag()}  priority ${container.priority} idHighestPriorityContainer $idHighestPriorityContainer")
                    container.showAdsView()
                }
                // Reset so that a later dismiss with no new hide takes the priority-0 branch.
                idHighestPriorityContainer = -1
            } else {
                // hiện tất cả priority  0
                nativeModelArray.forEach {
                    val containers = it.adsViewContainter
                    containers.forEach { container->
                        if (container.priority == 0) {
                            container.showAdsView()
                        }
                    }
                }
            }
            // Clearing the flag lets checkAdsNativeCanShow return true again.
            hideWhenShowAdsOpen = false

        }
    }


    fun showAdsNativeByPriority(idView: Int, priority: Int, lastTimeShow: Long) {
        if (Common.hideAdsNativeBellow()) {
            showAdsNativeByPriorityInternal(idView, priority, lastTimeShow)
        }
    }

    /**
     * Hides every other container whose priority is at most the given one, priority-0 containers
     * included. The container with the same idView is left alone. lastTimeShow is used only in the
     * log.
     */
    fun hideAdsNativeByPriority(idView: Int, tag: String?, priority: Int, lastTimeShow: Long) {
        if (Common.hideAdsNativeBellow()) {
            Timber.e("hideAdsNativeByPriority idView $idView tag $tag priority $priority" +
                    "  lastTimeShow $lastTimeShow")
            nativeModelArray.forEach {
                val adsViewContainter = it.adsViewContainter
                adsViewContainter.forEach { container ->
                    if (container.idView != idView && container.priority <= priority) {
                        container.hideAdsView()
                    }
                }
            }
        }
    }

    /**
     * Example: if another shown container has priority 3, a request with priority 2 or 3 gets
     * false. A request with 4 gets true unless hideWhenShowAdsOpen is set. Shown containers at
     * priority 0 never block. When the feature is off, only hideWhenShowAdsOpen decides.
     */
    fun checkAdsNativeCanShow(idView: Int, priority: Int, lastTimeShow: Long): Boolean {
        if (Common.hideAdsNativeBellow()) {
            nativeModelArray.forEach {
                val adsViewContainter = it.adsViewContainter
                adsViewContainter.forEach { container ->
                    Timber.e("checkAdsNativeCanShow isShownAds ${container.isShownAds()} idView ${container.idView} tag ${container.getTag()} priority ${container.priority}")
                    if (container.isShownAds() && container.idView != idView && container.priority > 0 && container.priority >= priority) {

                        return false
                    }
                }
            }
        }
        return !hideWhenShowAdsOpen
    }

    /**
     * Hides every container and records the idView of the shown container with the highest
     * priority. Because the comparison is strict, the first one wins on ties. Priority-0
     * containers are never recorded, so if only they were shown, the dismiss path reshows all
     * priority-0 containers.
     */
    fun hideAdsNativeWhenShowAdsOpen() {
        if (Common.hideAdsNativeBellow()) {
            hideWhenShowAdsOpen = true
            // This local tracks the best priority seen so far, while
            // this.idHighestPriorityContainer writes the field with that container's idView.
            var idHighestPriorityContainer = 0
            nativeModelArray.forEach {
                it.adsViewContainter.forEach { container ->
                    if (container.priority > idHighestPriorityContainer && container.isShownAds()) {
                        idHighestPriorityContainer = container.priority
                        this.idHighestPriorityContainer = container.idView
                    }
                    container.hideAdsView()
                }
            }
        }
    }


    /**
     * Picks an attached container, other than idView, with exactly this priority. The ?: keeps an
     * earlier match when a later model has none, so the last matching container of the last
     * matching model is used. With no match it recurses on the next lower priority. Each step
     * strictly lowers the priority, so the recursion ends at 0, where every priority-0 container
     * is shown. Example: a request for 5 with only attached containers at 2 recurses with 2.
     */
    fun showAdsNativeByPriorityInternal(idView: Int, priority: Int, lastTimeShow: Long) {
        var container: NativeApplovinContainer? = null
        nativeModelArray.forEach {
            run breaking@ {
                container = it.adsViewContainter.findLast { container ->
                    container.isAttachToWindow && container.idView != idView && container.priority == priority
                } ?: container
            }
        }
        container?.showAdsView()

        if (container == null) {
            val remainPriority = getRemainPriority(priority)
            if (remainPriority > 0) {
                showAdsNativeByPriorityInternal(idView, remainPriority, lastTimeShow)
            } else {
                nativeModelArray.forEach {
                    val adsViewContainter = it.adsViewContainter
                    adsViewContainter.forEach { container ->
                        if (container.priority == 0) {
                            container.showAdsView()

                        }
                    }
                }
            }
        }
    }


    /**
     * Release all ad view manual
     *
     */
    fun releaseAdViewManual() {
        // Releases only containers with autoRelease set to false. Their registrations stay in the
        // models.
        nativeModelArray.forEach {
            val adsViewContainter = it.adsViewContainter
            adsViewContainter.forEach { container ->
                if (!container.autoRelease) {
                    container.releaseAdView()
                }
            }
        }
    }

    /**
     * Release all ad view
     *
     */
    fun releaseAllAdView() {
        // clear view

        nativeModelArray.forEach {
            // Releases the views and drops the container registrations, but keeps the models and
            // their loaded ads. A later show call registers again and can bind the cached ad at
            // once.
            it.adsViewContainter.forEach { container ->
                container.releaseAdView()

            }
            it.adsViewContainter.clear()
        }

    }


    /**
     * Returns null until loadAdsLocal has parsed a non-empty list. Otherwise it returns the item
     * at a random index, with bounds 0 and size - 1 passed to Common.generateRandomNumber.
     */
    fun getAdsLocal(): AdsItem? {
        val adsList = mAdsLocal?.adsList
        return if (adsList != null && adsList.size > 0) {
            val mSelect = Common.generateRandomNumber(0, adsList.size - 1)
            adsList[mSelect]
        } else null
    }

    fun loadAdsLocal(context: Context?) {
        if (!adsLocalLoaded && context != null) {
            // fetch from local
            val loadJsonFromAsset = Common.loadJsonFromAsset(context, pathAdsLocal)
            // A null or empty file leaves mAdsLocal unchanged, yet the flag below is still set.
            if (!loadJsonFromAsset.isNullOrEmpty()) {
                mAdsLocal = Gson().fromJson(loadJsonFromAsset, Ads::class.java)
            }
            adsLocalLoaded = true
        }
    }

    /**
     * Destroys every container and each model's ad, then empties the registry.
     * weakContextApplication and the local ads are kept.
     */
    fun release(){

        // clear view

        nativeModelArray.forEach {
            it.adsViewContainter.forEach { container ->
                container.destroy()

            }
            it.destroyAdNative()
        }
        nativeModelArray.clear()

    }




    /**
     * Preloads a model with no container. Each connected emission, for as long as the activity's
     * lifecycle allows, finds or creates the model and calls loadAdsNative, whose guards stop
     * repeated requests. Show calls made later attach containers to this model and bind its cached
     * ad.
     */
    fun loadApplovinNativeDetectInternet(
        activity: AppCompatActivity, idApplovinNative: String, idsRemote: ArrayList<String>? = null, ruleLoadAds: Int = 0
    ) {
        NetworkLiveData.get().observe(activity) { networkState ->
            if (networkState.isConnected) {

                var nativeModel: NativeApplovinModel? = nativeModelArray.find {
                    it.idNativeName == idApplovinNative
                }

                if (nativeModel == null) {
                    nativeModel = NativeApplovinModel()
                    nativeModel.setupIdAds(
                        activity.applicationContext, idApplovinNative, idsRemote, ruleLoadAds
                    )
                    nativeModelArray.add(nativeModel)
                }

                // This finds the same model that was found or added just above.
                val nativeModelDebug = nativeModelArray.find {
                    it.idNativeName == idApplovinNative
                }

                Timber.e("loadApplovinNativeDetectInternet ${nativeModelDebug?.idNativeName}")
                loadAdsNative(activity.applicationContext, nativeModelDebug)

            }
        }
    }

}
