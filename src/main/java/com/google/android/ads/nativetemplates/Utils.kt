/*
 * Restyles native ad views from an AdsNativeUiConfig and maps integer template types to layout
 * resources and back. changeUiAdsNative finds the ad container's background and the
 * call-to-action, headline, body, attribution and advertiser views by id, then styles each one.
 * Every background goes through changeBgDrawable. That method expands corner lists with
 * getFloatArrayRadius and parses colors through parserColor, which falls back to a default color.
 * Config sizes are scaled by the system display density before use. The getLayoutIdFromType
 * functions turn a type code into a layout for either of two layout families, and
 * getTypeFromLayout maps either family back to the shared code.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

/**
 * Holds only constants and functions that keep no state between calls, so its functions can be
 * called in any order and from any caller.
 */
object Utils {
    /**
     * Template type codes shared by both layout families. TYPE_ADS_NATIVE_3 has no case in either
     * getLayoutIdFromType function and reaches it through their else branch.
     * TYPE_ADS_NATIVE_CUSTOM is what getTypeFromLayout returns for any layout it does not list.
     */
    const val TYPE_ADS_NATIVE_1 = 1
    const val TYPE_ADS_NATIVE_2 = 2
    const val TYPE_ADS_NATIVE_3 = 3
    const val TYPE_ADS_NATIVE_4 = 4
    const val TYPE_ADS_NATIVE_5 = 5
    const val TYPE_ADS_NATIVE_6 = 6
    const val TYPE_ADS_NATIVE_7 = 7
    const val TYPE_ADS_NATIVE_8 = 8
    const val TYPE_ADS_NATIVE_9 = 9
    const val TYPE_ADS_NATIVE_10 = 10
    const val TYPE_ADS_NATIVE_CUSTOM = 100

    /**
     * Fallback color strings passed to parserColor. Eight-digit values are read as alpha first, so
     * COLOR_GRAY is opaque and COLOR_TRANSPARENT has zero alpha.
     */
    const val COLOR_WHITE="#FFFFFF"
    const val COLOR_GRAY="#FF757575"
    const val COLOR_BLUE="#2587FF"
    const val COLOR_BLACK="#000000"
    const val COLOR_TRANSPARENT="#00000000"

