package com.beldezo.lockscreen.os12.data.model.emoji

/**
 * One tab of the emoji picker: its title key and its emojis.
 */
class EmojiCategory(var title: String, var listEmoji: ArrayList<String>)
