package com.beldezo.lockscreen.os12.utils

import android.view.View
import android.widget.TextView

fun View.show(isShow: Boolean = true, hide: Int = View.GONE) {
    visibility = if (isShow) View.VISIBLE else hide
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.isShow(): Boolean = visibility == View.VISIBLE

/** An enabled button is fully opaque, a disabled one half transparent. */
fun TextView.setState(isEnable: Boolean) {
    isEnabled = isEnable
    alpha = if (isEnable) 1f else 0.5f
}
