package com.beldezo.lockscreen.os12.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.beldezo.lockscreen.os12.R

object TextUtils {
    /** The clock font of a font code of the editor's font sheet (ViewSelectFont). */
    fun getFont(font: Int): Int = when (font) {
        0 -> R.font.lobster
        1 -> R.font.molle
        2 -> R.font.digital7
        3 -> R.font.pacco
        4 -> R.font.rajdhani
        5 -> R.font.starforge
        6 -> R.font.lucy_glitch
        else -> R.font.sf_pro_round_bold
    }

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
