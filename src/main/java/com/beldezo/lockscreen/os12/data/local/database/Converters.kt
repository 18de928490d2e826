/*
 * Gives Room a to and from converter for each object type the entities store, turning each object
 * into one JSON text column with Gson and back again. Room picks a converter by its parameter and
 * return types. One Gson instance per Converters object serves all the conversions.
 */
package com.beldezo.lockscreen.os12.data.local.database

import androidx.room.TypeConverter
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemHomeScreen
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the object fields of the entities as Gson JSON text.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromEmojiStyle(value: EmojiStyle): String = gson.toJson(value)

    @TypeConverter
    fun toEmojiStyle(value: String): EmojiStyle = gson.fromJson(value, EmojiStyle::class.java)

    @TypeConverter
    fun fromColorVibration(value: ColorVibration): String = gson.toJson(value)

    @TypeConverter
    fun toColorVibration(value: String): ColorVibration = gson.fromJson(value, ColorVibration::class.java)

    @TypeConverter
    fun fromItemDeepEffect(value: ItemDeepEffect): String = gson.toJson(value)

    @TypeConverter
    fun toItemDeepEffect(value: String): ItemDeepEffect = gson.fromJson(value, ItemDeepEffect::class.java)

    @TypeConverter
    fun fromItemHomeScreen(value: ItemHomeScreen): String = gson.toJson(value)

    @TypeConverter
    fun toItemHomeScreen(value: String): ItemHomeScreen = gson.fromJson(value, ItemHomeScreen::class.java)

    @TypeConverter
    fun fromListWidget(value: ArrayList<ItemWidget>): String = gson.toJson(value)

    /**
     * The anonymous TypeToken keeps the element type ItemWidget; a plain ArrayList class token
     * would lose it, and Gson would then fill the list with maps instead of ItemWidget objects.
     */
    @TypeConverter
    fun toListWidget(value: String): ArrayList<ItemWidget> =
        gson.fromJson(value, object : TypeToken<ArrayList<ItemWidget>>() {}.type)
}
