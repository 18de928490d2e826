package com.beldezo.lockscreen.os12.interfaces

/**
 * What the lock's widget page (feature.widgets.WidgetLayout) asks of its host: whether a widget
 * tap needs the passcode first, showing the passcode, and hiding the status bar while editing.
 */
interface CallbackLayoutWidget {
    fun isNeedShowPassLock(): Boolean
    fun showPassLock()
    fun onSetStateStatusView(isShow: Boolean)
}
