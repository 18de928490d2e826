package com.beldezo.lockscreen.os12.common.models

/** What a dialog reports back to the screens, e.g. "ON_RATE_APP_CLICK" once the app was rated. */
class DialogMessageEvent(val typeEvent: String)
