package com.beldezo.lockscreen.os12.eventbus

/** Posted when the SIM state changed; a subscriber clears [isChange] once it has handled it. */
class EventChangeSim(var isChange: Boolean)
