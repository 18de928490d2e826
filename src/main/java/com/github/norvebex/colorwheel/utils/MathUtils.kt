/*
 * Converts angles between degrees and radians with a float PI, and clamps numbers into a range.
 */
package com.github.norvebex.colorwheel.utils

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf

internal fun toDegrees(radians: Float) = radians * 180f / PI.toFloat()
internal fun toRadians(degrees: Float) = degrees / 180f * PI.toFloat()

/**
 * Clamps value to start..end: for example, 12 in 0..10 gives 10.
 */
fun <T> ensureWithinRange(value: T, start: T, end: T) : T where T : Number, T : Comparable<T> =
    minOf(maxOf(value, start), end)

const val PI = 3.1415927f
