/*
 * Builds the emoji data the UI shows from three sources: string-array resources, a list of
 * recently used emojis kept in shared preferences, and JSON style files in the app's assets.
 * getDataEmoji puts the recent list first, ahead of the fixed resource categories. setEmojiRecent
 * and getEmojiRecent share the "emoji_recent" preference key and the same JSON shape, written by
 * listToJsonStr. getWallPaperEmoji wraps the per-folder asset styles as wallpaper items. Parsing
 * errors are caught and printed, so callers get empty or partial lists instead of exceptions.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.Context
import android.graphics.Color
import android.util.JsonReader
import android.util.JsonWriter
import androidx.annotation.ArrayRes
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.model.emoji.EmojiCategory
import com.beldezo.lockscreen.os12.utils.AppUtils
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.io.StringWriter
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class EmojiRepository @Inject constructor() {

    /**
     * Used as the default when no recent list is stored, and returned by listToJsonStr for empty
     * or failed input.
     */
    private val EMPTY_STRING = ""
    /**
     * The one field name in every stored object, so writer and reader must agree on it: ["a","b"]
     * is stored as [{"String":"a"},{"String":"b"}].
     */
    private val STRING_CLASS_NAME = "String"

    /**
     * Copies the resource array into a new ArrayList, so callers can change the category's list
     * without touching the resource.
     */
    private fun getEmojiCategory(
        context: Context,
        @ArrayRes emoji: Int,
        title: String
    ): EmojiCategory {
        return EmojiCategory(
            title,
            ArrayList(context.resources.getStringArray(emoji).toMutableList())
        )
    }

    /**
     * Reads the recent list back from the JSON array of single-field objects written by
     * listToJsonStr, keeping stored order.
     */
    private fun getEmojiRecent(): ArrayList<String> {
        val list = ArrayList<String>()
        val reader =
            JsonReader(StringReader(SharedPreferenceHelper.getStringWithDefault("emoji_recent", EMPTY_STRING)))
        try {
            reader.beginArray()
            while (reader.hasNext()) {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        STRING_CLASS_NAME -> {
                            val text = reader.nextString()
                            list.add(text)
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
            }
            reader.endArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return list
    }


    private fun getEmojiStylesFromFolder(
        context: Context,
        idCategory:String
    ): List<Pair<EmojiStyle, Int>> {
        val assetManager = context.assets
        val result = mutableListOf<Pair<EmojiStyle, Int>>()
        try {
            val categoryPath = "category/$idCategory"
            // A null listing from the asset manager yields an empty result.
            val subFolders = assetManager.list(categoryPath) ?: return emptyList()

            subFolders.forEach { folderName ->
                val styleJsonPath = "$categoryPath/$folderName/style.json"
                val previewPath = "file:///android_asset/$categoryPath/$folderName"
                if(AppUtils.assetExists(assetManager,styleJsonPath)){
                    val inputStream = assetManager.open(styleJsonPath)
                    val jsonText = AppUtils.readInputStreamAsString(inputStream)
                    val jsonObject = JSONObject(jsonText)

                    val emojiStyle = EmojiStyle(
                        jsonObject.getString("type"),
                        ColorVibration(
                            jsonObject.getString("backgroundColor"),
                            jsonObject.getString("backgroundColor")
                        ),
                        ArrayList(jsonObject.getString("emojis").split(",")),
                        "$previewPath/${jsonObject.getString("pathThumb")}"
                    )
                    // Color.parseColor throws on an unknown color string. The outer catch then
                    // ends the whole loop, so later folders are dropped and earlier ones are kept.
                    val colorText = Color.parseColor(jsonObject.getString("textColor"))
                    result.add(Pair(emojiStyle, colorText))

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Null or empty input gives EMPTY_STRING instead of "[]".
     */
    private fun listToJsonStr(list: List<String>?): String {
        if (list.isNullOrEmpty()) return EMPTY_STRING
        val writer = StringWriter()
        val jsonWriter = JsonWriter(writer)
        try {
            jsonWriter.beginArray()
            list.forEach { str ->
                jsonWriter.beginObject()
                jsonWriter.name(STRING_CLASS_NAME).value(str)
                jsonWriter.endObject()
            }
            jsonWriter.endArray()
            // The finally block still closes the writer before this value reaches the caller.
            return writer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                jsonWriter.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return EMPTY_STRING
    }


    /**
     * Order is fixed: recent emojis first, then eight resource categories. Each title is a key
     * string, not display text.
     */
    fun getDataEmoji(context: Context): ArrayList<EmojiCategory> {
        val list = arrayListOf<EmojiCategory>()
        list.add(EmojiCategory("emoji_recent", getEmojiRecent()))
        list.add(
            getEmojiCategory(
                context,
                R.array.emoji_eight_smiley_people,
                "emoji_eight_smiley_people"
            )
        )
        list.add(
            getEmojiCategory(
                context,
                R.array.emoji_eight_animals_nature,
                "emoji_eight_animals_nature"
            )
        )
        list.add(getEmojiCategory(context, R.array.emoji_eight_food_drink, "emoji_eight_food_drink"))
        list.add(
            getEmojiCategory(
                context,
                R.array.emoji_eight_travel_places,
                "emoji_eight_travel_places"
            )
        )
        list.add(getEmojiCategory(context, R.array.emoji_eight_activity, "emoji_eight_activity"))
        list.add(getEmojiCategory(context, R.array.emoji_eight_objects, "emoji_eight_objects"))
        list.add(getEmojiCategory(context, R.array.emoji_places, "emoji_places"))
        list.add(getEmojiCategory(context, R.array.emoji_flags, "emoji_flags"))
        return list
    }

    /**
     * Reads one JSON array from category/emojis/styles.json. Unlike getEmojiStylesFromFolder,
     * pathThumb is kept exactly as written, with no asset prefix, and no text color is parsed.
     */
    fun getStyles(context: Context): ArrayList<EmojiStyle> {
        val list = arrayListOf<EmojiStyle>()
        var inputStream: InputStream? = null
        try {
            val assetManager = context.assets
            inputStream = assetManager.open("category/emojis/styles.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            val jsonString = String(buffer, charset("UTF-8"))
            val jsonArray = JSONArray(jsonString)
            val length = jsonArray.length()
            for (i in 0 until length) {
                jsonArray.getJSONObject(i)?.apply {
                    list.add(
                        EmojiStyle(
                            getString("type"),
                            ColorVibration(
                                getString("backgroundColor"),
                                getString("backgroundColor")
                            ),
                            ArrayList(getString("emojis").split(",")),
                            getString("pathThumb")
                        )
                    )
                }

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return list
    }

    /**
     * Each folder style becomes an unselected item titled "Emojis". Its thumbnail path also serves
     * as the deep-effect thumb, and the parsed text color becomes the link color.
     */
    fun getWallPaperEmoji(context: Context,idCategory:String): List<ItemWallPaper> {
        val list = mutableListOf<ItemWallPaper>()
        val styles = getEmojiStylesFromFolder(context,idCategory)
        styles.forEach {
            list.add(
                ItemWallPaper(
                    _title = "Emojis",
                    _isSelected = false,
                    _wallPaper = it.first,
                    _deepThumb = ItemDeepEffect(it.first.pathThumb),
                    _linkColor = it.second
                )
            )
        }
        return list
    }

    /**
     * An empty list is stored as EMPTY_STRING, which getEmojiRecent reads back as an empty list.
     */
    fun setEmojiRecent(list: List<String>){
        SharedPreferenceHelper.storeString("emoji_recent", listToJsonStr(list))
    }
}
