package com.renmerel.trueads.common

/**
 * Activity events an ad model reacts to, forwarded by AdsLifeCycleObserver.
 */
interface AdsLifeCycleListener {
    fun onActivityDestroyed()
    fun onActivityResumed()
    fun onActivityStarted()
}
