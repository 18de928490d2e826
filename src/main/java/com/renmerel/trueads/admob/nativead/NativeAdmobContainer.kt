/*
 * Binds a loaded AdMob native ad, or a local fallback item when no ad is loaded, into a
 * FrameLayout host, and manages the host's shimmer placeholder. It also reacts to lifecycle,
 * attach and visibility events to count shows, log Firebase events and call NativeAdAdmob's
 * priority helpers. setupLifeCycle is meant to run first: it stores the model, registers this
 * object as a lifecycle observer and tracks window attachment. addViewToContainer then fills the
 * ad's views and decides whether the ad view is shown or hidden. Later lifecycle, visibility and
 * click callbacks read the shared fields priority, lastTimeShow, currentVisibleState and
 * isAttachToWindow.
 */
package com.renmerel.trueads.admob.nativead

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
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.AdsLayoutWrap
import com.google.android.ads.nativetemplates.CheckTouchableLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ads.nativetemplates.Utils
import com.google.android.ads.nativetemplates.VisibleChangeListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.renmerel.trueads.R
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.common.model.AdsItem
import com.renmerel.trueads.multiads.NativeCustomViewModel
import com.renmerel.trueads.multiads.ShowNativeAdsListener
import java.util.HashMap
import timber.log.Timber

