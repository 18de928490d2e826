package com.beldezo.lockscreen.os12.eventbus

/** Posted when the accessibility service was turned on or off. */
class EventChangeStateAccessibility(val isEnable: Boolean?)
