package com.beldezo.lockscreen.os12.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object TextUtils {
    /** Paints [textView]'s text with a left-to-right gradient from [startColor] to [endColor]. */
    fun initTextStorageGradient(startColor: Int, endColor: Int, textView: TextView) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }
}
