package com.beldezo.lockscreen.os12.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A widget of the lock screen's widget page (Room table Widget). type names its kind ("Contact",
 * "Memories", "Note", "App", "Music", "Edit", ...) and value holds its content as JSON (Note,
 * Contact, Memories or App).
 */
@Entity
class Widget {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var type: String = ""
    var value: String = ""
}
