/*
 * Hosts an AppLovin MAX native ad view, built from a layout resource chosen by ad type, with a
 * full-size overlay frame on top, and paints shimmer placeholders while no ad text is present.
 * Constructors read XML attributes in initView, which resolves typeAds and calls
 * inflateChildViewInternal to add both children. onFinishInflate then looks up child views by id,
 * records each original background of layoutWrap's children in hashMapBg, and registers a layout
 * listener that keeps the overlay as tall as the ad view. showShimmer overwrites those backgrounds
 * and hideShimmer restores them from hashMapBg, so onFinishInflate must run first.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The IGetContentAds getters ignore their network argument and resolve views purely by id within
 * this view's subtree.
 */
class TemplateViewApplovin : FrameLayout, IGetContentAds, CheckTouchableLayout {

    /**
     * Holds a layout resource id: 0 until attributes are read, and
     * applovin_native_layout_small_button when the attribute is absent.
     */
    private var templateType = 0
    var nativeAdView: MaxNativeAdView? = null
    var shimmerLoading: ShimmerFrameLayout? = null
        private set
    var layoutWrap: ConstraintLayout? = null
    private var callToActionView: Button? = null
    private var iconView: ImageView? = null
    var mediaView: FrameLayout? = null
    /**
     * Derived from templateType in initView; the value 100 makes inflateChildViewInternal keep
     * templateType instead of remapping it.
     */
    var typeAds = 1

    var isTouchedDown: Boolean = false
    var isClicked: Boolean = false
    var visibleChangeListener: VisibleChangeListener? = null

    var layoutOverlay: FrameLayout? = null
    var enableShimmer = true
    var shimmerAnimation = true
    var enableAdsLocal = true
    var autoRelease = true
    var priority = 0
    var nativeAd: MaxAd? = null
        private set

    /**
     * Filled in onFinishInflate with the unshimmered backgrounds keyed by child id; children that
     * share an id overwrite each other's entry.
     */
    var hashMapBg: HashMap<Int, Drawable> = HashMap()

