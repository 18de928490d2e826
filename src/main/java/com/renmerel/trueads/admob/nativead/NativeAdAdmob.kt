/*
 * Keeps one NativeAdmobModel per native ad name in a shared list. Each model holds the loaded
 * NativeAd and the containers (views) that show it. The show entry points find or create the model
 * and its container, show a shimmer, and call loadAdsNative. That method sends an AdLoader
 * request, and its callbacks store the ad and bind it into every container through
 * setViewNativeAdmob. The priority methods hide or restore containers by their priority number.
 * The open-ad pair (hideAdsNativeWhenShowAdsOpen, then showAdsNativeWhenDismissAdsOpen) hides
 * every container and later restores the one it saved. weakContextApplication is set by the first
 * loadAdsNative call, and the load callbacks and checkToRefreshAds depend on it.
 */
package com.renmerel.trueads.admob.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.android.ads.nativetemplates.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.renmerel.trueads.R
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.common.model.Ads
import com.renmerel.trueads.common.model.AdsItem
import com.renmerel.trueads.internetdetect.networkchecker.NetworkLiveData
import com.renmerel.trueads.internetdetect.networkchecker.NetworkState
import com.renmerel.trueads.multiads.NativeCustomViewModel
import com.renmerel.trueads.multiads.ShowNativeAdsListener
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * All fields here are shared mutable state, read and written by every caller and every ad
 * callback.
 */
object NativeAdAdmob {

    /**
     * Set once loadAdsLocal has run with a non-null context, even when the asset was empty, so the
     * asset is read at most once.
     */
    var adsLocalLoaded = false
    var pathAdsLocal: String? = "ads_local.json"
    /**
     * Parsed fallback ads from the asset at pathAdsLocal; stays null if the asset text is empty,
     * and getAdsLocal then returns null.
     */
    var mAdsLocal: Ads? = null
    /**
     * True from hideAdsNativeWhenShowAdsOpen until showAdsNativeWhenDismissAdsOpen; while true,
     * checkAdsNativeCanShow returns false for every container.
     */
    var hideWhenShowAdsOpen: Boolean = false
    /**
     * idView saved when the open ad hides everything; -1 means nothing is saved.
     */
    var idHighestPriorityContainer = -1
    /**
     * At most one model per idNativeName, because every add is preceded by a firstOrNull lookup on
     * that name.
     */
    private val nativeModelArray = ArrayList<NativeAdmobModel>()

    /**
     * Assigned only when still null, so the context from the first loadAdsNative call is kept;
     * callbacks skip their work once it has been cleared.
     */
    var weakContextApplication: WeakReference<Context>? = null

    /**
     * With the gate on, a request is refused if any other shown container has a positive priority
     * at least as high. Example: another shown container at 3 blocks requests at 1, 2 or 3, but
     * not at 4. Priority 0 containers never block.
     */
    fun checkAdsNativeCanShow(idView: Int, priority: Int, lastTimeShow: Long): Boolean {
        if (Common.hideAdsNativeBellow()) {
            for (nativeModel in nativeModelArray) {
                for (nativeContainer in nativeModel.adsViewContainter) {
                    if (nativeContainer.isShownAds() && nativeContainer.idView != idView &&
                        nativeContainer.priority > 0 && nativeContainer.priority >= priority
                    ) {
                        return false
                    }
                }
            }
        }
        // Even when nothing blocks it, a pending open ad keeps every native ad hidden.
        return !hideWhenShowAdsOpen
    }

