/*
 * Hosts one of two native ad templates, an AdMob-backed TemplateView or a TemplateViewApplovin,
 * inside a FrameLayout and routes ad-content lookups to whichever one matches the selected
 * network. Both templates are built from the same XML attributes at inflation, but only one is
 * attached as a child. showAdsViewByNetWork later swaps them, re-runs finish-inflate and asks the
 * attached one to rebuild its layout. The network field is the shared state: most getters use an
 * explicit network argument first, then the stored one, and look a view up by id in this layout
 * only when both are null.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class TemplateViewMultiAds : FrameLayout, IGetContentAds {
    val ADS_NET_WORK_ADMOB = "admob"
    val ADS_NET_WORK_APPLOVIN = "applovin"
    val ADS_NET_WORK_IRON_SRC = "ironsource"
    var autoRelease = true
    /**
     * Getters treat any value other than admob as the Applovin side; when set by
     * showAdsViewByNetWork it holds only admob or applovin.
     */
    var network: String? = "admob"
    var shimmerAnimation = true
    var templateViewAdmob: TemplateView? = null
    var templateViewApplovin: TemplateViewApplovin? = null
    var visibleChangeListener: VisibleChangeListener? = null

    /**
     * Skips initView, so both templates stay null and getters return null for the default admob
     * network; a null context throws at the !! assertion.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val styledAttributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TemplateView,
                0,
                0,
            )

        // A missing network attribute becomes admob, and the value then picks the attached
        // template: any value other than admob, ironsource included, attaches the Applovin
        // template.
        network = styledAttributes.getString(R.styleable.TemplateView_network)
        Log.e("TemplateViewMultiAds", "network $network")
        if (network == null) network = ADS_NET_WORK_ADMOB
        // Both templates read from the same TypedArray, so they must be built before the recycle
        // at the end; each is created even though only one is added.
        templateViewAdmob = TemplateView(context, styledAttributes)
        templateViewApplovin = TemplateViewApplovin(context, styledAttributes)
        // Copies this view's current tag onto both templates, so whichever one is attached later
        // carries it.
        setTagAds(tag = tag?.toString())
        network.let {
            if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.also(::addView)
            } else {
                templateViewApplovin?.also(::addView)
            }
        }
        styledAttributes.recycle()
    }

    /**
     * Returns true only when both headline and body views exist and at least one shows non-empty
     * text; for example, an empty headline with body text gives true, while a missing body view
     * gives false even with a headline. If either view is not a TextView, the cast throws.
     */
    fun checkIfHasAds(): Boolean {
        val tvHeadline = getTvHeadline()
        val tvBody = getTvBody()
        if (tvHeadline != null && tvBody != null) {
            val hasHeadline = (tvHeadline as TextView).text.isNotEmpty()
            return hasHeadline || (tvBody as TextView).text.isNotEmpty()
        }
        return false
    }

    // Once a network is known, the child template's result is returned as is, even when null.
    override fun getAdvertiser(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getAdvertiser(it)
            } else {
                templateViewApplovin?.getAdvertiser(it)
            }
        }
        return findViewById(R.id.advertiser)
    }

    override fun getBtCallToAction(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getBtCallToAction(it)
            } else {
                templateViewApplovin?.getBtCallToAction(it)
            }
        }
        return findViewById(R.id.ad_call_to_action)
    }

    override fun getIconView(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getIconView(it)
            } else {
                templateViewApplovin?.getIconView(it)
            }
        }
        return findViewById(R.id.ad_app_icon)
    }

    /**
     * When no network is known, this falls back to the AdMob template's native ad view rather than
     * an id lookup.
     */
    fun getNativeAdView(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getNativeAdView()
            } else {
                templateViewApplovin?.nativeAdView
            }
        }
        return templateViewAdmob?.getNativeAdView()
    }

    override fun getOptionView(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getOptionView(it)
            } else {
                templateViewApplovin?.getOptionView(it)
            }
        }
        return findViewById(R.id.ad_options_view)
    }

    /**
     * Unlike the sibling getters, this dispatches only admob and applovin; a value such as
     * ironsource falls through to the id lookup in this layout.
     */
    override fun getTvAds(network: String?): View? {
        (network ?: this.network)?.let {
            if (it == ADS_NET_WORK_ADMOB) {
                return templateViewAdmob?.getTvAds(it)
            } else if (it == ADS_NET_WORK_APPLOVIN) {
                return templateViewApplovin?.getTvAds(it)
            }
        }
        return findViewById(R.id.tv_ads)
    }

    override fun getTvBody(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getTvBody(it)
            } else {
                templateViewApplovin?.getTvBody(it)
            }
        }
        return findViewById(R.id.ad_body)
    }

    override fun getTvHeadline(network: String?): View? {
        (network ?: this.network)?.let {
            return if (it == ADS_NET_WORK_ADMOB) {
                templateViewAdmob?.getTvHeadline(it)
            } else {
                templateViewApplovin?.getTvHeadline(it)
            }
        }
        return findViewById(R.id.ad_headline)
    }

    /**
     * Uses only the stored network; GONE takes the ad view out of layout, so its space collapses
     * instead of staying blank.
     */
    fun hideShowAdsView(showAdsNative: Boolean) {
        if (network == ADS_NET_WORK_ADMOB) {
            templateViewAdmob?.getNativeAdView()?.let {
                it.visibility = if (showAdsNative) View.VISIBLE else View.GONE
            }
        } else {
            templateViewApplovin?.nativeAdView?.let {
                it.visibility = if (showAdsNative) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Also forwards to both templates, attached or not; showAdsViewByNetWork calls this again
     * after attaching a template.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        templateViewAdmob?.onFinishInflate()
        templateViewApplovin?.onFinishInflate()
    }

    /**
     * Passes every visibility change to the optional listener, including an ancestor's change,
     * which is reported with that ancestor as changedView.
     */
    public override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)
        visibleChangeListener?.onVisibilityChanged(changedView, visibility)
    }

    fun setTagAds(tag: String?) {
        templateViewAdmob?.setTag(tag)
        templateViewApplovin?.setTag(tag)
    }

    /**
     * After the swap only the chosen template is attached; then the decoration callback runs and
     * the attached template rebuilds its layout for typeAdsView.
     */
    fun showAdsViewByNetWork(
        network: String?,
        typeAdsView: Int = 0,
        config: AdsNativeUiConfig? = null,
        onDecorationAds: OnDecorationAds?,
    ) {
        // Only applovin selects the Applovin template; null, ironsource and any other value
        // select admob and are stored as admob.
        this.network = if (ADS_NET_WORK_APPLOVIN == network) network else ADS_NET_WORK_ADMOB
        if (ADS_NET_WORK_APPLOVIN == network) {
            templateViewAdmob?.apply {
                if (parent != null) {
                    this@TemplateViewMultiAds.removeView(this)
                }
            }
            templateViewApplovin?.apply {
                if (parent == null) {
                    this@TemplateViewMultiAds.addView(this)
                    // Re-runs finish-inflate on this view and both templates, so the newly
                    // attached template gets the same onFinishInflate pass it would have had from
                    // XML inflation.
                    this@TemplateViewMultiAds.onFinishInflate()
                }
            }
        } else {
            templateViewApplovin?.apply {
                if (parent != null) {
                    this@TemplateViewMultiAds.removeView(this)
                }
            }
            templateViewAdmob?.apply {
                if (parent == null) {
                    this@TemplateViewMultiAds.addView(this)
                    this@TemplateViewMultiAds.onFinishInflate()
                }
            }
        }
        // Receives the raw network argument, not the stored value, so ironsource or null reach the
        // callback as passed even though the admob template was attached.
        onDecorationAds?.onDecoration(network)
        // Only a template whose parent is set is rebuilt, so the template detached by the swap
        // above is skipped.
        templateViewApplovin?.apply {
            if (parent != null) {
                reInflateViewWithAdsUiConfig(typeAdsView)
            }
        }
        templateViewAdmob?.apply {
            if (parent != null) {
                reInflateViewWithAdsUiConfig(typeAdsView)
            }
        }
    }

    companion object {
        private const val MEDIUM_TEMPLATE = "medium_template"
        private const val SMALL_TEMPLATE = "small_template"
    }
}
