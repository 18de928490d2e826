package com.beldezo.lockscreen.os12.data.model

/**
 * A background colour pair in "#RRGGBB" form: the primary colour of a swatch and the colour
 * currently shown.
 */
class ColorVibration(var colorPrimary: String, var colorCurrent: String) {

    fun cloneValue(): ColorVibration {
        return ColorVibration(colorPrimary, colorCurrent)
    }

    override fun toString(): String {
        return "ColorVibration(colorPrimary='$colorPrimary', colorCurrent='$colorCurrent')"
    }
}
