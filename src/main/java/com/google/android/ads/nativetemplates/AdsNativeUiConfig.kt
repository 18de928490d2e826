/*
 * Holds the look of a native ad view as colors, sizes, radii and stroke values, filled by Gson
 * from JSON whose keys are the @SerializedName strings. Every field has an initializer and the
 * class has no constructor parameters, so Gson can build it through the no-arg constructor, and
 * any key absent from the JSON keeps its default. Colors are hex strings in #RRGGBB or #AARRGGBB
 * form.
 */
package com.google.android.ads.nativetemplates

import com.google.gson.annotations.SerializedName

class AdsNativeUiConfig {
    @SerializedName("id")
    public var id = 1

    @SerializedName("bg_color")
    public var bgColor = "#FFFFFF"

    /**
     * Radius values come as an array, so the JSON must supply a list; the default holds one radius
     * of 0.
     */
    @SerializedName("bg_corner_radius")
    public var bgCornerRadius = floatArrayOf(0F)

    @SerializedName("bg_stroke_width")
    public var bgStrokeWidth = 0F

    /**
     * In eight-digit form, alpha comes first, so #00000000 is fully transparent.
     */
    @SerializedName("bg_stroke_color")
    public var bgStrokeColor = "#00000000"

    @SerializedName("bt_cta_bg_color")
    public var btCallToActionColorBg: String = "#2587FF"

    @SerializedName("bt_cta_bg_corner_radius")
    public var btCallToActionBgCornerRadius = floatArrayOf(6F)

    @SerializedName("bt_cta_bg_stroke_width")
    public var btCallToActionBgStrokeWidth = 0F

    @SerializedName("bt_cta_bg_stroke_color")
    public var btCallToActionBgStrokeColor = "#00000000"

    /**
     * A JSON without this key leaves the shadow enabled.
     */
    @SerializedName("bt_cta_bg_shadow_enable")
    public var btCallToActionBgShadowEnable = true

    @SerializedName("bt_cta_text_color")
    public var btCallToActionColorText: String = "#FFFFFF"

    @SerializedName("bt_cta_text_size")
    public var btCallToActionTextSize: Float = 13F

    @SerializedName("bt_cta_bg_height")
    public var btCallToActionHeight: Float = 40F

    /**
     * This is also an array, so the JSON must give a list even for a single margin.
     */
    @SerializedName("bt_cta_margin")
    public var btCallToActionMargin = floatArrayOf(10F)

    @SerializedName("headline_text_color")
    public var headlineTextColor = "#FF757575"

    @SerializedName("headline_text_size")
    public var headlineTextSize = 13F

    @SerializedName("body_text_color")
    public var bodyTextColor = "#FF757575"

    @SerializedName("body_text_size")
    public var bodyTextSize = 12F

    @SerializedName("body_text_max_line")
    public var bodyTextMaxLine = 2

    @SerializedName("ad_attribute_bg_color")
    public var adAttributeBgColor = "#FFFFFF"

    @SerializedName("ad_attribute_bg_corner_radius")
    public var adAttributeBgCornerRadius = floatArrayOf(3F)

    @SerializedName("ad_attribute_bg_stroke_width")
    public var adAttributeBgStrokeWidth = 0F

    @SerializedName("ad_attribute_bg_stroke_color")
    public var adAttributeBgStrokeColor = "#00000000"

    @SerializedName("ad_attribute_text_color")
    public var adAttributeTextColor: String = "#FF757575"

    @SerializedName("ad_attribute_text_size")
    public var adAttributeTextSize = 12F
}
