/*
 * Puts a native ad view into a host FrameLayout, styles it, and either renders the loaded ad or
 * fills the same slots from a local fallback ad. It also decides, together with sibling
 * containers, which ad stays visible. setupLifeCycle stores the model and registers this object as
 * a lifecycle observer and attach listener. addViewToContainer then fills the view and asks
 * NativeAdApplovin whether it may be shown. Later, onStateChanged and onVisibilityChanged count
 * impressions, log analytics, and call the NativeAdApplovin priority helpers to show or hide other
 * containers. On DESTROYED the ad view is recycled and the container unregisters itself. The
 * mutable fields in the class body hold state that all these callbacks share.
 */
package com.renmerel.trueads.applovin.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.AdsLayoutWrap
import com.google.android.ads.nativetemplates.CheckTouchableLayout
import com.google.android.ads.nativetemplates.TemplateViewApplovin
import com.google.android.ads.nativetemplates.Utils
import com.google.android.ads.nativetemplates.VisibleChangeListener
import com.google.android.ads.nativetemplates.R as NativeTemplatesR
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmerel.trueads.R
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.NativeCustomViewModel
import com.renmerel.trueads.multiads.ShowNativeAdsListener
import java.lang.ref.WeakReference
import java.util.Locale
import timber.log.Timber

/**
 * Because this is a data class, equals, hashCode and copy cover only the six constructor
 * properties; counters, priority and the other body fields never affect equality. Almost every
 * method does nothing when parentFrameLayoutNative is null.
 */
