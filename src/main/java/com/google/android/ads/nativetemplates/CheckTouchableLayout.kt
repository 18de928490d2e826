package com.google.android.ads.nativetemplates

/** A native ad layout that records whether the last touch was a tap inside it. */
interface CheckTouchableLayout {
    fun checkClicked(): Boolean
    fun resetTouch()
}
