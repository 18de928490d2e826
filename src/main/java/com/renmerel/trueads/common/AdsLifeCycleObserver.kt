/*
 * Forwards ON_START, ON_RESUME and ON_DESTROY from an activity's lifecycle to an ad model's
 * listener, and ignores all other events.
 */
package com.renmerel.trueads.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes an activity's lifecycle for an ad model and forwards the events it needs.
 */
class AdsLifeCycleObserver(private val listener: AdsLifeCycleListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> listener.onActivityStarted()
            Lifecycle.Event.ON_RESUME -> listener.onActivityResumed()
            Lifecycle.Event.ON_DESTROY -> {
                // Removed before the listener runs, so no event follows destruction and the
                // lifecycle drops this observer.
                source.lifecycle.removeObserver(this)
                listener.onActivityDestroyed()
            }
            else -> {}
        }
    }
}