data class NativeApplovinContainer(
    var idView: Int = 0,
    var parentFrameLayoutNative: FrameLayout? = null,
    var typeAdsNative: Int = 1,
    var isMediaView: Boolean = false,
    var enableAdsLocal: Boolean = true,
    var listener: ShowNativeAdsListener? = null,
) : LifecycleEventObserver, VisibleChangeListener {
    /**
     * Impressions counted by countShow for this container alone; the model keeps its own count
     * through countShowAds.
     */
    var countShowed = 0L
    /**
     * Container visibility seen at the end of the last onVisibilityChanged, so logShowAds runs
     * only on a change into VISIBLE and not on repeated VISIBLE events.
     */
    var currentVisibleState = false
    var nativeAdModel: NativeApplovinModel? = null
    var nativeApplovinCustomViewModel: NativeCustomViewModel? = null
    var lastTimeShow = 0L
    /**
     * Set from the attach listener added in setupLifeCycle and refreshed in addViewToContainer;
     * isShownAds reads it.
     */
    var isAttachToWindow = false
    /**
     * Copied from a TemplateViewApplovin or AdsLayoutWrap host in addViewToContainer; only values
     * above 0 take part in priority show and hide.
     */
    var priority = 0
    /**
     * When false, a DESTROYED lifecycle event leaves the ad view and the model registration
     * untouched.
     */
    var autoRelease = true
    /**
     * When false, showHideShimmerCustom always shows a static shimmer, whatever animation argument
     * it gets.
     */
    var shimmerAnimation = true

    /**
     * Kept weak so the container does not keep the ad view alive; rendering goes through this
     * reference.
     */
    var weakMaxNativeAdView: WeakReference<MaxNativeAdView>? = null
    /**
     * Maps child view id to the background it had before shimmer placeholders were painted, so the
     * backgrounds can be restored when the shimmer is hidden.
     */
    var hashMapBg: HashMap<Int, Drawable?> = hashMapOf()
    /**
     * Counts and logs an impression only if the host has a parent, the host and that parent are
     * both VISIBLE, and the model holds a loaded ad.
     */
    private fun logShowAds() {
        parentFrameLayoutNative?.let { view ->
            val parent = view.parent
            if (parent != null) {
                val parentViewGroup = parent as ViewGroup
                if (parentViewGroup.visibility == View.VISIBLE && view.visibility == View.VISIBLE) {

                    val nAdModel = nativeAdModel
                    if (nAdModel != null && nAdModel.nativeAd != null) {
                        nAdModel.countShowAds()
                        countShow()
                        parentFrameLayoutNative?.context?.let {
                            // For a host tagged "home" the event is
                            // "show_ad_native_Applovin_home"; a null tag gives
                            // "show_ad_native_Applovin_null".
                            FirebaseAnalytics.getInstance(it).logEvent("show_ad_native_Applovin_" + parentFrameLayoutNative?.tag,null)
                        }
                    }
                }
            }
        }
    }
    /**
     * Blanks the text and image slots and empties the media frame; each lookup is null-checked, so
     * a layout without a slot is skipped.
     */
    private fun resetNativeAds(adView: MaxNativeAdView) {
        val view_AdMedia = adView.findViewById<FrameLayout>(R.id.ad_media)
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        val callToActionView =
            adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        headlineView?.text = ""
        view_AdMedia?.removeAllViews()
        bodyView?.text = ""
        callToActionView?.text = ""
        iconView?.setImageDrawable(null)
    }

    /**
     * Fills and shows the ad. An existing MaxNativeAdView child of the host is reused ahead of
     * mAdView. With refresh true the view is not re-added, and the listener gets the show-again
     * callback instead of load-completed.
     */
    fun addViewToContainer(
        mAdView: MaxNativeAdView,
        nativeAdModel: NativeApplovinModel?,
        refresh: Boolean = false
    ) {

        // Reusing the view already on screen lets a refresh render into it rather than swapping
        // views.
        val adView = parentFrameLayoutNative?.children?.find { it is MaxNativeAdView }
            ?.let { it as MaxNativeAdView } ?: mAdView

        Timber.e("addViewTocontainer ${parentFrameLayoutNative?.hashCode() ?: 0} tag ${parentFrameLayoutNative?.tag} adview ${adView.hashCode()} refresh $refresh nativeAdLoader ${nativeAdModel?.nativeAdLoader}  nativeAd ${nativeAdModel?.nativeAd} ")
        // Returns after the log when there is no host, so nothing below can reach a null host.
        if (parentFrameLayoutNative == null) {
            return
        }
        weakMaxNativeAdView = WeakReference(adView)
        nativeApplovinCustomViewModel?.let {
            adView.background = nativeApplovinCustomViewModel?.backgroundAdNative
        }
        // Called before any shimmer placeholder is painted, so the real backgrounds are the ones
        // saved.
        saveCurrentBgChildren(adView)

        val nativeAd = nativeAdModel?.nativeAd
        // No loaded ad: hide the loading shimmer, register for visibility changes, report the
        // failure, then either freeze a placeholder or fill the view with the local ad, and return
        // before any styling or rendering.
        if (nativeAd == null) {
            if (parentFrameLayoutNative is TemplateViewApplovin) {
                (parentFrameLayoutNative as TemplateViewApplovin).hideShimmer()
                (parentFrameLayoutNative as TemplateViewApplovin).visibleChangeListener = this@NativeApplovinContainer
            } else {
                showHideShimmerCustom(false)
                if (parentFrameLayoutNative is AdsLayoutWrap) {
                    (parentFrameLayoutNative as AdsLayoutWrap).setVisibleChangeListener(this@NativeApplovinContainer)
                }
            }

            listener?.onLoadAdsNativeFail(3)

            // With local ads disabled the slot keeps a non-animated shimmer placeholder instead of
            // fallback content.
            if (!enableAdsLocal) {
                if (parentFrameLayoutNative is TemplateViewApplovin) {
                    (parentFrameLayoutNative as TemplateViewApplovin).showShimmer(false)
                } else {
                    showHideShimmerCustom(true, false)
                }
            } else {
                setNativeApplovinFailed(
                    parentFrameLayoutNative!!.context,
                    adView,
                    parentFrameLayoutNative!!,
                    isMediaView
                )
            }
            return
        } else {
            // The priority comes only from the two wrapper types; a plain FrameLayout host keeps
            // the previous value, 0 by default.
            if (parentFrameLayoutNative is TemplateViewApplovin) {
                priority =
                    (parentFrameLayoutNative as TemplateViewApplovin).priority
                (parentFrameLayoutNative as TemplateViewApplovin).hideShimmer()
                (parentFrameLayoutNative as TemplateViewApplovin).visibleChangeListener = this@NativeApplovinContainer
            } else {
                showHideShimmerCustom(false)
                if (parentFrameLayoutNative is AdsLayoutWrap) {
                    priority =
                        (parentFrameLayoutNative as AdsLayoutWrap).priority
                    (parentFrameLayoutNative as AdsLayoutWrap).setVisibleChangeListener(this@NativeApplovinContainer)
                }
            }
        }


        val view_AdMedia = adView.findViewById<FrameLayout>(R.id.ad_media)
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        val callToActionView =
            adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val tvAdsView = adView.findViewById<TextView>(R.id.tv_ads)


        // All styling below is applied only when a custom view model is set; otherwise the
        // layout's own styles stay.
        headlineView?.apply {
            nativeApplovinCustomViewModel?.let {
                setTextColor(it.textColorHeadLine)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSizeHeadline)
            }
        }
        // The media slot is shown only for media layouts.
        view_AdMedia?.visibility =
            if (isMediaView) View.VISIBLE else View.GONE
        bodyView?.apply {
            nativeApplovinCustomViewModel?.let {
                setTextColor(it.textColorBody)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSizeBody)
                maxLines = it.bodyTextMaxLine
            }
        }
        callToActionView?.apply {
            nativeApplovinCustomViewModel?.let {
                background = it.backgroundButtonActionAdNative
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSizeButtonActionAdNative)
                setTextColor(it.textColorButtonActionAdNative)
                // The height is overridden only for positive values, so 0 keeps the layout height.
                // Margins are given in dp and scaled by screen density, then applied as left, top,
                // right and bottom.
                layoutParams?.apply {
                    if (it.heightCallToAction > 0) {
                        height = it.heightCallToAction
                    }
                    // Set margins
                    val factor = Resources.getSystem().displayMetrics.density
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // For example, [8, 4, 8, 4] dp at density 2.0 becomes [16, 8, 16, 8] px before
                    // Utils.getFloatArrayMargin.
                    val floatsMarginAction = it.btCallToActionMargin.map { dpValue -> dpValue * factor }.toFloatArray()
                    val intMargins = Utils.getFloatArrayMargin(floatsMarginAction)
                    layoutParams.setMargins(intMargins[0].toInt(), intMargins[1].toInt(), intMargins[2].toInt(), intMargins[3].toInt())
                }

                // Clearing the state list animator and the elevation removes the button's raised
                // shadow and its press animation.
                if (!it.btCallToActionBgShadowEnable) {
                    stateListAnimator = null
                    elevation = 0f
                }
            }
        }
        iconView?.apply {
            nativeApplovinCustomViewModel?.let {
                background = it.backgroundIconAd
            }

        }
        tvAdsView?.apply {
            nativeApplovinCustomViewModel?.let {
                // The attribution color is stored as a string and parsed with a fixed gray
                // default.
                setTextColor(Utils.parserColor(it.adAttributeTextColor, "#FF757575"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.adAttributeTextSize)
            }
        }
        //setadview to parentFrame
        if (!refresh) {
            parentFrameLayoutNative?.let {
                if (it !is TemplateViewApplovin) {
                    it.removeAllViews()
                    it.addView(adView)
                    showHideShimmerCustom(false)
                }
            }
            listener?.onLoadAdsNativeCompleted(3)
        } else {
            listener?.onAlreadyLoaderAdsAndShowAgain(3)
        }
        // Rendering uses the weak reference and is skipped if the view has been collected.
        // Exceptions are caught so the visibility decision below still runs.
        nativeAdModel?.let {
            it.nativeAdLoader?.let { _nativeAdLoader ->
                Timber.e("addViewTocontainer render ads native ")
                try {
                    weakMaxNativeAdView?.get()?.let {maxNativeAdView->
                        _nativeAdLoader.render(maxNativeAdView, nativeAd)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The config is keyed by the tag text; a null tag turns into the string "null".
        val config = Common.getConfigAdsNativeUi(parentFrameLayoutNative?.tag.toString())
        parentFrameLayoutNative?.also {
            Utils.changeUiAdsNative(it, config)
            isAttachToWindow = it.isAttachedToWindow
            // The decision is made outside this class from idView, priority and lastTimeShow; a
            // rejected ad view is hidden, while the host stays as it is.
            val canShowAds = NativeAdApplovin.checkAdsNativeCanShow(idView, priority, lastTimeShow)
            Timber.e("addViewTocontainer  idView $idView tag ${it.tag} adview ${adView.hashCode()} priority $priority canShowAds $canShowAds")

            if (canShowAds) {
                showAdsView()
                // isShown also requires every ancestor to be visible and attached, so containers
                // off screen do not push others away.
                if (it.isShown && priority > 0) {
                    NativeAdApplovin.hideAdsNativeByPriority(idView, it.tag?.toString(), priority, lastTimeShow)
                }
                // The impression of an ad that may show is counted only if both the container
                // and its parent are VISIBLE.
                logShowAds()
            } else {
                hideAdsView()
            }
        }
    }

    /**
     * Logs a click only for a CheckTouchableLayout host whose touch check reports a click. An
     * invisible host returns before resetTouch, leaving its touch state unchanged.
     */
    fun checkViewClicked(maxAd: MaxAd) {
        parentFrameLayoutNative?.let { view ->
            if (view is CheckTouchableLayout) {
                if ((view as CheckTouchableLayout).checkClicked()) {
                    if (view.visibility != View.VISIBLE){
                        return
                    }
                    view.context?.let { context ->
                        Timber.e("checkViewClicked ${view.hashCode()}  ${view.tag}")
                        val bundle = Bundle()
                        bundle.putString("id_ads", nativeAdModel?.currentIdLoaded)
                        FirebaseAnalytics.getInstance(context).logEvent("click_ad_native_applovin_" + view.tag, bundle)
                        Common.sendAnalyticMeta(
                            context,
                            "AdClick",
                            "applovin",
                            maxAd.networkName,
                            maxAd.format.label,
                            maxAd.adUnitId, maxAd.revenue
                        )
                    }
                    (view as CheckTouchableLayout).resetTouch()
                }
            }
        }

    }

    /**
     * Example of the wrap: from Long.MAX_VALUE - 1, the increment reaches Long.MAX_VALUE, which
     * satisfies the check and resets the count to 0.
     */
    fun countShow() {
        countShowed++
        if (countShowed >= Long.MAX_VALUE) countShowed = 0
        Timber.e("countShowViewAds ${parentFrameLayoutNative?.hashCode()} count$countShowed")
    }

    /**
     * Clears and recycles the first MaxNativeAdView found under the host, but leaves that view
     * attached to the host.
     */
    fun destroy() {
        parentFrameLayoutNative?.let { parent ->
            val maxNativeAdView = findMaxAdView(parent)
            maxNativeAdView?.removeAllViews()
            maxNativeAdView?.recycle()
        }
    }

    /**
     * Depth-first, pre-order search: a direct child is checked before its own children, and the
     * first match wins. Returns null for a null group or when nothing matches.
     */
    fun findMaxAdView(viewGroup: ViewGroup?): MaxNativeAdView? {
        viewGroup?.children?.forEach {
            if (it is MaxNativeAdView) {
                return it
            } else if (it is ViewGroup) {
                findMaxAdView(it)?.let { found -> return found }
            }
        }
        return null
    }

    fun getTag(): String? {
        return parentFrameLayoutNative?.tag?.toString()
    }

    /**
     * A template host exposes its own nativeAdView; other hosts are searched. Returns GONE when
     * there is no host or no ad view.
     */
    fun getVisibilityAdView(): Int {
        parentFrameLayoutNative?.let {
            if (it is TemplateViewApplovin) {
                it.nativeAdView?.let { view ->
                    return view.visibility
                }
            } else {
                val maxView = findMaxAdView(it)
                maxView?.let { view ->
                    return view.visibility
                }
            }
        }
        return View.GONE
    }

    /**
     * Hides only the ad view; the host keeps its visibility, so its layout space and listeners
     * stay.
     */
    fun hideAdsView() {
        parentFrameLayoutNative?.run {
            Timber.e("hideAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            if (this is TemplateViewApplovin) {
                this.hideShowAdsView(false)
            } else {
                findMaxAdView(this)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * All four must hold: a host exists, it is attached, the host is VISIBLE, and the ad view is
     * VISIBLE.
     */
    fun isShownAds(): Boolean {
        val parent = parentFrameLayoutNative
        return parent != null && isAttachToWindow && parent.visibility == View.VISIBLE && getVisibilityAdView() == View.VISIBLE
    }


    /**
     * Each resume of the owner while the host is on screen counts one impression. Priority hosts
     * may then take over the slot. On DESTROYED, with autoRelease set, the ad view is released,
     * the container is removed from the model and the next ad by priority is shown.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // RESUMED is the highest lifecycle state, so this branch runs only for ON_RESUME events.
        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            nativeAdModel?.let { model ->
                if (model.nativeAd != null) {
                    parentFrameLayoutNative?.let { container ->
                        if (!container.isShown) {
                            return
                        }

                        Timber.e("onStateChanged to resume idView $idView  tag ${container.tag} priority $priority visibility ${container.visibility}  visibilityAdView")

                        model.countShowAds()
                        countShow()
                        container.context?.let { context ->
                            val bundle = Bundle()
                            bundle.putString(
                                "id_ads",
                                nativeAdModel?.currentIdLoaded
                            )
                            FirebaseAnalytics.getInstance(context).logEvent(
                                "show_ad_native_applovin_" + container.tag,
                                bundle
                            )
                        }
                        val canShow = NativeAdApplovin.checkAdsNativeCanShow(idView, priority, lastTimeShow)
                        if (priority > 0 && canShow) {
                            showAdsView()
                            NativeAdApplovin.hideAdsNativeByPriority(
                                idView, container.tag?.toString(),
                                priority,
                                lastTimeShow
                            )
                        }
                    }
                }
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            // Needs both a model and a host. Without a model nothing is released, even with
            // autoRelease set.
            nativeAdModel?.let {
                parentFrameLayoutNative?.let { container ->
                    Timber.e("onStateChanged destroy ${container.hashCode()} autoRelease $autoRelease ")
                    if (autoRelease) {
                        releaseAdView()
                        // Unregistered from the model only after the view is recycled and the
                        // observer removed.
                        it.removeContainer(idView)
                        // show ads native next
                        if (priority > 0) {
                            NativeAdApplovin.showAdsNativeByPriority(idView, priority, lastTimeShow)
                        }
                    }
                }
            }
        }
    }

    /**
     * Recycles the ad view and stops lifecycle callbacks. The observer is removed only if the host
     * can still find its view tree lifecycle owner.
     */
    fun releaseAdView() {
        nativeAdModel?.let {
            parentFrameLayoutNative?.let { parent ->
                destroy()
                val lifecycleOwner = parent.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycle?.removeObserver(this)
                Timber.e("releaseAdView ${parent.hashCode()} tag ${parent.tag}")
            }
        }
    }

    /**
     * Captures the backgrounds only while the map is empty, so later calls cannot overwrite the
     * originals with shimmer placeholders. If the root layout is missing, the map stays empty and
     * a later call tries again.
     */
    fun saveCurrentBgChildren(adView: MaxNativeAdView?) {
        Timber.e("saveCurrentBgChildren")
        if (hashMapBg.isEmpty() && adView != null) {
            val rootView = adView.findViewById<ConstraintLayout>(R.id.layout_ads_native)
            rootView?.children?.also {
                it.forEach { child ->
                    hashMapBg[child.id] = child.background
                }
            }
        }
    }

    /**
     * Fills the ad slots from the local ad returned by NativeAdApplovin.getAdsLocal. Images are
     * found by resource name and loaded with Glide, and every clickable part opens the Play Store
     * for data.id. With no local ad, only the placeholder handling at the end runs.
     */
    fun setNativeApplovinFailed(context: Context, adView: MaxNativeAdView, container: FrameLayout, isMediaView: Boolean) {
        val data = NativeAdApplovin.getAdsLocal()

        Timber.e("setNativeApplovinFailed ${data?.title}")

        data?.let {
            val adsId = data.id
            val view_AdMedia = adView.findViewById<FrameLayout>(R.id.ad_media)
            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
            val bodyView = adView.findViewById<TextView>(R.id.ad_body)
            val callToActionView =
                adView.findViewById<Button>(R.id.ad_call_to_action)
            val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

            var isNeedReloadNative = false
            if (container.childCount > 0) {
                val lastView = container.getChildAt(container.childCount - 1)
                if (lastView is MaxNativeAdView) {
                    val headLineText = lastView.findViewById<TextView>(R.id.ad_headline)
                    if (headLineText != null) {
                        isNeedReloadNative = TextUtils.isEmpty(headLineText.text)
                    }
                }
            }

            headlineView?.apply {
                setText(data.title)
            }

            if (isMediaView) {
                view_AdMedia?.visibility = View.VISIBLE

                val mediaImage = ImageView(adView.context)
                try {
                    // getIdentifier returns 0 when no drawable has that name; the try block only
                    // catches exceptions thrown during lookup and the Glide call.
                    val resId = context.resources.getIdentifier(
                        data.cover, "drawable",
                        context.getPackageName()
                    )
                    Glide.with(context)
                        .load(resId)
                        .into(mediaImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                view_AdMedia?.apply {
                    removeAllViews()
                    addView(mediaImage)

                    setOnClickListener { Common.openPlayStore(context, adsId) }
                }
            } else {
                view_AdMedia?.visibility = View.GONE
            }

            bodyView?.apply {
                visibility = View.VISIBLE
                setText(data.description)
                setOnClickListener { Common.openPlayStore(context, adsId) }
            }

            callToActionView?.apply {
                visibility = View.VISIBLE
                // Uppercased with Locale.ROOT so the label does not change with device locale
                // rules, such as the Turkish dotted i.
                var nameDis =
                    context.resources.getString(R.string.install)
                nameDis =
                    nameDis.uppercase(Locale.ROOT)
                setText(nameDis)
                setOnClickListener { Common.openPlayStore(context, adsId) }
            }
            iconView?.apply {
                visibility = View.VISIBLE
                try {
                    val resId = context.resources.getIdentifier(
                        data.icon,
                        "drawable", context.getPackageName()
                    )
                    Glide.with(context)
                        .load(resId)
                        .into(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setOnClickListener { Common.openPlayStore(context, adsId) }
            }
        }
        Timber.e("setNativeApplovinFailed End  $container")
        // Same host handling as in addViewToContainer: non-template hosts get the ad view swapped
        // in, and a frozen shimmer stands in when there was no local ad.
        parentFrameLayoutNative?.let {
            if (container !is TemplateViewApplovin) {
                it.removeAllViews()
                it.addView(adView)
                if (data == null) {
                    showHideShimmerCustom(true, false)
                } else {
                    showHideShimmerCustom(false)
                }
            } else {
                if (data == null) {
                    (parentFrameLayoutNative as TemplateViewApplovin).showShimmer(false)
                }
            }
        }

    }

    /**
     * Must run before any lifecycle or visibility callback can act, because those read
     * nativeAdModel from this field. The observer is added only if the host already has a view
     * tree lifecycle owner. Each call adds one more attach listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupLifeCycle(nativeAdModel: NativeApplovinModel) {
        this.nativeAdModel = nativeAdModel
        parentFrameLayoutNative?.let {
            if (it is TemplateViewApplovin) {
                it.showShimmer()
            }
            val lifecycleOwner = it.findViewTreeLifecycleOwner()
            lifecycleOwner?.lifecycle?.addObserver(this)
            // Keeps isAttachToWindow current; on detach, a priority container lets the next ad by
            // priority be shown.
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    Timber.e("onViewAttachedToWindow ${v.hashCode()} ")
                    isAttachToWindow = true
                }

                override fun onViewDetachedFromWindow(v: View) {
                    Timber.e("onViewDetachedFromWindow ${v.hashCode()}")
                    isAttachToWindow = false
                    // show ads native next
                    if (priority > 0) {
                        NativeAdApplovin.showAdsNativeByPriority(idView, priority, lastTimeShow)
                    }
                }
            })
        }
    }


    /**
     * Shows only the ad view; the host's own visibility is left as it is.
     */
    fun showAdsView() {
        parentFrameLayoutNative?.run {
            Timber.e("showAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            if (this is TemplateViewApplovin) {
                this.hideShowAdsView(true)
            } else {
                findMaxAdView(this)?.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Ignored while the host is detached. VISIBLE may show this ad and hide others by priority.
     * GONE lets the next ad by priority be shown. INVISIBLE changes nothing.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {

        parentFrameLayoutNative?.let { container ->

            if (container.isAttachedToWindow) {
                Log.e(
                    "NativeApplovinContainer",
                    "onVisibilityChanged id $idView tag ${container.tag} currentVisibleState $currentVisibleState visibility $visibility currentvisibility ${container.visibility} priority $priority "
                )
                when (visibility) {
                    View.VISIBLE -> {
                        if (container.visibility == View.VISIBLE && priority > 0) {
                            val canShow = NativeAdApplovin.checkAdsNativeCanShow(idView, priority, lastTimeShow)

                            if (canShow) {
                                showAdsView()
                            }
                            // Runs even when canShow is false, so the other containers are always
                            // asked to hide by priority.
                            NativeAdApplovin.hideAdsNativeByPriority(idView, container.tag?.toString(), priority, lastTimeShow)
                        }

                        // Logs once per change into visibility, using the state saved at the end
                        // of the previous call.
                        if (!currentVisibleState) {
                            logShowAds()
                        }
                    }

                    View.GONE -> {
                        if (priority > 0) {
                            NativeAdApplovin.showAdsNativeByPriority(idView, priority, lastTimeShow)
                        }
                    }
                    View.INVISIBLE -> {

                    }
                }
                // Saved from the host's own visibility rather than the visibility argument, which
                // may belong to an ancestor.
                currentVisibleState = container.visibility == View.VISIBLE
            }
        }
    }

    /**
     * Enabling paints placeholder backgrounds on the children of layout_ads_native, hides the ad
     * label and starts the shimmer. Disabling restores the saved backgrounds and hides the
     * shimmer. Does nothing if the host has no shimmer layout.
     */
    fun showHideShimmerCustom(enable: Boolean, animation: Boolean = true) {
        parentFrameLayoutNative?.run {
            val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            Timber.e("showHideShimmerCustom $enable shimmerLayout $shimmerLayout")
            shimmerLayout?.apply {
                if (enable) {
                    findViewById<View>(NativeTemplatesR.id.tv_ads)?.setVisibility(View.INVISIBLE)
                    val layoutParent =
                        findViewById<ConstraintLayout>(R.id.layout_ads_native)
                    layoutParent?.children?.also { childAds ->
                        childAds.forEach { child ->
                            when (child.id) {
                                NativeTemplatesR.id.icon_wrap -> {
                                    child.setBackgroundResource(NativeTemplatesR.drawable.bg_shimmer_small)
                                }
                                NativeTemplatesR.id.ad_media -> {
                                    child.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            NativeTemplatesR.color.gray_400
                                        )
                                    )
                                }
                                else -> {
                                    child.setBackgroundResource(NativeTemplatesR.drawable.bg_shimmer_large)
                                }
                            }
                        }
                    }

                    // shimmerAnimation set to false overrides the animation argument.
                    if (!shimmerAnimation) {
                        showShimmer(false)
                    } else {
                        showShimmer(animation)
                    }

                    if (!animation) {
                        // The stop is posted so it runs after the current message, once
                        // showShimmer has taken effect, leaving a static placeholder.
                        post { stopShimmer() }
                    }
                } else {
                    findViewById<View>(NativeTemplatesR.id.tv_ads)?.setVisibility(View.VISIBLE)
                    val layoutParent =
                        findViewById<ConstraintLayout>(R.id.layout_ads_native)
                    layoutParent?.children?.also { childAds ->
                        childAds.forEach { child ->
                            if (child.id != NativeTemplatesR.id.tv_ads) {
                                // A child whose id is not in hashMapBg gets a null background,
                                // because the map lookup returns null.
                                child.background =
                                    hashMapBg[child.id]
                            }
                        }
                    }
                    hideShimmer()
                }
            }
        }
    }

}
