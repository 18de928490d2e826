package com.beldezo.lockscreen.os12.data.repository

import android.content.Context
import android.graphics.Color
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.model.ListWallpaper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

/**
 * The wallpaper catalog, which ships with the app: assets/category/catalog.json lists the
 * categories in order as {"name", "type", "items"}. An emoji category (type 10000) takes its items
 * from the emoji styles of its folder (EmojiRepository); the others list theirs as
 * {"background", "model", "textColor"} with paths under assets/category/.
 */
class WallpaperRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val emojiRepository: EmojiRepository
) {

    /**
     * Loads the catalog into ThemeHelper.listWallpaper and discoverMap, then calls [onDone]. On
     * the first check ([isFirst]) the category names are kept under "LIST_ID_CATEGORY".
     */
    fun checkUpdate(isFirst: Boolean, onDone: () -> Unit) {
        val list = ArrayList<ListWallpaper>()
        val discoverMap = HashMap<String, Int>()
        try {
            val json = context.assets.open("category/catalog.json").use { String(it.readBytes(), Charsets.UTF_8) }
            val categories = JSONArray(json)
            for (i in 0 until categories.length()) {
                val category = categories.getJSONObject(i)
                val name = category.getString("name")
                val type = category.getInt("type")
                val items = if (type == TYPE_EMOJI) {
                    emojiRepository.getWallPaperEmoji(context, name)
                } else {
                    val array = category.getJSONArray("items")
                    (0 until array.length()).map { index ->
                        val item = array.getJSONObject(index)
                        ItemWallPaper(
                            _title = name,
                            _isSelected = false,
                            _wallPaper = EmojiStyle("", ColorVibration("", ""), ArrayList(), ""),
                            _deepThumb = ItemDeepEffect(
                                ASSET_CATEGORY + item.getString("background"),
                                item.optString("model").let { if (it.isEmpty()) "" else ASSET_CATEGORY + it }
                            ),
                            _linkColor = Color.parseColor(item.optString("textColor", "#FFFFFF"))
                        )
                    }
                }
                if (items.isNotEmpty()) {
                    list.add(ListWallpaper(name, items))
                    discoverMap[name] = type
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (isFirst) {
            SharedPreferenceHelper.storeString("LIST_ID_CATEGORY", list.joinToString(",") { it.nameCategory })
        }
        ThemeHelper.discoverMap.clear()
        ThemeHelper.discoverMap.putAll(discoverMap)
        ThemeHelper.listWallpaper = list
        ThemeHelper.setCheckingUpdate(false)
        onDone()
    }

    companion object {
        const val TYPE_EMOJI = 10000
        private const val ASSET_CATEGORY = "file:///android_asset/category/"
    }
}
