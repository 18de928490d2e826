package com.beldezo.lockscreen.os12.common.models.emoji

/**
 * The emojis picked for an emoji lock screen (at most MAX), edited at a caret position in their
 * joined text.
 */
class EmojiSelected {
    var listEmoji: ArrayList<String> = arrayListOf()

    val count: Int
        get() = listEmoji.size

    val length: Int
        get() = toString().length

    /** Inserts emoji before the emoji that starts at or after the char offset location. */
    fun addEmoji(emoji: String, location: Int): Boolean {
        if (listEmoji.size >= MAX) return false
        listEmoji.add(indexAt(location), emoji)
        return true
    }

    /** Removes the emoji that ends at the char offset location; returns the caret after removal. */
    fun deleteEmoji(location: Int): Int {
        var offset = 0
        for (i in listEmoji.indices) {
            val end = offset + listEmoji[i].length
            if (location in (offset + 1)..end) {
                listEmoji.removeAt(i)
                return offset
            }
            offset = end
        }
        return location.coerceAtMost(length)
    }

    private fun indexAt(location: Int): Int {
        var offset = 0
        for (i in listEmoji.indices) {
            if (offset >= location) return i
            offset += listEmoji[i].length
        }
        return listEmoji.size
    }

    override fun toString(): String = listEmoji.joinToString("")

    companion object {
        const val MAX = 6
    }
}
