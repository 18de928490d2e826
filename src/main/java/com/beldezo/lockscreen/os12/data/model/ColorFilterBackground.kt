package com.beldezo.lockscreen.os12.data.model

/**
 * One colour filter swatch of the photo editor (duotone or wash); colorThumb is "#RRGGBB" or
 * "#AARRGGBB". Compared by value.
 */
data class ColorFilterBackground(var colorThumb: String)