data class NativeAdmobContainer(
    var idView: Int = 0,
    var parentFrameLayoutNative: FrameLayout? = null,
    var typeAdsNative: Int = 1,
    var isMediaView: Boolean = false,
    var enableAdsLocal: Boolean = true,
    var listener: ShowNativeAdsListener? = null
) : LifecycleEventObserver, VisibleChangeListener {
    /**
     * Original backgrounds of the children of layout_ads_native, keyed by view id, so
     * showHideShimmerCustom(false) can put them back after the shimmer placeholder colours
     * replaced them.
     */
    var hashMapBg: HashMap<Int, Drawable?> = HashMap()
    /**
     * Whether the host was VISIBLE after the last onVisibilityChanged, so a show is logged only on
     * a change into VISIBLE.
     */
    var currentVisibleState = false
    /**
     * Priority copied from a TemplateView or AdsLayoutWrap host; 0 or less means the NativeAdAdmob
     * priority calls are skipped.
     */
    var priority = 0
    var nativeAdModel: NativeAdmobModel? = null
    /**
     * Set in addViewToContainer and kept current by the attach listener from setupLifeCycle;
     * isShownAds needs it to be true.
     */
    var isAttachToWindow = false
    var nativeAdmobCustomViewModel: NativeCustomViewModel? = null
    /**
     * When true, a DESTROYED lifecycle event releases the ad view and removes this container from
     * the model.
     */
    var autoRelease: Boolean = true
    /**
     * When false, the custom shimmer is shown without animation even if a caller asks for
     * animation.
     */
    var shimmerAnimation: Boolean = true
    var countShowed: Long = 0
    /**
     * Set in milliseconds each time a loaded ad is bound, and passed to every NativeAdAdmob
     * priority call.
     */
    var lastTimeShow: Long = 0

    /**
     * Counts a show and logs the Firebase event only when the host and its parent are both VISIBLE
     * and a native ad is loaded; otherwise nothing happens.
     */
    private fun logShowAds() {
        parentFrameLayoutNative?.apply {
            // The unchecked cast assumes the host's parent is a ViewGroup.
            if (parent != null && (parent as ViewGroup).visibility == View.VISIBLE && visibility == View.VISIBLE) {
                if (nativeAdModel != null && nativeAdModel?.nativeAd != null) {
                    nativeAdModel?.countShowAds()
                    countShow()
                    parentFrameLayoutNative?.context?.let {
                        // The event name is built from the host's tag, so each tagged placement
                        // has its own event name.
                        FirebaseAnalytics.getInstance(it).logEvent("show_ad_native_admob_" + parentFrameLayoutNative?.tag,null)
                    }
                }
            }
        }
    }

    /**
     * Clears the text and icon the ad view displays and empties its media view.
     */
    private fun resetNativeAds(adView: NativeAdView) {
        (adView.headlineView as TextView?)?.text = ""
        adView.mediaView?.removeAllViews()
        (adView.bodyView as TextView?)?.text = ""
        (adView.callToActionView as TextView?)?.text = ""
        (adView.iconView as ImageView?)?.setImageDrawable(null)
    }

    /**
     * Fills mAdView with the model's ad and places it in the host, or with a local fallback when
     * no ad is loaded. With refresh true the ad view is not re-added and only
     * onAlreadyLoaderAdsAndShowAgain is sent.
     */
    fun addViewToContainer(mAdView: NativeAdView, nativeAdModel: NativeAdmobModel?, refresh: Boolean = false) {
        var mAdView = mAdView
        parentFrameLayoutNative?.apply {
            // If the host already holds a NativeAdView as a direct child, that view is reused and
            // the passed view is ignored, so a refresh fills the view that is already on screen.
            children.firstOrNull {
                it is NativeAdView
            }?.let {
                mAdView = it as NativeAdView
            }
        }
        Timber.e("addViewTocontainer ${parentFrameLayoutNative.hashCode()} tag ${parentFrameLayoutNative?.tag} adview ${mAdView.hashCode()}   refresh $refresh")
        // Nothing is bound without a host, and the later non-null assertions on
        // parentFrameLayoutNative rely on this check.
        if (parentFrameLayoutNative == null) {
            return
        }
        nativeAdmobCustomViewModel?.run {
            mAdView.background = backgroundAdNative
        }
        // Must run before any shimmer call overwrites the children's backgrounds; only the first
        // capture is kept.
        saveCurrentBgChildren(mAdView)
        var nativeAd = nativeAdModel?.nativeAd
        // No loaded ad: the shimmer is stopped, the visibility listener is attached and the
        // failure callback fires before a fallback is chosen.
        if (nativeAd == null) {
            (parentFrameLayoutNative as? TemplateView)?.run {
                hideShimmer()
                setVisibleChangeListener(this@NativeAdmobContainer)
            } ?: run {
                showHideShimmerCustom(false)
                (parentFrameLayoutNative as? AdsLayoutWrap)?.run {
                    setVisibleChangeListener(this@NativeAdmobContainer)
                }
            }
            listener?.onLoadAdsNativeFail(1)
            // With local ads disabled, the placeholder stays as a still shimmer and nothing else
            // is bound.
            if (!enableAdsLocal) {
                (parentFrameLayoutNative as? TemplateView)?.run {
                    showShimmer(false)
                } ?: run {
                    showHideShimmerCustom(true, animation = false)
                }
                return
            }

            // Fills the view from the local ad list instead of an AdMob ad.
            setNativeAdmobFailed(parentFrameLayoutNative!!.context, mAdView, parentFrameLayoutNative!!, isMediaView)
            return
        }

        (parentFrameLayoutNative as? TemplateView)?.run {
            // Takes the priority from the host layout so the later priority calls use the host's
            // value.
            this@NativeAdmobContainer.priority = priority
            hideShimmer()
            setVisibleChangeListener(this@NativeAdmobContainer)
        } ?: run {
            showHideShimmerCustom(false)
            (parentFrameLayoutNative as? AdsLayoutWrap)?.run {
                this@NativeAdmobContainer.priority = priority
                setVisibleChangeListener(this@NativeAdmobContainer)
            }
        }
        // Stamped before the visibility check so checkAdsNativeCanShow and the priority calls see
        // this bind's time.
        lastTimeShow = System.currentTimeMillis()
        mAdView.apply {
            // Binds the asset views by id so the ad SDK can attach the ad's assets to them when
            // setNativeAd runs.
            mediaView = findViewById(R.id.ad_media)
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
        }

        val adsAttributeTV = mAdView.findViewById<TextView>(R.id.tv_ads)

        (mAdView.headlineView as TextView?)?.run {
            text = nativeAd?.headline
            nativeAdmobCustomViewModel?.run {
                setTextColor(textColorHeadLine)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeHeadline)
            }
        }
        mAdView.mediaView?.apply {
            if (isMediaView) {
                visibility = View.VISIBLE
                nativeAd?.mediaContent?.run {
                    mAdView.mediaView?.setMediaContent(this)
                }
            } else {
                visibility = View.GONE
            }
        }
        (mAdView.bodyView as TextView?)?.apply {
            // A missing body leaves the text view INVISIBLE rather than GONE, so it still takes up
            // layout space.
            when (nativeAd?.body) {
                null -> visibility = View.INVISIBLE
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd?.body
                }
            }
            nativeAdmobCustomViewModel?.run {
                setTextColor(textColorBody)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBody)
                maxLines = bodyTextMaxLine
            }
        }
        (mAdView.callToActionView as Button?)?.apply {
            when (nativeAd?.callToAction) {
                null -> visibility = View.INVISIBLE
                else -> {
                    visibility = View.VISIBLE
                    text = nativeAd?.callToAction
                }
            }
            nativeAdmobCustomViewModel?.run {
                background = backgroundButtonActionAdNative
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButtonActionAdNative)
                setTextColor(textColorButtonActionAdNative)
                layoutParams?.run {
                    if (heightCallToAction > 0) {
                        layoutParams.height = heightCallToAction
                    }
                    // Margins are given in dp and scaled by the system density; for example, 8 dp
                    // at density 2.75 becomes 22.0 px and then 22 after toInt.
                    val density = Resources.getSystem().displayMetrics.density
                    val pixelBtActionMargin = FloatArray(btCallToActionMargin.size)
                    for (i in btCallToActionMargin.indices) {
                        pixelBtActionMargin[i] = (btCallToActionMargin[i] * density)
                    }
                    // The result is read at indexes 0 to 3 and passed to setMargins as left, top,
                    // right and bottom.
                    val floatArrayMargin = Utils.getFloatArrayMargin(pixelBtActionMargin)
                    // This cast assumes the button sits in a parent whose layout params support
                    // margins.
                    val param = layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(
                        floatArrayMargin[0].toInt(),
                        floatArrayMargin[1].toInt(),
                        floatArrayMargin[2].toInt(),
                        floatArrayMargin[3].toInt()
                    )
                }
                // Removing the state list animator and elevation drops the button's raised shadow.
                if(!btCallToActionBgShadowEnable){
                    stateListAnimator = null
                    elevation = 0F
                }
            }
        }
        (mAdView.iconView as ImageView?)?.apply {
            // Without an icon the view is GONE, so the layout closes the gap, unlike the body and
            // button, which become INVISIBLE.
            visibility = if (nativeAd?.icon == null) {
                View.GONE
            } else {
                setImageDrawable(nativeAd?.icon?.drawable)
                View.VISIBLE
            }
            nativeAdmobCustomViewModel?.run {
                background = this.backgroundIconAd
            }
        }
        adsAttributeTV?.run {	
            nativeAdmobCustomViewModel?.run {
                setTextColor(Utils.parserColor(adAttributeTextColor, "#FF757575"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, adAttributeTextSize)
            }
        }
        // The config is looked up by the host's tag as a string; a null tag becomes the text
        // "null".
        val configAdsNativeUi = Common.getConfigAdsNativeUi((parentFrameLayoutNative?.tag.toString()))
        Utils.changeUiAdsNative(parentFrameLayoutNative!!, configAdsNativeUi)

        // Read directly because the attach listener from setupLifeCycle only fires on later attach
        // and detach changes.
        isAttachToWindow = parentFrameLayoutNative?.isAttachedToWindow ?: false
        // checkAdsNativeCanShow decides from idView, priority and lastTimeShow whether this ad
        // view is visible or hidden.
        val canShowAds = NativeAdAdmob.checkAdsNativeCanShow(idView, priority, lastTimeShow)
        Timber.e("addViewTocontainer  idView $idView tag ${parentFrameLayoutNative?.tag} adview ${mAdView.hashCode()} priority $priority canShowAds $canShowAds")
        if (canShowAds) {
            showAdsView()
            // Other ads of the same priority are told to hide only when this host is actually on
            // screen and has a positive priority.
            if (parentFrameLayoutNative?.isShown == true) {
                if (priority > 0) {
                    NativeAdAdmob.hideAdsNativeByPriority(idView, parentFrameLayoutNative?.tag?.toString(), priority, lastTimeShow)
                }
            }
        } else {
            hideAdsView()
        }
        // Runs after every asset view has been filled and its visibility set.
        mAdView.setNativeAd(nativeAd)
        if (refresh) {
            listener?.onAlreadyLoaderAdsAndShowAgain(1)
        } else {
            if (parentFrameLayoutNative != null) {
                (parentFrameLayoutNative as? TemplateView) ?: run {
                    parentFrameLayoutNative!!.apply {
                        removeAllViews()
                        addView(mAdView)
                    }
                    // Applied again because the host's children were just replaced.
                    Utils.changeUiAdsNative(parentFrameLayoutNative!!, configAdsNativeUi)
                    showHideShimmerCustom(false)
                }
            }
            listener?.onLoadAdsNativeCompleted(1)
        }
        // Counts and logs the show only for an ad that may show, and only if the visibility
        // rules in logShowAds hold.
        if (canShowAds) logShowAds()
    }

    /*
     * Check item view clicked
     * */
    fun checkViewClicked() { // Không xử lý tracking nếu adview ở trạng thái hidden hoặc invisible
        // Only a CheckTouchableLayout host can report a click; a click is logged only when
        // checkClicked is true and the host is VISIBLE.
        parentFrameLayoutNative?.run {
            (parentFrameLayoutNative as? CheckTouchableLayout)?.let { customLayout ->
                if (customLayout.checkClicked()) {
                    // Returns before resetTouch, so for a hidden host the touch state is left as
                    // it was.
                    if (visibility != View.VISIBLE) return
                    context?.let { context ->
                        Timber.e("checkViewClicked ${parentFrameLayoutNative?.hashCode()}  ${parentFrameLayoutNative?.tag}")
                        val bundle = Bundle().apply {
                            // Attaches the id of the loaded ad to the click event.
                            putString("id_ads", nativeAdModel?.currentIdLoaded)
                        }
                        parentFrameLayoutNative?.context?.apply {
                            FirebaseAnalytics.getInstance(this).logEvent("click_ad_native_admob_" + parentFrameLayoutNative?.tag, bundle)
                            // Sends the click to Meta analytics with the same ad id as the
                            // Firebase event.
                            Common.sendAnalyticMeta(
                                this,
                                "AdClick",
                                "admob",
                                "admob",
                                "native",
                                nativeAdModel?.currentIdLoaded
                            )
                        }

                    }
                    customLayout.resetTouch()
                }
            }
        }
    }

    /**
     * Counts a show made by this container, separate from the model's own count.
     */
    fun countShow() {
        countShowed += 1
        // When the counter reaches Long.MAX_VALUE it restarts from 0 instead of overflowing on the
        // next increment.
        if (countShowed >= Long.MAX_VALUE) {
            countShowed = 0L
        }
        Timber.e("countShowViewAds ${parentFrameLayoutNative?.hashCode()} count$countShowed")
    }

    fun destroy() {
        parentFrameLayoutNative?.run {
            // Destroys the first NativeAdView found under the host, if there is one.
            findNativeAdView(this)?.destroy()
        }
    }

    /**
     * Find NativeAdsView in child
     */
    fun findNativeAdView(viewGroup: ViewGroup?): NativeAdView? {
        // Depth first search in child order that returns the first NativeAdView found; the passed
        // group itself is not checked.
        viewGroup?.children?.forEach {
            when (it) {
                is NativeAdView -> {
                    return it
                }

                is ViewGroup -> {
                    findNativeAdView(it)?.let { found -> return found }
                }
            }
        }
        return null
    }

    /**
     * Tag layout ads native
     */
    fun getTag(): String? = parentFrameLayoutNative?.tag?.toString()

    /**
     * Get visible layout ads
     */
    fun getVisibilityAdView() = parentFrameLayoutNative?.let {
        // A TemplateView exposes its ad view directly; other hosts are searched, and a missing ad
        // view counts as GONE.
        if (it is TemplateView)
            it.nativeAdView?.visibility ?: View.GONE
        else findNativeAdView(it)?.visibility ?: View.GONE
    }
        ?: View.GONE

    /**
     * A TemplateView hides its ad view through hideShowAdsView; for other hosts the found
     * NativeAdView becomes GONE while the host itself stays visible.
     */
    fun hideAdsView() {
        parentFrameLayoutNative?.run {
            Timber.e("hideAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            (this as? TemplateView)?.run {
                hideShowAdsView(false)
            } ?: run {
                findNativeAdView(this)?.visibility = View.GONE
            }
        }
    }

    /**
     * All three must hold: attached to a window, host VISIBLE and ad view VISIBLE; without a host
     * the answer is false.
     */
    fun isShownAds() = parentFrameLayoutNative?.run {
        isAttachToWindow && parentFrameLayoutNative?.visibility == View.VISIBLE && getVisibilityAdView() == View.VISIBLE
    }
        ?: false

    /**
     * Only ON_RESUME, whose target state is RESUMED, and ON_DESTROY, whose target state is
     * DESTROYED, are handled; for example, ON_PAUSE targets STARTED and falls into the empty
     * branch.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            event.targetState.isAtLeast(Lifecycle.State.RESUMED) -> {
                // Without a loaded ad there is nothing to count or show on resume.
                if (nativeAdModel == null || nativeAdModel?.nativeAd == null) return
                parentFrameLayoutNative?.run {
                    // isShown is true only if the host and every ancestor are visible and
                    // attached, so resumes of hidden placements are not counted.
                    if (!isShown) return
                    Timber.e("onStateChanged to resume idView $idView  tag $tag priority $priority visibility $visibility  visibilityAdView")
                    nativeAdModel?.countShowAds()
                    countShow()
                    context?.run {
                        val bundle = Bundle().apply {
                            putString("id_ads", nativeAdModel?.currentIdLoaded)
                        }
                        FirebaseAnalytics.getInstance(this).logEvent("show_ad_native_admob_" + parentFrameLayoutNative?.tag, bundle)
                    }

                    val canShowAds = NativeAdAdmob.checkAdsNativeCanShow(idView, priority, lastTimeShow)
                    // On resume, a positive priority host that is allowed to show is made visible
                    // and the other ads of its priority are told to hide.
                    if (priority > 0 && canShowAds) {
                        showAdsView()
                        NativeAdAdmob.hideAdsNativeByPriority(
                            idView,
                            parentFrameLayoutNative?.tag?.toString(),
                            priority,
                            lastTimeShow
                        )
                    }
                }
            }

            event.targetState == Lifecycle.State.DESTROYED -> {
                // Runs only when a model was set through setupLifeCycle and the host exists.
                nativeAdModel?.apply {
                    parentFrameLayoutNative?.run {
                        Timber.e("onStateChanged destroy idView $idView  tag $tag autoRelease $autoRelease ")
                        if (autoRelease) {
                            this@NativeAdmobContainer.releaseAdView()
                            // This is the model's removeContainer, called with this container's
                            // id.
                            removeContainer(idView)
                        }
                        priority.takeIf { it > 0 }?.run {
                            // Hands back to NativeAdAdmob so the other ads of the same priority
                            // can show once this host is gone.
                            NativeAdAdmob.showAdsNativeByPriority(idView, priority, lastTimeShow)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Ignored while the host is detached from the window, so the visibility changes of a detached
     * host are not counted.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        parentFrameLayoutNative?.run {
            if (isAttachedToWindow) {
                Log.e(
                    "NativeAdmobContainer",
                    "onVisibilityChanged id $idView tag $tag currentVisibleState $currentVisibleState visibility $visibility currentvisibility ${parentFrameLayoutNative?.visibility} priority $priority "
                )
                when (visibility) {
                    View.VISIBLE -> {
                        // When the host becomes VISIBLE with a positive priority, it shows itself
                        // only if allowed, but it asks for the others to hide either way.
                        if (parentFrameLayoutNative?.visibility == View.VISIBLE && priority > 0) {
                            // hide current ads active if ads next in same priority showing
                            if (NativeAdAdmob.checkAdsNativeCanShow(idView, priority, lastTimeShow)) {
                                showAdsView()
                            }
                            NativeAdAdmob.hideAdsNativeByPriority(
                                idView,
                                parentFrameLayoutNative?.tag?.toString(),
                                priority,
                                lastTimeShow
                            )
                        }
                        // Logs a show only on a change from not visible to VISIBLE, so repeated
                        // VISIBLE callbacks do not count twice.
                        if (!currentVisibleState) {
                            logShowAds()
                        }
                    }

                    // When the host becomes GONE, the other ads of the same priority are allowed
                    // to show again.
                    View.GONE -> {
                        priority.takeIf { it > 0 }?.run {
                            NativeAdAdmob.showAdsNativeByPriority(idView, priority, lastTimeShow)
                        }
                    }

                    View.INVISIBLE -> {

                    }
                }
                // visibility view changed
                currentVisibleState = parentFrameLayoutNative?.visibility == View.VISIBLE
            }
        }
    }

    /**
     * Release AdView when onDestroy activity or fragment
     */
    fun releaseAdView() {
        // Needs both a model and a host; the ad view is destroyed and this observer is removed
        // from the view tree's lifecycle.
        nativeAdModel?.run {
            parentFrameLayoutNative?.let {
                this@NativeAdmobContainer.destroy()
                it.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this@NativeAdmobContainer)
                Timber.e("releaseAdView ${it.hashCode()} tag ${it.tag}")
            }
        }
    }

    fun saveCurrentBgChildren(adView: NativeAdView?) {
        Timber.e("saveCurrentBgChildren")
        // Captures backgrounds only while the map is empty, so later calls cannot record the
        // shimmer colours as the originals. Children sharing an id keep the last background.
        if (hashMapBg.isEmpty() && adView != null) {
            val layoutAdsNative = adView.findViewById<ConstraintLayout>(R.id.layout_ads_native)
            layoutAdsNative?.children?.forEach {
                hashMapBg[it.id] = it.background
            }
        }
    }

    /**
     * Binds the first local ad item into adView with install links, then places adView in the host
     * and sets the shimmer state. With no local item, adView is placed empty and the placeholder
     * is shown as a still shimmer.
     */
    fun setNativeAdmobFailed(context: Context, adView: NativeAdView, container: FrameLayout, isMediaView: Boolean) {
        val adLocal: AdsItem? = NativeAdAdmob.getAdsLocal()
        Timber.e("setNativeAdmobFailed ${adLocal?.title}")
        adLocal?.run {
            // Kept before the image blocks, whose local val id shadows the item's id.
            val packageName = id
            adView.apply {
                mediaView = findViewById(R.id.ad_media)
                headlineView = findViewById(R.id.ad_headline)
                bodyView = findViewById(R.id.ad_body)
                callToActionView = findViewById(R.id.ad_call_to_action)
                iconView = findViewById(R.id.ad_app_icon)
            }
            var childAddView: View? = null
            // Looks at the host's last child to see whether it already shows a filled ad.
            if (container.childCount > 0) {
                childAddView = container.getChildAt(container.childCount - 1)
            }
            childAddView?.run {
                // A NativeAdView child whose headline is already filled is left as it is, and the
                // method returns without replacing it.
                if (this is NativeAdView) {
                    headlineView = this.findViewById(R.id.ad_headline)
                    if (!TextUtils.isEmpty((headlineView as TextView?)?.text)) {
                        return
                    }
                }
            }
            (adView.headlineView as TextView?)?.text = title
            if (isMediaView) {
                adView.mediaView?.visibility = View.VISIBLE
                val img = ImageView(adView.context)
                try {
                    // The cover is a drawable resource name resolved at runtime; lookup or load
                    // failures are only printed.
                    val id = context.resources.getIdentifier(cover, "drawable", context.packageName)
                    Glide.with(context).load(id).into(img)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                adView.mediaView?.run {
                    removeAllViews()
                    addView(img)
                    // Each fallback asset opens the store page for the item's id.
                    setOnClickListener {
                        Common.openPlayStore(context, packageName)
                    }
                }
            } else {
                adView.mediaView?.visibility = View.GONE
            }
            adView.bodyView?.run {
                visibility = View.VISIBLE
                (this as TextView).text = description
                setOnClickListener {
                    Common.openPlayStore(context, packageName)
                }
            }
            adView.callToActionView?.apply {
                visibility = View.VISIBLE
                (this as TextView).text = context.resources.getString(R.string.install).uppercase()
                setOnClickListener {
                    Common.openPlayStore(context, packageName)
                }
            }
            adView.iconView?.apply {
                visibility = View.VISIBLE
                try {
                    val id = context.resources.getIdentifier(icon, "drawable", context.packageName)
                    Glide.with(context).load(id).into(this as ImageView)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                setOnClickListener {
                    Common.openPlayStore(context, packageName)
                }
            }
        }
        Timber.e("setNativeAdmobFailed End  $container")
        // A non TemplateView host has its children replaced by adView; a TemplateView host keeps
        // its view and only shows a still shimmer when no local item exists.
        container.let { view ->
            parentFrameLayoutNative?.also { parent ->
                if (view !is TemplateView) {
                    parent.apply {
                        removeAllViews()
                        addView(adView)
                    }
                    if (adLocal == null) {
                        showHideShimmerCustom(true, animation = false)
                    } else {
                        showHideShimmerCustom(false)
                    }
                } else if (adLocal == null) {
                    (parent as TemplateView).showShimmer(false)
                }
            }

        }
    }

    /**
     * Register lifecycle and attach state callbacks for the ads layout
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupLifeCycle(nativeAdModel: NativeAdmobModel) {
        // Stores the model so lifecycle and visibility events can check whether an ad is loaded.
        this.nativeAdModel = nativeAdModel
        parentFrameLayoutNative?.apply {
            (this as? TemplateView)?.showShimmer()
            // Nothing is registered when the view tree has no lifecycle owner yet.
            this.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this@NativeAdmobContainer)
            // Keeps isAttachToWindow current, and on detach lets the other ads of the same
            // priority show again.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    Timber.e("onViewAttachedToWindow ${v.hashCode()} ")
                    isAttachToWindow = true
                }

                override fun onViewDetachedFromWindow(v: View) {
                    Timber.e("onViewDetachedFromWindow ${v.hashCode()}")
                    isAttachToWindow = false
                    // hide current ads active if ads next in same priority showing
                    priority.takeIf { it > 0 }?.run {
                        NativeAdAdmob.showAdsNativeByPriority(idView, priority, lastTimeShow)
                    }
                }
            })
        }
    }

    /**
     * Show the native ad view
     */
    fun showAdsView() {
        // The opposite of hideAdsView: it shows only the ad view, not the host.
        parentFrameLayoutNative?.run {
            Timber.e("showAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            if (this is TemplateView) {
                this.hideShowAdsView(true)
            } else {
                findNativeAdView(this)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Change invisible stateOnly don't remove layoutNative
     */
    fun showHideShimmerCustom(enable: Boolean, animation: Boolean = true) {
        // Does nothing when the host has no shimmer_view_container.
        parentFrameLayoutNative?.run {
            val shimmerLayout = findViewById<ShimmerFrameLayout?>(R.id.shimmer_view_container)
            Timber.e("showHideShimmerCustom $enable shimmerLayout $shimmerLayout")
            shimmerLayout?.apply {
                // Hides the attribution label and paints each card child as a grey placeholder:
                // the icon with the small shape, the media with a flat grey and all other children
                // with the large shape.
                if (enable) {
                    val adView = shimmerLayout.findViewById<View>(com.google.android.ads.nativetemplates.R.id.tv_ads)
                    adView?.visibility = View.INVISIBLE

                    val materialCard = shimmerLayout.findViewById<ConstraintLayout>(R.id.layout_ads_native)
                    materialCard?.apply {
                        children.forEach {
                            // SetColor cover gray when show shimmer
                            when (it.id) {
                                com.google.android.ads.nativetemplates.R.id.icon_wrap -> {
                                    it.setBackgroundResource(com.google.android.ads.nativetemplates.R.drawable.bg_shimmer_small)
                                }

                                com.google.android.ads.nativetemplates.R.id.ad_media -> {
                                    it.setBackgroundColor(ContextCompat.getColor(context, com.google.android.ads.nativetemplates.R.color.gray_400))
                                }

                                else -> {
                                    it.setBackgroundResource(com.google.android.ads.nativetemplates.R.drawable.bg_shimmer_large)
                                }
                            }
                        }
                    }
                    // With shimmerAnimation false the shimmer is always shown still; otherwise the
                    // animation argument decides.
                    if (!shimmerAnimation) {
                        shimmerLayout.showShimmer(false)
                    } else {
                        shimmerLayout.showShimmer(animation)
                    }
                    // Stopping after a post lets the showShimmer call above finish first, so a
                    // still placeholder is left.
                    if (!animation) {
                        shimmerLayout.post {
                            stopShimmer()
                        }
                    }

                } else {
                    val adView = shimmerLayout.findViewById<View>(com.google.android.ads.nativetemplates.R.id.tv_ads)
                    adView?.visibility = View.VISIBLE
                    val materialCard = shimmerLayout.findViewById<ConstraintLayout>(R.id.layout_ads_native)
                    materialCard?.apply {
                        // Restores the saved backgrounds; a child missing from the map gets a null
                        // background, and the attribution label keeps its own.
                        children.forEach {
                            if (it.id != com.google.android.ads.nativetemplates.R.id.tv_ads) {
                                it.background = hashMapBg[it.id]
                            }
                        }
                    }
                    // Hides the shimmer effect but keeps the layout in place.
                    shimmerLayout.hideShimmer()
                }
            }
        }
    }

}
