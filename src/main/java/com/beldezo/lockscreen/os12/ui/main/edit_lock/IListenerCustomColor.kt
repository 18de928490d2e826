package com.beldezo.lockscreen.os12.ui.main.edit_lock

/** The custom-colour sheet of the clock reports the picked colour ("#RRGGBB") and an opacity in percent. */
interface IListenerCustomColor {
    fun onSetColorSelect(colorSelect: String?)
    fun onSetOpacity(opacity: Int)
}
