package com.beldezo.lockscreen.os12.eventbus

/** Posted (sticky) when the location permission was granted. */
class EventPermissionLocation
