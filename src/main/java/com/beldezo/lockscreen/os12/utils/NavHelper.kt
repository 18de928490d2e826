package com.beldezo.lockscreen.os12.utils

import androidx.navigation.NavOptions
import com.beldezo.lockscreen.os12.R

object NavHelper {
    /** Navigation with a fade between screens. */
    val ops: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    /** Navigation to home that leaves every screen before it behind (first run, editor). */
    val opsToHome: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopUpTo(R.id.nav_main, true)
        .build()

    /** Height in px of the banner ad strip at the bottom of the editor; sheets keep clear of it. */
    @JvmField
    var bottomAdsHigh: Int = 0

    fun getBottomAdsHigh(): Int = bottomAdsHigh

    fun setBottomAdsHigh(height: Int) {
        bottomAdsHigh = height
    }
}
