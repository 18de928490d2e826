/*
 * Turns a free-text place query into at most 10 addresses through the platform Geocoder.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class MapRepository @Inject constructor() {
    fun openMap(context: Context, query: String): List<Address>? {
        val geocoder = Geocoder(context)
        var addresses: List<Address>? = null
        try {
            addresses = geocoder.getFromLocationName(query, 10)
            // An empty result is turned into null, so callers only need a null check to handle "no
            // match".
            if (addresses == null || addresses.size == 0) {
                return null
            }
            return addresses
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.e(e)
        }
        // Only reached after an IOException, and addresses is still null then because the lookup
        // failed before assigning it.
        return addresses
    }
}
