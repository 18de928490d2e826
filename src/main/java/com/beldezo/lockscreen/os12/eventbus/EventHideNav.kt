package com.beldezo.lockscreen.os12.eventbus

/** Asks the main screen to hide ([isHide] true) or show the navigation bar. */
class EventHideNav(val isHide: Boolean)
