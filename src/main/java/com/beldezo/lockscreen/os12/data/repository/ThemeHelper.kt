package com.beldezo.lockscreen.os12.data.repository

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.ChangeBlurBackground
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Category
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemNextAlarm
import com.beldezo.lockscreen.os12.data.model.ItemWeather
import com.beldezo.lockscreen.os12.data.model.ListWallpaper
import com.beldezo.lockscreen.os12.utils.BackgroundHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The app's theme state, shared by the screens and the lock: the saved lock screens
 * ([listTheme], one list instance that the lock's adapters hold), the applied one
 * ([itemCurrentTheme], kept across restarts by its id in the preferences), the wallpaper catalog
 * and the last weather. [init] must run once at start (the application does it).
 *
 * Events: MessageEvent(7) after a theme is applied, MessageEvent(9) after the list changed,
 * ChangeBlurBackground after the background changed.
 */
object ThemeHelper {
    private const val KEY_ID_THEME_CURRENT = "KEY_ID_THEME_CURRENT"

    private lateinit var context: Context
    private lateinit var lockScreenRepository: LockScreenRepository

    fun init(context: Context, lockScreenRepository: LockScreenRepository) {
        this.context = context.applicationContext ?: context
        this.lockScreenRepository = lockScreenRepository
    }

    private var isCheckingUpdate = false

    fun setCheckingUpdate(isCheckingUpdate: Boolean) {
        this.isCheckingUpdate = isCheckingUpdate
    }

    /** The catalog by category; null until WallpaperRepository has loaded it. */
    var listWallpaper: List<ListWallpaper>? = null

    /** Category name → editor type of its items (10000 = emoji theme). */
    val discoverMap: HashMap<String, Int> = HashMap()

    fun clearListWallPaper() {
        listWallpaper = null
        discoverMap.clear()
    }

    var nextAlarm: ItemNextAlarm? = null

    @JvmField
    var itemWeather: ItemWeather? = null

    fun getItemWeather(): ItemWeather? = itemWeather

    fun setItemWeather(itemWeather: ItemWeather) {
        this.itemWeather = itemWeather
    }

    private val categories = listOf(
        Category(1, R.drawable.ic_category, R.drawable.ic_category),
        Category(2, R.drawable.ic_category, R.drawable.ic_category),
        Category(3, R.drawable.ic_category, R.drawable.ic_category),
        Category(4, R.drawable.ic_category, R.drawable.ic_category),
        Category(5, R.drawable.ic_category, R.drawable.ic_category)
    )

    /** The editor types of the Discover strip: emoji, photo, colour, weather, astronomy. */
    fun getCategoriesList(): List<Category> = categories

    @JvmField
    var itemCurrentTheme: ItemMyScreen = ItemMyScreen()

    fun getItemCurrentTheme(): ItemMyScreen = itemCurrentTheme

    val listTheme: MutableList<ItemMyScreen> = ArrayList()

    /**
     * The image behind the lock: the theme's edited background, else its original one, else its
     * thumbnail.
     */
    val pathBackground: String
        get() = with(itemCurrentTheme) {
            itemDeepEffect.pathBgDeepEffectAfterEdit.ifEmpty { itemDeepEffect.pathBgDeepEffectOriginal }.ifEmpty { pathThumb }
        }

    /** Reads the saved lock screens into [listTheme]. */
    fun getListThemeFirstTime() {
        listTheme.clear()
        listTheme.addAll(lockScreenRepository.allImageMyScreen)
        EventBus.getDefault().post(MessageEvent(9))
    }

    /** Makes the theme whose id is kept in the preferences the current one. */
    fun getThemeCurrentApply() {
        val id = SharedPreferenceHelper.getLong(KEY_ID_THEME_CURRENT)
        val theme = if (id > 0) lockScreenRepository.getItemMyScreenById(id) else null
        if (theme != null) {
            setCurrent(theme)
        }
    }

    /** Re-reads the list and the current theme, e.g. after they were edited in the app. */
    fun updateTheme() {
        getListThemeFirstTime()
        getThemeCurrentApply()
    }

    /**
     * Makes [theme] the lock screen: it is saved first when it is new, replaces its old copy in
     * [listTheme] (or joins it) and its id is kept for the next start.
     */
    fun applyTheme(theme: ItemMyScreen) {
        if (theme.isAddNew) {
            theme.id = lockScreenRepository.insertMyScreen(theme)
        }
        val index = listTheme.indexOfFirst { it.id == theme.id }
        if (index >= 0) {
            listTheme[index] = theme
        } else {
            listTheme.add(theme)
        }
        EventBus.getDefault().post(MessageEvent(9))
        SharedPreferenceHelper.storeLong(KEY_ID_THEME_CURRENT, theme.id)
        setCurrent(theme)
    }

    /**
     * Removes the theme at [pos] of [listTheme] and from the database; [onDeleted] gets whether
     * one was removed. Deleting the current theme applies the first one left. [isPostChange] also
     * tells the other views (MessageEvent(9)); the lock's own views update their adapters.
     */
    fun deleteTheme(isPostChange: Boolean, pos: Int, onDeleted: (Boolean) -> Unit) {
        if (pos < 0 || pos >= listTheme.size) {
            onDeleted(false)
            return
        }
        val theme = listTheme.removeAt(pos)
        lockScreenRepository.deleteItemMyScreen(theme)
        if (theme.id == itemCurrentTheme.id) {
            if (listTheme.isNotEmpty()) {
                applyTheme(listTheme[0])
            } else {
                SharedPreferenceHelper.storeLong(KEY_ID_THEME_CURRENT, 0L)
                setCurrent(ItemMyScreen())
            }
        }
        if (isPostChange) {
            EventBus.getDefault().post(MessageEvent(9))
        }
        onDeleted(true)
    }

    /**
     * Sets the home screen wallpaper from the current theme's home screen: the lock background
     * (type 0), a colour (1), a gradient (2) or a photo (3), blurred when the home screen asks.
     */
    fun setWallpaper() {
        val home = itemCurrentTheme.homeScreen
        try {
            val bitmap: Bitmap? = when {
                home.isTypeColor() -> colorBitmap(Color.parseColor(home.colorNormal.colorCurrent), null)
                home.isTypeGradient() -> colorBitmap(
                    Color.parseColor(home.colorGradient.colorPrimary), Color.parseColor(home.colorGradient.colorCurrent)
                )
                home.isTypePhotos() -> decode(home.pathPhotosAfterEdit.ifEmpty { home.pathPhotos })
                else -> decode(home.pathWallPagerAfterEdit.ifEmpty { pathBackground })
            }
            if (bitmap != null) {
                WallpaperManager.getInstance(context).setBitmap(if (home.isBlur) blur(bitmap) else bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setCurrent(theme: ItemMyScreen) {
        itemCurrentTheme = theme
        val background = BackgroundHelper.getInstance()
        val bitmap = decode(pathBackground)
        background.blur = bitmap?.let { blur(it) }
        background.bitmapModel = with(theme.itemDeepEffect) {
            decode(pathModelTopDeepEffectAfterEdit.ifEmpty { pathModelTopDeepEffectOriginal })
        }
        EventBus.getDefault().post(ChangeBlurBackground())
        EventBus.getDefault().post(MessageEvent(7))
    }

    /** Reads an image given as a file path, a file:// URI (assets included) or a content URI. */
    private fun decode(path: String): Bitmap? {
        if (path.isEmpty()) return null
        return try {
            val asset = "file:///android_asset/"
            when {
                path.startsWith(asset) -> context.assets.open(path.removePrefix(asset)).use { BitmapFactory.decodeStream(it) }
                path.startsWith("content://") || path.startsWith("file://") ->
                    context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
                else -> BitmapFactory.decodeFile(path)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /** A soft blur: scaled down to 1/16 and back up with filtering. */
    private fun blur(bitmap: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / 16), maxOf(1, bitmap.height / 16), true)
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    private fun colorBitmap(start: Int, end: Int?): Bitmap {
        val metrics = context.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(maxOf(1, metrics.widthPixels), maxOf(1, metrics.heightPixels), Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.color = start
        if (end != null) {
            paint.shader = LinearGradient(0f, 0f, 0f, bitmap.height.toFloat(), start, end, Shader.TileMode.CLAMP)
        }
        Canvas(bitmap).drawPaint(paint)
        return bitmap
    }
}
