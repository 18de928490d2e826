package com.beldezo.lockscreen.os12.data.model

import com.google.gson.Gson

/**
 * The photos of a Memories widget, stored as JSON in Widget.value.
 */
class Memories {
    var listPhoto: ArrayList<String> = ArrayList()

    fun convertToMemories(value: String): Memories = Gson().fromJson(value, Memories::class.java) ?: Memories()

    fun convertToString(memories: Memories): String = Gson().toJson(memories)
}