    /**
     * First requests an ad for every model that has none, then reloads the most-shown model if it
     * was shown at least once. A model just queued by the first loop has isLoading set, so a
     * second call on it returns early.
     */
    fun checkToRefreshAds() {
        if (nativeModelArray.size > 0) {
            for (nativeModel in nativeModelArray) {
                if (nativeModel.nativeAd == null) {
                    weakContextApplication?.get()?.let { ctx ->
                        loadAdsNative(ctx, nativeModel)
                    }
                }
            }
            // On a tie, maxByOrNull returns the first model in the list with the largest
            // countShowed.
            nativeModelArray.maxByOrNull { it.countShowed }?.let {
                Timber.e("checkToRefreshAds mostShowNative ${it.countShowed}")
                if (it.countShowed > 0) {
                    weakContextApplication?.get()?.let { ctx ->
                        loadAdsNative(ctx, it)
                    }
                }
            }
        }
    }

    /**
     * Picks a random item from the local fallback list, passing bounds 0 and size - 1; with one
     * item both bounds are 0. Returns null when nothing is loaded or the list is empty.
     */
    fun getAdsLocal(): AdsItem? {
        if (mAdsLocal?.adsList != null && mAdsLocal?.adsList!!.size > 0) {
            val index = Common.generateRandomNumber(0, mAdsLocal?.adsList!!.size - 1)
            return mAdsLocal?.adsList!![index]
        }
        return null
    }

    /**
     * Returns the highest container priority strictly below the given one, across all models, or 0
     * if there is none. Example: with containers at 1, 3 and 5, passing 5 returns 3 and passing 1
     * returns 0. Negative priorities never beat the starting 0.
     */
    fun getRemainPriority(priority: Int): Int {
        var prio = 0
        for (nativeModel in nativeModelArray) {
            val last = nativeModel.adsViewContainter.filter { it.priority < priority }.maxByOrNull {
                it.priority
            }
            if (last != null && last.priority > prio) {
                prio = last.priority
            }
        }
        return prio
    }

    /**
     * Hides every other container whose priority is at or below the given one, including priority
     * 0 ones. Example: showing a view at 2 hides the others at 0, 1 and 2 but leaves 3. tag and
     * lastTimeShow only reach the log.
     */
    fun hideAdsNativeByPriority(idView: Int, tag: String?, priority: Int, lastTimeShow: Long) {
        if (!Common.hideAdsNativeBellow()) {
            return
        }
        Timber.e("hideAdsNativeByPriority idView $idView tag $tag priority $priority  lastTimeShow $lastTimeShow")
        for (nativeModel in nativeModelArray) {
            for (nativeContainer in nativeModel.adsViewContainter) {
                if (nativeContainer.idView != idView && nativeContainer.priority <= priority) {
                    nativeContainer.hideAdsView()
                }
            }
        }
    }

    /**
     * Hides every container and remembers the shown one with the highest positive priority, so it
     * can be restored on dismiss. If no shown container has a priority above 0,
     * idHighestPriorityContainer keeps its previous value.
     */
    fun hideAdsNativeWhenShowAdsOpen() {
        if (!Common.hideAdsNativeBellow()) {
            return
        }
        hideWhenShowAdsOpen = true
        // save priority
        var prio = 0
        for (nativeModel in nativeModelArray) {
            for (nativeContainer in nativeModel.adsViewContainter) {
                // Strict greater-than keeps the first container found on equal priorities. Each
                // container is checked before its own hideAdsView call.
                if (nativeContainer.priority > prio && nativeContainer.isShownAds()) {
                    prio = nativeContainer.priority
                    idHighestPriorityContainer = nativeContainer.idView
                }
                nativeContainer.hideAdsView()
            }
        }
    }

