/*
 * Shows that LiveEvent delivers each value once to the observers registered when it is set. An
 * observer added afterwards does not receive the earlier value, and a removed observer stops
 * receiving values.
 */
package com.beldezo.lockscreen.os12.common

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveEventTest {
    @Test
    fun eachValueReachesAnObserverOnce() {
        val event = LiveEvent<Boolean>()
        val first = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { first.add(it) }
        event.observeForever(observer)
        event.value = true
        val late = mutableListOf<Boolean>()
        // Added after true was set, so it stays empty until the next value.
        event.observeForever { late.add(it) }
        assertEquals(listOf(true), first)
        assertEquals(emptyList<Boolean>(), late)

        event.value = false
        assertEquals(listOf(true, false), first)
        assertEquals(listOf(false), late)
        // After removal, the following true reaches only the late observer.
        event.removeObserver(observer)
        event.value = true
        assertEquals(listOf(true, false), first)
    }
}
