package com.beldezo.lockscreen.os12.eventbus

/** Posted when the photos of a memories widget changed. */
class EventChangePhoto
