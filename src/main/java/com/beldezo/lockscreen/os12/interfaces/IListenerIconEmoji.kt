package com.beldezo.lockscreen.os12.interfaces

/** A tap on an emoji of the emoji picker: its text, its stored code, and whether it came from the recent list. */
interface IListenerIconEmoji {
    fun onClickEmoji(emoji: String, code: String, isTypeRecent: Boolean)
}
