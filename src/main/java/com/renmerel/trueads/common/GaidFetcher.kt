/*
 * Function object that fetches the advertising id through AdvertisingIdClient and passes it, or
 * null if the lookup throws, to the callback on the thread running invoke.
 */
package com.renmerel.trueads.common

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class GaidFetcher(private val context: Context, private val callback: (String?) -> Unit) : () -> Unit {
    override fun invoke() {
        var gaid: String? = null
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            gaid = adInfo.id
            println("GAID: $gaid")
        } catch (e: Exception) {
            e.printStackTrace()
            gaid = null
        }
        callback(gaid)
    }
}