    /**
     * Each call adds a new lifecycle-bound observer. Every connected emission finds or creates the
     * model and asks for a load. Repeated emissions are filtered by the isLoading and nativeAd
     * checks inside loadAdsNative.
     */
    fun loadAdmobNativeDetectInternet(
        activity: AppCompatActivity,
        idAdmobNative: String,
        idsRemote: ArrayList<String>? = null,
        ruleLoadAds: Int = 0
    ) {
        if (!ControlAds.canRequestAds()) {
            return
        }
        NetworkLiveData.get().observe(activity) { networkState: NetworkState ->
            when (networkState.isConnected) {
                true -> {
                    var nativeModel = nativeModelArray.firstOrNull { it.idNativeName == idAdmobNative }
                    if (nativeModel == null) {
                        nativeModel = NativeAdmobModel()
                        nativeModel.setupIdAds(
                            activity.applicationContext,
                            idAdmobNative,
                            idsRemote,
                            ruleLoadAds
                        )
                        nativeModelArray.add(nativeModel)
                    }
                    // The lookup runs again so both branches end with the model actually stored in
                    // the list.
                    nativeModel = nativeModelArray.firstOrNull { it.idNativeName == idAdmobNative }
                    Timber.e("loadAdmobNativeDetectInternet ${nativeModel?.idNativeName}")
                    loadAdsNative(activity.applicationContext, nativeModel)
                }

                else -> {}
            }
        }
    }

    fun loadAdsLocal(context: Context?) {
        if (!adsLocalLoaded) {
            context?.let { ctx ->
                val jsonLocal = Common.loadJsonFromAsset(ctx, pathAdsLocal)
                // An empty asset leaves mAdsLocal unchanged, but the flag below is still set.
                if (TextUtils.isEmpty(jsonLocal).not()) {
                    mAdsLocal = Gson().fromJson(jsonLocal, Ads::class.java)
                }
                adsLocalLoaded = true
            }
        }
    }

