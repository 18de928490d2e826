package com.beldezo.lockscreen.os12.eventbus

/** Asks the main screen to finish (the lock opens another screen). */
class EventFinishMain
