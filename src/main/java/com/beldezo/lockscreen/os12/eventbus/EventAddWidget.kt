package com.beldezo.lockscreen.os12.eventbus

/** Posted when a widget was added to the lock's widget page. */
class EventAddWidget