    /**
     * With no attributes, templateType is still 0 when handed to Utils.getTypeFromLayout;
     * onFinishInflate is called here because no inflater will call it for a view built in code.
     */
    constructor(context: Context?) : super(context!!) {
        initView(context!!, null)
        onFinishInflate()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Attributes are read without default style values, and initView recycles the array
        // afterwards.
        context.theme!!.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0).apply {
            initView(context, this)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        context.theme!!.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0).apply {
            initView(context, this)
        }
    }

    /**
     * Passes recycle = false so the caller keeps ownership of the TypedArray; onFinishInflate is
     * not called here, so child references stay null until the caller triggers it.
     */
    constructor(context: Context?, typeArray: TypedArray?) : super(context!!) {
        initView(context!!, typeArray, false)
    }

    /**
     * Must be non-null, and set only after onFinishInflate has found layoutWrap, because
     * applyStyles dereferences both with !!.
     */
    var styles: NativeTemplateStyle? = null
        set(value) {
            field = value
            applyStyles()
        }

    private fun applyStyles() {
        val styles = this.styles!!
        styles.mainBackgroundColor?.let { layoutWrap!!.background = it }
        styles.callToActionTextTypeface?.let { callToActionView?.typeface = it }
        // A color of 0 and a size of 0 or less are treated as "not set" and leave the button
        // unchanged.
        if (styles.callToActionTypefaceColor != 0) {
            callToActionView?.setTextColor(styles.callToActionTypefaceColor)
        }

        if (styles.callToActionTextSize > 0) {
            callToActionView?.textSize = styles.callToActionTextSize
        }

        styles.callToActionBackgroundColor?.let { callToActionView?.background = it }

        invalidate()
        requestLayout()
    }

    /**
     * Keeps alpha and inverts each RGB channel, e.g. 0xFF102030 becomes 0xFFEFDFCF.
     */
    private fun getInverseColor(color: Int): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(
            Color.alpha(color),
            255 - red,
            255 - green,
            255 - blue
        )
    }


    private fun initView(context: Context, typeArray: TypedArray?, recycle: Boolean = true) {
        typeArray?.let {
            try {
                templateType = it.getResourceId(
                    R.styleable.TemplateView_gnt_template_type,
                    R.layout.applovin_native_layout_small_button
                )
                enableShimmer = it.getBoolean(R.styleable.TemplateView_enable_shimmer, true)
                shimmerAnimation = it.getBoolean(R.styleable.TemplateView_shimmer_animation, true)
                enableAdsLocal = it.getBoolean(R.styleable.TemplateView_fault_back_ads_local, true)
                autoRelease = it.getBoolean(R.styleable.TemplateView_auto_release, true)
                priority =
                    it.getInt(R.styleable.TemplateView_priority, 0)
            } finally {
                // Only arrays obtained by this class are recycled; a caller-supplied array is left
                // open.
                if (recycle) it.recycle()
            }
        }
        typeAds = Utils.getTypeFromLayout(templateType)

        inflateChildViewInternal()
    }

    fun checkIfHasAds(): Boolean {
        val nameAds = getTvHeadline()
        val bodyAds = getTvBody()
        if (nameAds == null || bodyAds == null) return false
        // Both views must exist, and then text in either the headline or the body counts as a
        // loaded ad.
        if ((nameAds as TextView).text.isNotEmpty() || (bodyAds as TextView).text.isNotEmpty()) {
            return true
        }
        return false
    }

    fun inflateChildViewInternal() {
        // 100 keeps the layout taken from the XML attributes
        if (typeAds != 100) {
            // Any other type replaces the XML layout with the one mapped from typeAds, so the
            // attribute layout only matters through the type it yields.
            templateType = Utils.getLayoutIdFromTypeApplovin(typeAds)
        }

        // Every id bound here must exist in the chosen layout for MAX to fill that field.
        val binder = MaxNativeAdViewBinder.Builder(templateType)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .build()

        MaxNativeAdView(binder, getContext()).apply {
            id = R.id.max_native_ad_view
            this@TemplateViewApplovin.addView(this)
        }


        // Added after the ad view so it is drawn above it; its MATCH_PARENT height is later
        // replaced by overlayHeightListener.
        FrameLayout(context).apply {
            layoutOverlay = this
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            this@TemplateViewApplovin.addView(this)
        }

    }

    fun reInflateViewWithAdsUiConfig(typeAdsNative: Int) {
        Log.d("TemplateViewApplovin", "reInflateViewWithAdsUiConfig typeAdsNative $typeAdsNative typeAds $typeAds")
        // A zero or unchanged type is ignored; otherwise all children are rebuilt and
        // onFinishInflate reruns to rebind references. hashMapBg is not cleared, so stale ids from
        // the old layout remain.
        if (typeAdsNative != 0 && typeAds != typeAdsNative) {
            typeAds = typeAdsNative
            removeAllViews()
            inflateChildViewInternal()
            onFinishInflate()
        }
    }

    /**
     * Runs on every global layout pass and copies the ad view height into the overlay's params
     * once that height is positive.
     */
    private val overlayHeightListener = ViewTreeObserver.OnGlobalLayoutListener {
        val adView = nativeAdView
        if (adView != null && adView.height > 0) layoutOverlay?.layoutParams?.height =
            adView.height
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.max_native_ad_view)
        callToActionView = findViewById(R.id.ad_call_to_action)
        iconView = findViewById(R.id.ad_app_icon)
        mediaView = findViewById(R.id.ad_media)
        layoutWrap = findViewById(R.id.layout_ads_native)
        shimmerLoading = findViewById(R.id.shimmer_view_container)
        // Captures backgrounds before any showShimmer call replaces them; hideShimmer relies on
        // this snapshot.
        layoutWrap?.children?.forEach {
            hashMapBg[it.id] = it.background
        }
        // Hides every direct child that is not a MaxNativeAdView, which includes the overlay
        // frame.
        if (enableShimmer) {
            children.forEach {
                if (it !is MaxNativeAdView) it.visibility = View.GONE
            }
        }
        shimmerLoading?.hideShimmer()
        // Removing first keeps repeated calls, such as from reInflateViewWithAdsUiConfig, from
        // registering the listener twice.
        viewTreeObserver.removeOnGlobalLayoutListener(overlayHeightListener)
        viewTreeObserver.addOnGlobalLayoutListener(overlayHeightListener)
    }

    override fun checkClicked(): Boolean {
        return isClicked
    }

    /**
     * DOWN arms the flag and UP counts as a click only if it lands inside the global visible rect,
     * e.g. rect (0,100)-(1080,400) with an up at rawY 350 sets isClicked, while rawY 450 clears
     * it. The super result is returned, so children still receive the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouchedDown = true
                }
                MotionEvent.ACTION_UP -> {
                    if (isTouchedDown) {
                        val outRect = Rect()
                        this@TemplateViewApplovin.getGlobalVisibleRect(outRect)
                        isClicked = outRect.contains(it.rawX.toInt(), it.rawY.toInt())
                        isTouchedDown = false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun resetTouch() {
        isClicked = false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visibleChangeListener?.onVisibilityChanged(changedView, visibility)
    }

    fun destroyMaxAd() {}

    fun showShimmer(startShimmer: Boolean = true) {
        // Skipped once headline or body has text, so placeholders never cover a loaded ad.
        if (!enableShimmer || checkIfHasAds()) return
        getTvAds()?.visibility = View.INVISIBLE
        getOptionView()?.visibility = View.INVISIBLE

        layoutWrap?.children?.forEach {
            // tv_ads keeps its background; icon_wrap gets the small shape, ad_media a flat gray,
            // and every other child the large shape.
            if (it.id != R.id.tv_ads) {
                if (it.id == R.id.icon_wrap) {
                    it.setBackgroundResource(R.drawable.bg_shimmer_small)
                } else if (it.id == R.id.ad_media) {
                    it.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_400))
                } else {
                    it.setBackgroundResource(R.drawable.bg_shimmer_large)
                }
            }
        }

        // With animation disabled the shimmer is shown static regardless of startShimmer.
        if (!shimmerAnimation) shimmerLoading?.showShimmer(false) else shimmerLoading?.showShimmer(
            startShimmer
        )

        // The stop is posted so it runs after showShimmer has taken effect, leaving a static
        // placeholder.
        if (!startShimmer)
            shimmerLoading?.post {
                shimmerLoading?.stopShimmer()
            }
    }

    fun hideShimmer() {
        if (!enableShimmer) return
        getTvAds()?.visibility = View.VISIBLE
        layoutWrap?.children?.forEach {
            // Children whose id is missing from hashMapBg get a null background.
            it.background = hashMapBg[it.id]
        }
        shimmerLoading?.hideShimmer()
    }

    fun stopShimmer() {
        if (!enableShimmer) return
        shimmerLoading?.stopShimmer()
    }

    fun hideShowAdsView(showAdsNative: Boolean) {
        nativeAdView?.visibility = if (showAdsNative) View.VISIBLE else View.GONE
    }

    override fun getAdvertiser(network: String?): View? = findViewById(R.id.advertiser)

    override fun getBtCallToAction(network: String?): View?  = findViewById(R.id.ad_call_to_action)

    override fun getIconView(network: String?): View?  = findViewById(R.id.ad_app_icon)

    override fun getOptionView(network: String?): View? =  findViewById(R.id.ad_options_view)

    /**
     * Only the two admob no-media layouts count as small; every other layout id, including the
     * applovin ones, reports the medium template.
     */
    fun getTemplateTypeName(): String = if (templateType == R.layout.gnt_admob_native_layout_no_media_1
        || templateType == R.layout.gnt_admob_native_layout_no_media_2) SMALL_TEMPLATE else MEDIUM_TEMPLATE

    override fun getTvAds(network: String?): View? = findViewById(R.id.tv_ads)

    override fun getTvBody(network: String?): View? = findViewById(R.id.ad_body)

    override fun getTvHeadline(network: String?): View? = findViewById(R.id.ad_headline)

    companion object {
        private const val SMALL_TEMPLATE = "small_template"
        private const val MEDIUM_TEMPLATE = "medium_template"
    }
}
