package com.beldezo.lockscreen.os12.service

import android.view.accessibility.AccessibilityNodeInfo
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.Callable

/**
 * The quick-settings scan: walks the shade's nodes from [root] and clicks the tile whose text or
 * description names the service's current action ("Wifi", "Dark Mode", ...). Returns whether one
 * was clicked.
 */
class NodeScan(private val service: NotyControlCenterService, private val root: AccessibilityNodeInfo?) :
    Callable<Boolean> {
    override fun call(): Boolean {
        val node = root ?: return false
        val action = NotyControlCenterService.currentAction
        service.nodeVisitCount = 0
        service.collectedNodes.clear()
        service.collectNodes(node)
        val tile = service.collectedNodes.firstOrNull {
            (it.text?.toString() ?: "").equals(action, true) ||
                (it.contentDescription?.toString() ?: "").contains(action, true)
        } ?: return false
        service.nodeClicked = service.clickNode(tile)
        return service.nodeClicked
    }
}

/** Ends a scan on the main thread: once the tile is switched the shade is closed again. */
class NodeScanObserver(private val service: NotyControlCenterService) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        service.disposables.add(d)
    }

    override fun onComplete() {
        if (service.nodeClicked) {
            service.nodeClicked = false
            NotyControlCenterService.onNotyPanelClosed(service)
        }
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
