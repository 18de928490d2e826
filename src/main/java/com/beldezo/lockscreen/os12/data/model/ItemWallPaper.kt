package com.beldezo.lockscreen.os12.data.model

import android.graphics.Color
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A wallpaper of the catalog, and a downloaded preview when stored (Room table ItemWallPaper).
 * textColor is the ARGB colour of the clock drawn over it.
 */
@Entity
class ItemWallPaper() {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var title: String = ""
    var isSelected: Boolean = false
    var emojiStyle: EmojiStyle = EmojiStyle("", ColorVibration("", ""), ArrayList(), "")
    var itemDeepEffect: ItemDeepEffect = ItemDeepEffect("")
    var textColor: Int = Color.WHITE

    @Ignore
    constructor(
        _title: String,
        _isSelected: Boolean,
        _wallPaper: EmojiStyle,
        _deepThumb: ItemDeepEffect,
        _linkColor: Int = Color.WHITE
    ) : this() {
        title = _title
        isSelected = _isSelected
        emojiStyle = _wallPaper
        itemDeepEffect = _deepThumb
        textColor = _linkColor
    }
}
