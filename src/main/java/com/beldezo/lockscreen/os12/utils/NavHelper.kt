package com.beldezo.lockscreen.os12.utils

import androidx.navigation.NavOptions

object NavHelper {
    /** Navigation with a fade between screens. */
    val ops: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    /** Height in px of the banner ad strip at the bottom of the editor; sheets keep clear of it. */
    @JvmField
    var bottomAdsHigh: Int = 0

    fun getBottomAdsHigh(): Int = bottomAdsHigh

    fun setBottomAdsHigh(height: Int) {
        bottomAdsHigh = height
    }
}
