package com.beldezo.lockscreen.os12.service

/** The service's delayed jobs by kind: 0 collapses the system shade after a tile was switched. */
class ServiceRunnable(private val service: NotyControlCenterService, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> service.collapseStatusBar()
        }
    }
}
