package com.beldezo.lockscreen.os12.utils

import android.view.View

// Function forms of the extensions in ViewExtensions.kt (a separate file: same JVM signatures).

fun show(view: View) = view.show()

fun gone(view: View) = view.gone()

fun isShow(view: View): Boolean = view.isShow()
