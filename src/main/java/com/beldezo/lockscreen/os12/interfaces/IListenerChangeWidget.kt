package com.beldezo.lockscreen.os12.interfaces

/**
 * Taps on an editor widget: its remove badge, or the widget itself shown in the widget bottom
 * sheet or in the editor's widget row.
 */
interface IListenerChangeWidget {
    fun clickRemove()
    fun clickWidgetBottomSheet()
    fun clickWidgetEditFragment()
}
