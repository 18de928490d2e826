package com.beldezo.lockscreen.os12.eventbus

/** Posted when the control centre's root view is shown or hidden. */
class EventShowHideRootView