    /**
     * A null config returns before any lookup. findViewById returns null for ids the layout lacks,
     * and every later use is null-safe, so a layout missing some of these views is only partly
     * styled rather than failing.
     */
    fun changeUiAdsNative(
        viewAds: ViewGroup, config: AdsNativeUiConfig?
    ) {
        Log.d("changeUiAdsNative", "changeUiAdsNative viewAds $viewAds config $config")
        if (config == null) {
            return
        }
        // Density comes from the system resources rather than a Context and turns config dp values
        // into pixels. For example, a radius of 8 at density 2.75 becomes 22.
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density

        val btCallToAction = viewAds.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        val tvHeadLine = viewAds.findViewById<TextView>(R.id.ad_headline)
        val tvBody = viewAds.findViewById<TextView>(R.id.ad_body)
        val tvAds = viewAds.findViewById<TextView>(R.id.tv_ads)
        val tvAdvertiser = viewAds.findViewById<TextView>(R.id.advertiser)


        // Only these three container types get their ad view background restyled. Any other
        // ViewGroup skips this step but still has its child views styled below.
        when (viewAds) {
            is TemplateView -> {
                val viewAdsAdmob: TemplateView = viewAds
                Log.d(
                    "changeUiAdsNative",
                    "changeUiAdsNative viewAdsAdmob  Background ${viewAdsAdmob.nativeAdView?.background}"
                )
                // Inside apply, background means the ad view's own drawable. The view is passed as
                // well so changeBgDrawable can assign the mutated or newly built drawable back to
                // it.
                viewAdsAdmob.nativeAdView?.apply {
                    changeBgDrawable(
                        viewAdsAdmob.nativeAdView,
                        background,
                        config.bgColor,
                        config.bgCornerRadius,
                        config.bgStrokeColor,
                        COLOR_TRANSPARENT,
                        config.bgStrokeWidth,
                        density
                    )
                }
            }
            is TemplateViewApplovin -> {
                val viewAdsApplovin: TemplateViewApplovin = viewAds
                Log.d(
                    "changeUiAdsNative",
                    "changeUiAdsNative viewAdsApplovin Background ${viewAdsApplovin.nativeAdView?.background}"
                )
                // Same handling as the TemplateView branch. A transparent default stroke means an
                // unparseable stroke color draws no visible border.
                viewAdsApplovin.nativeAdView?.apply {
                    changeBgDrawable(
                        viewAdsApplovin.nativeAdView,
                        background,
                        config.bgColor,
                        config.bgCornerRadius,
                        config.bgStrokeColor,
                        COLOR_TRANSPARENT,
                        config.bgStrokeWidth,
                        density
                    )
                }
            }
            is AdsLayoutWrap -> {
                val viewAdsPercentFrameLayout: AdsLayoutWrap = viewAds
                // getNativeAdView() is called a second time to pass the view to changeBgDrawable,
                // which may replace its background.
                viewAdsPercentFrameLayout.getNativeAdView()?.apply {
                    changeBgDrawable(
                        viewAdsPercentFrameLayout.getNativeAdView(),
                        background,
                        config.bgColor,
                        config.bgCornerRadius,
                        config.bgStrokeColor,
                        COLOR_TRANSPARENT,
                        config.bgStrokeWidth,
                        density
                    )
                }
            }
        }
        // config bt cta
        btCallToAction?.let {
            // The call-to-action background uses a transparent stroke fallback. The attribution
            // label below uses a gray one.
            changeBgDrawable(
                it,
                it.background,
                config.btCallToActionColorBg,
                config.btCallToActionBgCornerRadius,
                config.btCallToActionBgStrokeColor,
                COLOR_TRANSPARENT,
                config.btCallToActionBgStrokeWidth,
                density
            )
        }

        btCallToAction?.let {
            // A null layoutParams skips the margin change entirely.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams?
            if (layoutParams != null) {
                // Margins are scaled before expansion. For example, [8, 4] at density 2 becomes
                // [16, 8], then [16, 8, 0, 0] from getFloatArrayMargin, giving left 16, top 8,
                // right 0 and bottom 0 after truncation to Int.
                val floatArrayMargin = getFloatArrayMargin(config.btCallToActionMargin.map { item ->
                    item * density
                }.toFloatArray())
                layoutParams.setMargins(
                    floatArrayMargin[0].toInt(),
                    floatArrayMargin[1].toInt(),
                    floatArrayMargin[2].toInt(),
                    floatArrayMargin[3].toInt()
                )
            }
        }

        // Turning the shadow off clears the state list animator as well as elevation, because that
        // animator can set elevation again on press-state changes. When the shadow flag is true,
        // the existing shadow is left untouched.
        if (!config.btCallToActionBgShadowEnable) {
            btCallToAction?.stateListAnimator = null
            btCallToAction?.elevation = 0f
        }
        // An unparseable text color falls back to gray instead of throwing.
        btCallToAction?.setTextColor(parserColor(config.btCallToActionColorText, COLOR_GRAY))
        btCallToAction?.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.btCallToActionTextSize)
        // Height is treated as dp and truncated to whole pixels. For example, 40 at density 2.625
        // gives 105.
        btCallToAction?.layoutParams?.height =
            (config.btCallToActionHeight * density).toInt()

