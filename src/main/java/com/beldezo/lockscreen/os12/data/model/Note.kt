package com.beldezo.lockscreen.os12.data.model

import com.google.gson.Gson

/**
 * The content of a Note widget, stored as JSON in Widget.value.
 */
class Note {
    var title: String = ""
    var content: String = ""
    var time: Long = 0

    fun convertToNote(value: String): Note = Gson().fromJson(value, Note::class.java) ?: Note()

    fun convertToString(note: Note): String = Gson().toJson(note)
}
