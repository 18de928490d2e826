package com.beldezo.lockscreen.os12.data.model.emoji

/**
 * Turns an emoji code of the emoji arrays into the text it shows: hex code points joined by "_"
 * or "-" (e.g. "1f600", "1f1fb_1f1f3") become their characters; anything else (an emoji already
 * in text form) is returned as it is.
 */
object CodesArrayParser {
    private val codes = Regex("[0-9a-fA-F]{2,6}([_-][0-9a-fA-F]{2,6})*")

    @JvmStatic
    fun parseLabel(emoji: String): String {
        if (!codes.matches(emoji)) return emoji
        val builder = StringBuilder()
        for (code in emoji.split('_', '-')) {
            builder.appendCodePoint(code.toInt(16))
        }
        return builder.toString()
    }
}
