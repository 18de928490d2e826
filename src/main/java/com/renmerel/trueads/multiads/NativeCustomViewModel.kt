package com.renmerel.trueads.multiads

import android.graphics.drawable.Drawable

/**
 * A screen's own look for a native ad (colours, text sizes, backgrounds); applied over the
 * layout's look by the native containers.
 */
class NativeCustomViewModel {
    var backgroundAdNative: Drawable? = null
    var textColorHeadLine: Int = 0
    var textSizeHeadline: Float = 0f
    var textColorBody: Int = 0
    var textSizeBody: Float = 0f
    var bodyTextMaxLine: Int = 2
    var backgroundButtonActionAdNative: Drawable? = null
    var textSizeButtonActionAdNative: Float = 0f
    var textColorButtonActionAdNative: Int = 0
    var heightCallToAction: Int = 0
    var btCallToActionMargin: FloatArray = floatArrayOf(0f, 0f, 0f, 0f)
    var btCallToActionBgShadowEnable: Boolean = true
    var backgroundIconAd: Drawable? = null
    var adAttributeTextColor: String? = null
    var adAttributeTextSize: Float = 0f
    var autoRelease: Boolean = true
    var enableAdsLocal: Boolean = false
    var shimmerAnimation: Boolean = true
    var isMediaViewAdNative: Boolean = false
}
