package com.beldezo.lockscreen.os12.data.repository

/**
 * Notification loading state of the lock: isFirstLoad asks the next load to read all active
 * notifications again.
 */
object NotyManager {
    var isFirstLoad: Boolean = true
}
