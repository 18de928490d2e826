package com.beldezo.lockscreen.os12.data.model

/**
 * A widget placed on a lock screen: typeView is the widget kind (0..12, see CustomWidgetGroupView)
 * and positionViewWidget the id of its view in the group.
 */
class ItemWidget(var typeView: Int, var positionViewWidget: Int)
