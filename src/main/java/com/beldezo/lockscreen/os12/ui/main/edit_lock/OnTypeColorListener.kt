package com.beldezo.lockscreen.os12.ui.main.edit_lock

/**
 * The colour background editor reports whether the picked background is white or black, so the
 * editor can switch the widget text to a readable colour.
 */
interface OnTypeColorListener {
    fun onSelectedColorWhite(isWhite: Boolean?, isBlack: Boolean?)
}