    /**
     * Sends at most one request per model at a time. The gates run in this order: consent
     * (canRequestAds), an in-flight request, an empty id list, then whether the name is enabled.
     * Callbacks update the model and rebind all of its containers.
     */
    fun loadAdsNative(context: Context, nativeAdsModel: NativeAdmobModel?) {
        if (weakContextApplication == null) {
            weakContextApplication = WeakReference(context)
        }
        nativeAdsModel?.let { nativeModel ->
            val canRqAds = ControlAds.canRequestAds()
            val enableAdsByName = Common.checkAdsIsEnableByAdsName(nativeModel.idNativeName)
            Log.d(
                "NativeAdAdmob",
                "loadAdsNative canRequestAds $canRqAds enableAdsByName $enableAdsByName mIdsAds size ${nativeModel.mIdAds.size}"
            )
            // isLoading stops duplicate requests while one is in flight, and an empty id list
            // means there is nothing to request.
            if (!canRqAds || nativeModel.isLoading || nativeModel.mIdAds.isEmpty()) {
                return
            }
            if (!enableAdsByName) {
                return
            }
            val remoteConfig = Firebase.remoteConfig
            // && binds tighter than ||, so a request is made when there is no ad yet, or when the
            // current ad was shown this session and its timeToShow has passed.
            if (nativeModel.nativeAd == null || nativeModel.countShowedInSession > 0 && nativeModel.timeToShow < Common.getTimeSystem()) {
                nativeModel.idForLoadAds
                // The unit id comes from mIdAds at indexLoaded; the model decides which index that
                // is.
                val builder = AdLoader.Builder(context, nativeModel.mIdAds.get(nativeModel.indexLoaded) as String)
                    .forNativeAd { nativeAd ->
                        onNativeAdLoaded(nativeModel, remoteConfig, nativeAd)
                    }.withAdListener(object : AdListener() {
                        // loadAdsLocal runs before the rebind so fallback data is ready. Every
                        // container is then rebuilt from the model's current state, even though no
                        // new ad arrived.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            loadAdsLocal(weakContextApplication?.get())
                            nativeModel.let {
                                val currentIdAds =
                                    it.mIdAds.get(it.indexLoaded)
                                Log.e("NativeAdAdmob", "onAdFailedToLoad $currentIdAds ${loadAdError.message}")
                                it.isLoading = false
                                for (nativeContainer in it.adsViewContainter) {
                                    setViewNativeAdmob(
                                        weakContextApplication?.get(),
                                        it,
                                        nativeContainer
                                    )
                                }
                            }
                        }

                        // The listener cannot tell which view was clicked, so every container of
                        // this model is told.
                        override fun onAdClicked() {
                            super.onAdClicked()
                            nativeModel.let {
                                for (nativeContainer in it.adsViewContainter) {
                                    nativeContainer.checkViewClicked()
                                }
                            }
                        }

                        // The ad itself arrives through forNativeAd; this callback only records
                        // the id that succeeded and clears isLoading.
                        override fun onAdLoaded() {
                            super.onAdLoaded()

                            nativeModel.let {
                                it.currentIdLoaded = it.mIdAds.get(it.indexLoaded) as String
                                it.isLoading = false
                                Log.d("NativeAdAdmob", "onAdLoaded ${it.currentIdLoaded}")
                            }

                        }

                        // Impressions are reported with the id at the current index; the report is
                        // skipped if the context is gone.
                        override fun onAdImpression() {
                            weakContextApplication?.get()?.let { mContext ->
                                val currentIdAds =
                                    nativeModel.mIdAds.get(nativeModel.indexLoaded) as String
                                Common.sendAnalyticMeta(
                                    mContext,
                                    "AdImpression",
                                    "admob",
                                    "admob",
                                    "native",
                                    currentIdAds
                                )
                            }
                            super.onAdImpression()
                        }
                    })
                // Set before loadAd so any call made during the request returns early. It is
                // cleared by the failure callback, the loaded callback, or the catch below.
                nativeModel.isLoading = true
                Log.d(
                    "NativeAdAdmob",
                    "loadAdsNative real request ${nativeModel.idNativeName}  ruleLoadAds ${nativeModel.ruleLoadAds} index ${nativeModel.indexLoaded} id ${nativeModel.mIdAds.get(nativeModel.indexLoaded)} time load ${nativeModel.timeToShow}"
                )
                val adLoader = builder.build()
                // If loadAd throws, isLoading is reset so later calls can retry.
                try {
                    adLoader.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    nativeModel.isLoading = false
                }
            }
        }
    }

    /**
     * Destroys every container and drops all models along with their loaded ads.
     * hideWhenShowAdsOpen, idHighestPriorityContainer and weakContextApplication are left as they
     * are.
     */
    fun release() {
        for (nativeModel in nativeModelArray) {
            for (nativeContainer in nativeModel.adsViewContainter) {
                nativeContainer.destroy()
            }
        }
        nativeModelArray.clear()
    }

    /**
     * Only containers with autoRelease false are released; they stay in their model's list.
     */
    fun releaseAdViewManual() {
        for (nativeModel in nativeModelArray) {
            for (nativeContainer in nativeModel.adsViewContainter) {
                if (!nativeContainer.autoRelease) {
                    nativeContainer.releaseAdView()
                }
            }
        }
    }

    /**
     * Releases and removes every container but keeps the models and their loaded ads, so a later
     * show can bind an existing ad without a new request.
     */
    fun releaseAllAdView() {
        for (nativeModel in nativeModelArray) {
            for (nativeContainer in nativeModel.adsViewContainter) {
                nativeContainer.releaseAdView()
            }
            nativeModel.adsViewContainter.clear()
        }
    }

    /**
     * Does nothing unless Common.hideAdsNativeBellow() is true.
     */
    fun showAdsNativeByPriority(
        idView: Int,
        priority: Int, lastTimeShow: Long
    ) {
        if (!Common.hideAdsNativeBellow()) {
            return
        }
        return showAdsNativeByPriorityInternal(idView, priority, lastTimeShow)
    }

    /**
     * Shows one other attached container with exactly this priority. If there is none, it retries
     * at the next lower priority from getRemainPriority. It stops at 0, where every priority 0
     * container is shown, including idView's own. Example: attached containers at 3 and 1, called
     * at 5: nothing is at 5, so it moves to 3 and shows that container.
     */
    fun showAdsNativeByPriorityInternal(
        idView: Int,
        priority: Int, lastTimeShow: Long
    ) {
        var savePriority: NativeAdmobContainer? = null
        for (nativeModel in nativeModelArray) {
            // Within a model the last match wins; across models, a later model with a match
            // replaces the earlier choice through the elvis.
            savePriority = nativeModel.adsViewContainter.lastOrNull { container ->
                container.isAttachToWindow && container.idView != idView
                        && container.priority == priority
            } ?: savePriority
        }
        savePriority?.showAdsView()
        if (savePriority == null) {
            val remainPriority = getRemainPriority(priority)
            if (remainPriority > 0) {
                // The recursion ends because each remainPriority is strictly below the priority it
                // came from.
                showAdsNativeByPriorityInternal(idView, remainPriority, lastTimeShow)
            } else if (remainPriority == 0) {
                // show containers that have no priority
                for (nativeModel in nativeModelArray) {
                    for (nativeContainer in nativeModel.adsViewContainter) {
                        if (nativeContainer.priority == 0) {
                            nativeContainer.showAdsView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes hideAdsNativeWhenShowAdsOpen: restores the saved container if one exists, otherwise
     * shows every priority 0 container, then allows shows again.
     */
    fun showAdsNativeWhenDismissAdsOpen() {
        if (!Common.hideAdsNativeBellow()) {
            return
        }
        Timber.e("showAdsNativeWhenDismissAdsOpen  idHighestPriorityContainer $idHighestPriorityContainer")
        if (idHighestPriorityContainer != -1) {
            // show the container saved when the open ad was shown
            var container: NativeAdmobContainer? = null
            for (nativeModel in nativeModelArray) {
                // If several models hold a container with this id, the last one found is used.
                container = nativeModel.findContainer(idHighestPriorityContainer) ?: container
            }
            if (container != null) {
                Timber.e("showAdsNativeWhenDismissAdsOpen container idview ${container.idView} tag ${container.getTag()}  priority ${container.priority} idHighestPriorityContainer $idHighestPriorityContainer")
                container.showAdsView()
            }
            // Cleared even if the container no longer exists, so a stale id is never reused.
            idHighestPriorityContainer = -1
        } else {
            // no saved container: show containers that have no priority
            for (nativeModel in nativeModelArray) {
                for (nativeContainer in nativeModel.adsViewContainter) {
                    if (nativeContainer.priority == 0) {
                        nativeContainer.showAdsView()
                    }
                }
            }
        }
        // Cleared last, so checkAdsNativeCanShow allows shows again only after the restore.
        hideWhenShowAdsOpen = false
    }

    /**
     * Containers are keyed by container.hashCode(). A container whose tag is disabled for native
     * ads is hidden, together with a TemplateViewMultiAds parent, and nothing is loaded for it.
     */
    private fun showNativeAdAdmobInternal(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: FrameLayout?,
        nativeAdmobCustomViewModel: NativeCustomViewModel? = null,
        typeAdsNative: Int,
        isMediaView: Boolean,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener?
    ) {
        if (container != null && Common.checkAdsIsDisable(container.tag?.toString(), "native")) {
            Log.e("NativeAdAdmob", "native ads ${container.tag} " + " container " + container + " parent " + container.parent + "is disable")
            container.visibility = View.GONE
            if (container.parent is TemplateViewMultiAds) {
                (container.parent as TemplateViewMultiAds).visibility = View.GONE
            }
            return
        }
        // Media is assumed when the type says so, and otherwise when the flag is set or the
        // container already has an R.id.ad_media view.
        val hasMediaView = if (Utils.checkAdsNativeHasMedia(typeAdsNative)) {
            true
        } else {
            isMediaView || container?.findViewById<View>(R.id.ad_media) != null
        }
        var nativeModel =
            nativeModelArray.firstOrNull { it.idNativeName == idAdmobNative }
        if (nativeModel != null) {
            // A container is registered once per model; settings passed in later calls for the
            // same container are not applied.
            if (nativeModel.findContainer(container.hashCode()) == null) {
                val nativeContainer = NativeAdmobContainer(
                    container.hashCode(),
                    container,
                    typeAdsNative,
                    hasMediaView,
                    enableAdsLocal,
                    listener
                )
                nativeContainer.nativeAdmobCustomViewModel = nativeAdmobCustomViewModel
                nativeContainer.autoRelease = enableAutoRelease
                nativeContainer.shimmerAnimation = shimmerAnimation
                nativeModel.addView(nativeContainer)
            }
            val nativeContainer = nativeModel.findContainer(container.hashCode())
            // An ad that is already loaded is bound right away, before any refresh request.
            if (nativeModel.nativeAd != null && nativeContainer != null) {
                setViewNativeAdmob(activity.applicationContext, nativeModel, nativeContainer)
            }
            // Same condition as in loadAdsNative. The shimmer only appears when there is no ad at
            // all, so an old ad stays visible while a refresh loads.
            if (nativeModel.nativeAd == null || (nativeModel.countShowedInSession > 0 && nativeModel.timeToShow < Common.getTimeSystem())) {
                if (nativeModel.nativeAd == null) {
                    showShimmerForLoading(container, nativeModel)
                }
                loadAdsNative(
                    activity.applicationContext,
                    nativeModel
                )
            }
        }
        // First use of this name: the unit ids and load rule come from Common, keyed by the
        // container's tag. The container is attached before the model joins the list, so the load
        // callback finds it.
        if (nativeModel == null) {
            nativeModel = NativeAdmobModel()
            val (ids, rule) = Common.getListIdAds(
                container?.tag?.toString(),
                "native"
            ) to Common.getRuleLoadAds(container?.tag?.toString(), "native")
            nativeModel.setupIdAds(
                activity.applicationContext,
                idAdmobNative,
                ids,
                rule
            )
            val nativeContainer = NativeAdmobContainer(
                container.hashCode(),
                container,
                typeAdsNative,
                hasMediaView,
                enableAdsLocal,
                listener
            )
            nativeContainer.nativeAdmobCustomViewModel = nativeAdmobCustomViewModel
            nativeContainer.autoRelease = enableAutoRelease
            nativeContainer.shimmerAnimation = shimmerAnimation
            nativeModel.addView(nativeContainer)
            nativeModelArray.add(nativeModel)
            showShimmerForLoading(container, nativeModel)
            loadAdsNative(
                activity.applicationContext,
                nativeModel
            )
        }
        Timber.d("showNativeAdAdmob $container context $activity")
    }

    /**
     * A TemplateView runs its own shimmer. Any other container gets a custom shimmer only if it
     * already holds a NativeAdView, whose background is saved first.
     */
    private fun showShimmerForLoading(
        container: FrameLayout?,
        nativeAdModel: NativeAdmobModel?
    ) {
        if (container is TemplateView) {
            container.showShimmer()
        } else {
            val nativeContainer = nativeAdModel?.findContainer(container.hashCode())
            if (nativeContainer != null) {
                val currentAdView = nativeContainer.findNativeAdView(
                    nativeContainer.parentFrameLayoutNative
                )
                if (currentAdView != null) {
                    nativeContainer.saveCurrentBgChildren(currentAdView)
                    nativeContainer.showHideShimmerCustom(true)
                }
            }
        }
    }

    /**
     * Binds the model's ad into a container by one of three routes: reuse the NativeAdView already
     * inside it, take the TemplateView's own view, or inflate a new layout for the container's
     * type.
     */
    @SuppressLint(" InflateParams")
    private fun setViewNativeAdmob(
        applicationContext: Context?,
        nativeAdModel: NativeAdmobModel?,
        nativeAdmobContainer: NativeAdmobContainer?
    ) {
        val currentFrameLayout = nativeAdmobContainer?.parentFrameLayoutNative
        if (nativeAdmobContainer == null || currentFrameLayout == null || applicationContext == null) {
            return
        }
        val typeAds = nativeAdmobContainer.typeAdsNative
        // A mutable holder handed to the inflate callback, which fills it with the inflated view.
        val newAdView = Ref.ObjectRef<Any?>()
        val layoutResource = Utils.getLayoutIdFromType(typeAds)
        var currentAdView: NativeAdView? =
            nativeAdmobContainer.findNativeAdView(currentFrameLayout)
        Timber.e("setViewNativeAdmob id container : ${currentFrameLayout.hashCode()} currentAdView:  $currentAdView")
        // A reused view is bound with refresh = true. If the model is null, this branch does
        // nothing and the view is left unchanged.
        if (currentAdView != null && nativeAdModel != null) {
            // reuse the ad view already in the container
            nativeAdmobContainer.addViewToContainer(
                mAdView = currentAdView,
                nativeAdModel = nativeAdModel,
                refresh = true
            )
        }
        if (currentAdView == null) {
            when (currentFrameLayout) {
                is TemplateView -> {
                    val templateView = currentFrameLayout
                    val adView = templateView.getNativeAdView()
                    if (adView != null && nativeAdModel != null) {
                        nativeAdmobContainer.addViewToContainer(
                            mAdView = adView,
                            nativeAdModel = nativeAdModel
                        )
                    }
                }

                else -> {
                    // inflate a new ad view for the container's type
                    val asyncLayoutInflater = AsyncLayoutInflater(applicationContext)
                    // AsyncLayoutInflater inflates off the main thread and calls back on it, so
                    // binding happens after this method returns. The layout is inflated with no
                    // parent.
                    asyncLayoutInflater.inflate(layoutResource, null) { inflatedView, resource, root ->
                        onAdViewInflated(
                            newAdView,
                            nativeAdModel,
                            nativeAdmobContainer,
                            inflatedView,
                            resource,
                            root
                        )
                    }
                }
            }
        }
    }

    /**
     * The inflated root is cast to NativeAdView, so each layout from getLayoutIdFromType must have
     * a NativeAdView as its root. A view that contains R.id.ad_media marks the container as having
     * media.
     */
    @JvmStatic
    private fun onAdViewInflated(
        newAdView: Ref.ObjectRef<Any?>,
        nativeAdModel: NativeAdmobModel?,
        nativeAdmobContainer: NativeAdmobContainer,
        inflatedView: View,
        resource: Int,
        root: ViewGroup?,
    ) {
        newAdView.element = inflatedView as NativeAdView
        if (newAdView.element != null && nativeAdModel != null) {
            if ((newAdView.element as NativeAdView).findViewById<View?>(R.id.ad_media) != null) {
                nativeAdmobContainer.isMediaView = true
            }
            nativeAdmobContainer.addViewToContainer(
                mAdView = newAdView.element as NativeAdView,
                nativeAdModel = nativeAdModel
            )
        }
    }

    /**
     * Stores the new ad, resets the per-session show count, and sets timeToShow to the current
     * time plus the remote value. Example: time 1000 and a value of 60 give 1060. A missing remote
     * key reads as 0, so the ad can be replaced after its next show.
     */
    @JvmStatic
    private fun onNativeAdLoaded(
        nativeModel: NativeAdmobModel?,
        remoteConfig: FirebaseRemoteConfig,
        nativeAd: NativeAd,
    ) {
        nativeModel?.let { nativeAdmobModel ->
            val hasAds = nativeAdmobModel.nativeAd != null
            nativeAdmobModel.nativeAd = nativeAd
            nativeAdmobModel.countShowedInSession = 0L
            val timeToReShow =
                remoteConfig.getLong("ads_admob_native_show_after_times")
            nativeAdmobModel.timeToShow = Common.getTimeSystem() + timeToReShow
            for (container in nativeAdmobModel.adsViewContainter) {
                if (container.parentFrameLayoutNative != null) {
                    // refresh unless an earlier ad is still on screen
                    var isNeedToRefreshView = true
                    // View.isShown also needs the view and its ancestors to be visible and
                    // attached. A container still showing an earlier ad keeps it; every other
                    // container is rebound.
                    if (hasAds && container.parentFrameLayoutNative!!.isShown) {
                        isNeedToRefreshView = false
                    }
                    if (isNeedToRefreshView) {
                        setViewNativeAdmob(
                            weakContextApplication?.get(),
                            nativeAdmobModel,
                            container
                        )
                    }
                }
            }
        }
    }

    /**
     * Entry point for a plain FrameLayout; no custom view model is passed.
     */
    fun showNativeAdAdmob(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: FrameLayout,
        typeAdsNative: Int,
        isMediaView: Boolean,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener?
    ) {
        showNativeAdAdmobInternal(
            activity,
            idAdmobNative,
            container,
            typeAdsNative = typeAdsNative,
            isMediaView = isMediaView,
            enableAdsLocal = enableAdsLocal,
            shimmerAnimation = shimmerAnimation,
            enableAutoRelease = enableAutoRelease,
            listener = listener
        )
    }

    /**
     * Forces isMediaView to false, but hasMediaView can still become true through the type or an
     * R.id.ad_media view.
     */
    fun showNativeAdAdmobNoMedia(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: FrameLayout,
        typeAdsNative: Int,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener?
    ) {
        showNativeAdAdmob(
            activity,
            idAdmobNative,
            container,
            typeAdsNative,
            isMediaView = false,
            enableAdsLocal,
            shimmerAnimation,
            enableAutoRelease,
            listener = listener
        )
    }

    /**
     * Does nothing when the view model is null. Otherwise its settings are pushed into the
     * TemplateView and also passed to the internal call.
     */
    fun showNativeAdAdmobCustom(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: TemplateView,
        nativeAdmobCustomViewModel: NativeCustomViewModel? = null,
        listener: ShowNativeAdsListener?
    ) {
        if (nativeAdmobCustomViewModel != null) {
            container.setAutoRelease(nativeAdmobCustomViewModel.autoRelease)
            container.setEnableAdsLocal(nativeAdmobCustomViewModel.enableAdsLocal)
            container.setShimmerAnimation(nativeAdmobCustomViewModel.shimmerAnimation)
            showNativeAdAdmobInternal(
                activity,
                idAdmobNative,
                container,
                nativeAdmobCustomViewModel,
                typeAdsNative = container.getTypeAds(),
                nativeAdmobCustomViewModel.isMediaViewAdNative,
                enableAdsLocal = nativeAdmobCustomViewModel.enableAdsLocal,
                shimmerAnimation = nativeAdmobCustomViewModel.shimmerAnimation,
                enableAutoRelease = nativeAdmobCustomViewModel.autoRelease,
                listener
            )
        }
    }

    fun showNativeAdAdmobNoMedia(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: TemplateView,
        listener: ShowNativeAdsListener?
    ) {
        // With a TemplateView and five arguments, this resolves to the TemplateView overload
        // below.
        showNativeAdAdmob(activity, idAdmobNative, container, false, listener)
    }

    /**
     * Takes the type, local-ads, shimmer and auto-release settings from the TemplateView's own
     * getters.
     */
    fun showNativeAdAdmob(
        activity: AppCompatActivity,
        idAdmobNative: String,
        container: TemplateView,
        isMediaView: Boolean,
        listener: ShowNativeAdsListener?
    ) {
        showNativeAdAdmobInternal(
            activity,
            idAdmobNative,
            container,
            typeAdsNative = container.getTypeAds(),
            isMediaView = isMediaView,
            enableAdsLocal = container.getEnableAdsLocal(),
            shimmerAnimation = container.getShimmerAnimation(),
            enableAutoRelease = container.getAutoRelease(),
            listener = listener
        )
    }
}
