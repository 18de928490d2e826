package com.beldezo.lockscreen.os12.eventbus

/** Posted when the permission sheet shown for the screen named [tag] closed. */
class EventDismissBottomSheetPermission(val tag: String)
