package com.beldezo.lockscreen.os12.common.models

/**
 * EventBus message: the lock background (ThemeHelper.pathBackground and BackgroundHelper's
 * bitmaps) has changed.
 */
class ChangeBlurBackground