        // Text sizes from config are applied in sp, so they follow the user's font scale.
        tvHeadLine?.setTextColor(parserColor(config.headlineTextColor, COLOR_GRAY))
        tvHeadLine?.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.headlineTextSize)

        tvBody?.setTextColor(parserColor(config.bodyTextColor, COLOR_GRAY))
        tvBody?.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.bodyTextSize)
        // maxLines limits how many lines the body text can wrap to, using the config value as
        // given.
        tvBody?.maxLines = config.bodyTextMaxLine

        // The attribution label falls back to a gray stroke when its stroke color does not parse,
        // where the other backgrounds fall back to transparent.
        tvAds?.let {
            changeBgDrawable(
                it,
                it.background,
                config.adAttributeBgColor,
                config.adAttributeBgCornerRadius,
                config.adAttributeBgStrokeColor,
                COLOR_GRAY,
                config.adAttributeBgStrokeWidth,
                density
            )
        }
        tvAds?.setTextColor(parserColor(config.adAttributeTextColor, COLOR_GRAY))
        tvAds?.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.adAttributeTextSize)
        // The advertiser text uses the body text color; it has no color setting of its own.
        tvAdvertiser?.setTextColor(parserColor(config.bodyTextColor, COLOR_GRAY))


    }

    /**
     * A lighter version of the call-to-action styling for a standalone button. It changes the
     * background only if that background is already a GradientDrawable, and edits it in place
     * without mutate(). Stroke and margins are not touched. Colors go straight to
     * Color.parseColor, so a malformed string throws here instead of falling back.
     */
    fun changeUiButtonCta(
        button: AppCompatButton, config: AdsNativeUiConfig?
    ) {
        if (config == null) {
            return
        }
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density

        // config bt cta
        button.background?.let {
            if (it is GradientDrawable) {
                it.setColor(Color.parseColor(config.btCallToActionColorBg))
                it.cornerRadii =
                    getFloatArrayRadius(config.btCallToActionBgCornerRadius.map { item ->
                        item * density
                    }.toFloatArray())
            }
        }

        // As in changeUiAdsNative, the animator is cleared so elevation stays at zero.
        if (!config.btCallToActionBgShadowEnable) {
            button.stateListAnimator = null
            button.elevation = 0f
        }
        button.setTextColor(Color.parseColor(config.btCallToActionColorText))
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.btCallToActionTextSize)
        button.layoutParams.height =
            (config.btCallToActionHeight * density).toInt()
    }

    /**
     * Works in two stages. First, a non-null bg is mutated, which stops edits from reaching other
     * drawables that share its state. A GradientDrawable is styled directly, a LayerDrawable only
     * through its first layer, and the result is assigned to the view. Second, if bg was null or a
     * ColorDrawable, a new rounded rectangle is built and assigned in its place. A ColorDrawable
     * therefore passes through the first stage unchanged and is then replaced. With a null view,
     * nothing is assigned.
     */
    fun changeBgDrawable(
        view: View?,
        bg: Drawable?,
        colorString: String,
        cornerRadius: FloatArray,
        strokeColor: String,
        strokeColorDefault: String,
        strokeWidth: Float,
        density: Float
    ) {
        Log.e(
            "changeBgDrawable",
            "changeBgDrawable view $view " + " drawable $bg" + " colorString $colorString" + " cornerRadius $cornerRadius" + " strokeColor $strokeColor" + " strokeColorDefault $strokeColorDefault" + " strokeWidth $strokeWidth" + " density $density"
        )
        // mutate() gives this drawable its own state, so color, radius and stroke changes do not
        // leak to other views inflated from the same resource.
        bg?.let { backgroundLayer ->
            backgroundLayer.mutate()?.run {

                when (this) {
                    is GradientDrawable -> {
                        setColor(parserColor(colorString, COLOR_WHITE))
                        val cornerRadiusWithDensity =
                            cornerRadius.map { item -> item * density }.toFloatArray()
                        cornerRadiusWithDensity.forEach { rd ->
                            Log.d(
                                "getFloatArrayRadius ",
                                "changeBgDrawable view $view getFloatArrayRadius $rd"
                            )
                        }
                        // GradientDrawable expects eight radii: an x,y pair for top-left,
                        // top-right, bottom-right and bottom-left, in that order.
                        // getFloatArrayRadius builds that layout from the shorter config list.
                        cornerRadii = getFloatArrayRadius(cornerRadiusWithDensity)

                        // Stroke width is truncated to whole pixels. For example, 0.5 dp at
                        // density 1.5 gives 0.75, which becomes 0 and draws no stroke.
                        setStroke(
                            (strokeWidth * density).toInt(),
                            parserColor(strokeColor, strokeColorDefault)
                        )
                    }

                    is LayerDrawable -> {
                        // Only the first layer is restyled; later layers are left as they are. If
                        // the first layer is not a GradientDrawable, the whole drawable stays
                        // unchanged but is still assigned back.
                        if (numberOfLayers > 0) {
                            val firstLayer = getDrawable(0)
                            if (firstLayer is GradientDrawable) {
                                firstLayer.setColor(parserColor(colorString, COLOR_WHITE))
                                val cornerRadiusWithDensity =
                                    cornerRadius.map { item -> item * density }.toFloatArray()
                                cornerRadiusWithDensity.forEach { rd ->
                                    Log.d(
                                        "getFloatArrayRadius ",
                                        "changeBgDrawable view $view getFloatArrayRadius $rd"
                                    )
                                }
                                firstLayer.cornerRadii =
                                    getFloatArrayRadius(cornerRadiusWithDensity)

                                firstLayer.setStroke(
                                    (strokeWidth * density).toInt(),
                                    parserColor(strokeColor, strokeColorDefault)
                                )
                            }
                        }
                    }
                }

                // The mutated drawable is assigned back even when it is the instance the view
                // already held, so the view always ends up showing the edited drawable.
                view?.let {
                    it.background = this
                }
            }
        }

        // Covers views with no background and views with a plain color fill. A ColorDrawable has
        // no corners or stroke, so it is replaced with a GradientDrawable that has them.
        if ((bg == null || bg is ColorDrawable) && view != null) {
            val backgroundLayer = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(parserColor(colorString, COLOR_WHITE))
                val cornerRadiusWithDensity =
                    cornerRadius.map { item -> item * density }.toFloatArray()
                cornerRadii = getFloatArrayRadius(cornerRadiusWithDensity)
                setStroke(
                    (strokeWidth * density).toInt(),
                    parserColor(strokeColor, strokeColorDefault)
                )
            }
            view.background = backgroundLayer
        }
    }

    /**
     * A single value fills all eight radii. Otherwise each input value fills one corner's x,y pair
     * in order, and the index advances after each odd slot. For example, [4, 8] gives [4, 4, 8, 8,
     * 0, 0, 0, 0]: top-left 4, top-right 8, bottom corners square. Values past the fourth are
     * ignored, and an empty array gives all zeros.
     */
    fun getFloatArrayRadius(value: FloatArray): FloatArray {
        val floatArrayRadius = FloatArray(8) {
            0f
        }
        val size = value.size
        var sizeParseValue = 0
        for (i in floatArrayRadius.indices) {
            if (size == 1) {
                floatArrayRadius[i] = value[0]
            } else {
                if (sizeParseValue < size) {
                    floatArrayRadius[i] = value[sizeParseValue]
                    if (i % 2 != 0 && i > 0) {
                        sizeParseValue++
                    }
                }
            }
        }

        floatArrayRadius.forEach {
            Log.d("getFloatArrayRadius", "getFloatArrayRadius $it")
        }

        return floatArrayRadius
    }

    /**
     * A single value sets all four sides. Otherwise values fill left, top, right and bottom in
     * order. Missing sides stay 0, extra values are ignored, and an empty array gives no margin.
     */
    fun getFloatArrayMargin(value: FloatArray): FloatArray {
        val floatArrayMargin = FloatArray(4) {
            0f
        }
        val size = value.size
        var sizeParseValue = 0
        for (i in floatArrayMargin.indices) {
            if (size == 1) {
                floatArrayMargin[i] = value[0]
            } else {
                if (sizeParseValue < size) {
                    floatArrayMargin[i] = value[sizeParseValue]
                    sizeParseValue++
                }
            }
        }
        floatArrayMargin.forEach {
            Log.d("getFloatArrayMargin", "getFloatArrayMargin $it")
        }
        return floatArrayMargin
    }

    /**
     * A null name throws NotFoundException. A non-null name returns getIdentifier's result, which
     * is 0 rather than an exception when no resource has that name and type.
     */
    fun Context.resIdByName(resIdName: String?, resType: String): Int {
        resIdName?.let {
            return resources.getIdentifier(it, resType, packageName)
        }
        throw Resources.NotFoundException()
    }

    /**
     * Type 3, TYPE_ADS_NATIVE_CUSTOM and any unlisted number all fall to the small-button layout.
     * getTypeFromLayout maps that layout back to 3, so a round trip returns 3 for any code outside
     * 1 to 10.
     */
    fun getLayoutIdFromType(typeAdsNative: Int): Int {
        return when (typeAdsNative) {
            TYPE_ADS_NATIVE_1 -> {
                R.layout.admob_native_layout_big_button
            }

            TYPE_ADS_NATIVE_2 -> {
                R.layout.admob_native_layout_big_button_2
            }

            TYPE_ADS_NATIVE_4 -> {
                R.layout.admob_native_layout_small_button_circle
            }

            TYPE_ADS_NATIVE_5 -> {
                R.layout.admob_native_layout_vertical
            }

            TYPE_ADS_NATIVE_6 -> {
                R.layout.gnt_admob_native_layout_no_media_1
            }

            TYPE_ADS_NATIVE_7 -> {
                R.layout.gnt_admob_native_layout_no_media_2
            }

            TYPE_ADS_NATIVE_8 -> {
                R.layout.gnt_admob_native_layout_no_media_3
            }

            TYPE_ADS_NATIVE_9 -> {
                R.layout.admob_native_layout_big_button_3
            }

            TYPE_ADS_NATIVE_10 -> {
                R.layout.admob_native_layout_vertical_2
            }

            else -> {
                R.layout.admob_native_layout_small_button
            }
        }
    }

    /**
     * Mirrors getLayoutIdFromType case for case with the second layout family, including its
     * small-button default.
     */
    fun getLayoutIdFromTypeApplovin(typeAdsNative: Int): Int {
        return when (typeAdsNative) {
            TYPE_ADS_NATIVE_1 -> {
                R.layout.applovin_native_layout_big_button
            }

            TYPE_ADS_NATIVE_2 -> {
                R.layout.applovin_native_layout_big_button_2
            }

            TYPE_ADS_NATIVE_4 -> {
                R.layout.applovin_native_layout_small_button_circle
            }

            TYPE_ADS_NATIVE_5 -> {
                R.layout.applovin_native_layout_vertical
            }

            TYPE_ADS_NATIVE_6 -> {
                R.layout.gnt_applovin_native_layout_no_media_1
            }

            TYPE_ADS_NATIVE_7 -> {
                R.layout.gnt_applovin_native_layout_no_media_2
            }

            TYPE_ADS_NATIVE_8 -> {
                R.layout.gnt_applovin_native_layout_no_media_3
            }

            TYPE_ADS_NATIVE_9 -> {
                R.layout.applovin_native_layout_big_button_3
            }

            TYPE_ADS_NATIVE_10 -> {
                R.layout.applovin_native_layout_vertical_2
            }

            else -> {
                R.layout.applovin_native_layout_small_button
            }
        }
    }

    /**
     * Both layout families map to the same type code. Any other layout id, including a custom
     * layout, gives TYPE_ADS_NATIVE_CUSTOM.
     */
    fun getTypeFromLayout(layoutId: Int): Int {
        return when (layoutId) {
            R.layout.admob_native_layout_big_button -> {
                TYPE_ADS_NATIVE_1
            }

            R.layout.admob_native_layout_big_button_2 -> {
                TYPE_ADS_NATIVE_2
            }

            R.layout.admob_native_layout_small_button -> {
                TYPE_ADS_NATIVE_3
            }

            R.layout.admob_native_layout_small_button_circle -> {
                TYPE_ADS_NATIVE_4
            }

            R.layout.admob_native_layout_vertical -> {
                TYPE_ADS_NATIVE_5
            }

            R.layout.gnt_admob_native_layout_no_media_1 -> {
                TYPE_ADS_NATIVE_6
            }

            R.layout.gnt_admob_native_layout_no_media_2 -> {
                TYPE_ADS_NATIVE_7
            }

            R.layout.gnt_admob_native_layout_no_media_3 -> {
                TYPE_ADS_NATIVE_8
            }

            R.layout.admob_native_layout_big_button_3 -> {
                TYPE_ADS_NATIVE_9
            }

            R.layout.admob_native_layout_vertical_2 -> {
                TYPE_ADS_NATIVE_10
            }

            R.layout.applovin_native_layout_big_button -> {
                TYPE_ADS_NATIVE_1
            }

            R.layout.applovin_native_layout_big_button_2 -> {
                TYPE_ADS_NATIVE_2
            }

            R.layout.applovin_native_layout_small_button -> {
                TYPE_ADS_NATIVE_3
            }

            R.layout.applovin_native_layout_small_button_circle -> {
                TYPE_ADS_NATIVE_4
            }

            R.layout.applovin_native_layout_vertical -> {
                TYPE_ADS_NATIVE_5
            }

            R.layout.gnt_applovin_native_layout_no_media_1 -> {
                TYPE_ADS_NATIVE_6
            }

            R.layout.gnt_applovin_native_layout_no_media_2 -> {
                TYPE_ADS_NATIVE_7
            }

            R.layout.gnt_applovin_native_layout_no_media_3 -> {
                TYPE_ADS_NATIVE_8
            }

            R.layout.applovin_native_layout_big_button_3 -> {
                TYPE_ADS_NATIVE_9
            }

            R.layout.applovin_native_layout_vertical_2 -> {
                TYPE_ADS_NATIVE_10
            }

            else -> {
                TYPE_ADS_NATIVE_CUSTOM
            }
        }
    }

    /**
     * A null or malformed string throws inside Color.parseColor, and the exception is caught here
     * so the default is parsed instead. The default must itself be valid, or the exception from
     * the second parse escapes to the caller.
     */
    fun parserColor(colorHex: String?, colorDefault: String): Int {
        return try {
            Color.parseColor(colorHex)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor(colorDefault)
        }
    }

    /**
     * Returns true for types 1, 2, 3, 4, 5, 9 and 10. It returns false for 6, 7, 8,
     * TYPE_ADS_NATIVE_CUSTOM and any other value.
     */
    fun checkAdsNativeHasMedia(typeAdsNative: Int): Boolean {
        return when (typeAdsNative) {
            TYPE_ADS_NATIVE_1, TYPE_ADS_NATIVE_2, TYPE_ADS_NATIVE_3, TYPE_ADS_NATIVE_4, TYPE_ADS_NATIVE_5, TYPE_ADS_NATIVE_9, TYPE_ADS_NATIVE_10 -> {
                true
            }

            else -> {
                false
            }
        }
    }

}
