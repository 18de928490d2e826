/*
 * Wraps every observer so that it forwards a value only when setValue has marked it pending since
 * its last delivery. setValue marks all wrappers first and then lets MediatorLiveData dispatch. A
 * wrapper added later starts unmarked, so the value LiveData replays on subscription is swallowed.
 * The wrapper set links each caller's observer to its wrapper so it can be removed.
 */
package com.beldezo.lockscreen.os12.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose each value is delivered once per observer: an observer that subscribes after
 * a value was handled (e.g. after a configuration change) does not get it again.
 */
class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = HashSet<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A wrapper passed in directly is removed at once; otherwise the wrapper holding this
        // observer is looked up, and only the first match is removed.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(value: T?) {
        // The marks must be set before super.setValue, which dispatches immediately; marking
        // afterwards would drop this value.
        observers.forEach { it.newValue() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        override fun onChanged(value: T) {
            // An observer whose owner is inactive keeps its pending mark, so it gets the newest
            // value once when the owner becomes active again.
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
