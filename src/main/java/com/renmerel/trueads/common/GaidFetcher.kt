package com.renmerel.trueads.common

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Calls the callback exactly once: with the advertising id, or with null on any failure.
 */
class GaidFetcher(private val context: Context, private val callback: (String?) -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val gaid = adInfo.id
            println("GAID: $gaid")
            callback(gaid)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }
}
