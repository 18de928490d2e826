package com.beldezo.lockscreen.os12.ui.contact

import androidx.activity.OnBackPressedCallback

/** Back on the contact page closes it, as its back arrow does. */
class BackPressedCallback(private val fragment: ContactFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.closeContactPage()
    }
}
