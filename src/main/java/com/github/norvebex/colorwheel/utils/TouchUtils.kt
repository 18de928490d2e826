/*
 * Decides whether a gesture was a tap by checking its duration and its distance from the start
 * point against ViewConfiguration limits.
 */
package com.github.norvebex.colorwheel.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.hypot

internal fun View.isTap(lastEvent: MotionEvent, initialX: Float, initialY: Float): Boolean {
    val viewConfiguration = ViewConfiguration.get(context)

    val deltaTime = lastEvent.eventTime - lastEvent.downTime
    val moveX = lastEvent.x - initialX
    val moveY = lastEvent.y - initialY
    // The distance is straight-line, so a 3-by-4 move counts as 5.
    val moveDistance = hypot(moveX.toDouble(), moveY.toDouble()).toFloat()

    return deltaTime < ViewConfiguration.getTapTimeout() && moveDistance < viewConfiguration.scaledTouchSlop
}
