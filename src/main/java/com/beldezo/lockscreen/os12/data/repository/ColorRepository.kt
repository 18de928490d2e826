/*
 * Holds fixed palettes: ten duotone swatches, the same ten hues at alpha 0x80 (about half opacity)
 * as wash swatches, and a 24-colour custom grid. Each default is the first swatch of its list,
 * held as the same instance.
 */
package com.beldezo.lockscreen.os12.data.repository

import com.beldezo.lockscreen.os12.data.model.ColorFilterBackground

/**
 * The colour palettes of the editors: duotone and wash filters of the photo editor and the custom
 * colour grid (12 columns).
 */
object ColorRepository {
    @JvmField
    val listColorFilterDuotone: ArrayList<ColorFilterBackground> = arrayListOf(
        "#FF3B30", "#FF9500", "#FFCC00", "#34C759", "#00C7BE", "#007AFF", "#5856D6", "#AF52DE", "#FF2D55", "#8E8E93"
    ).mapTo(ArrayList()) { ColorFilterBackground(it) }

    @JvmField
    val listColorFilterWash: ArrayList<ColorFilterBackground> = arrayListOf(
        "#80FF3B30", "#80FF9500", "#80FFCC00", "#8034C759", "#8000C7BE", "#80007AFF", "#805856D6", "#80AF52DE", "#80FF2D55", "#808E8E93"
    ).mapTo(ArrayList()) { ColorFilterBackground(it) }

    @JvmField
    val colorFilterDuotoneDefault: ColorFilterBackground = listColorFilterDuotone[0]

    @JvmField
    val colorFilterWashDefault: ColorFilterBackground = listColorFilterWash[0]

    fun getColorFilterDuotoneDefault(): ColorFilterBackground = colorFilterDuotoneDefault

    fun getColorFilterWashDefault(): ColorFilterBackground = colorFilterWashDefault

    /**
     * Builds a new list on each call, so a caller's changes do not reach other callers. The 24
     * entries fill two rows of 12.
     */
    fun getListColorCustom(): ArrayList<String> = arrayListOf(
        "#FFFFFF", "#D1D1D6", "#8E8E93", "#48484A", "#000000", "#FF3B30", "#FF9500", "#FFCC00", "#34C759", "#00C7BE", "#007AFF", "#AF52DE",
        "#FFD1DC", "#FFE5B4", "#FFF5BA", "#C1F0C1", "#B2EBF2", "#BBDEFB", "#D1C4E9", "#F8BBD0", "#FFC661", "#A0522D", "#2E7D32", "#1A237E"
    )
}
