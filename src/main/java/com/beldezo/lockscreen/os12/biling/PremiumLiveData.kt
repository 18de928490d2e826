package com.beldezo.lockscreen.os12.biling

import androidx.lifecycle.MutableLiveData

/**
 * Whether the user has bought premium (no ads). BillingManager is its only writer: it starts
 * from the stored purchase state and follows what the billing service reports.
 */
class PremiumLiveData private constructor() : MutableLiveData<Boolean>() {
    companion object {
        private val instance = PremiumLiveData()

        @JvmStatic
        fun get(): PremiumLiveData = instance
    }
}
