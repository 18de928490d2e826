package com.beldezo.lockscreen.os12.ui.main.edit_lock

/**
 * The clock font and colour sheet reports the opacity slider (with the current font and colour),
 * a picked font, and a tap on its custom-colour cell.
 */
interface OnChangeValueFontColor {
    fun onSetOffset(offset: Float, currentFont: Int, currentColor: Int)
    fun onSetFontSelect(fontSelect: Int)
    fun onShowCustomColor() {}
}
