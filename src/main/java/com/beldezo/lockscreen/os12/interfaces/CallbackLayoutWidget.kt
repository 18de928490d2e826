package com.beldezo.lockscreen.os12.interfaces

/** What the widget page on the lock (WidgetLayout) asks of the lock view (ViewLockNoti). */
interface CallbackLayoutWidget {
    fun isNeedShowPassLock(): Boolean
    fun showPassLock()
    fun onSetStateStatusView(isShow: Boolean)
}
