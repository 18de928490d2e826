package com.beldezo.lockscreen.os12.common.models

import android.location.Address

/**
 * EventBus message: [typeEvent] says what happened (1 lock shown / weather ready, 4 addresses
 * found, 7 theme applied, 9 theme list changed, 12 weather refresh, 15 language changed);
 * [data] is the optional payload, e.g. the geocoder's address list for type 4.
 */
class MessageEvent @JvmOverloads constructor(val typeEvent: Int, val data: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    val address: List<Address>?
        get() = data as? List<Address>
}
