package com.beldezo.lockscreen.os12.ui.main

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.common.models.Album
import com.beldezo.lockscreen.os12.common.models.DialogMessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EventCalendar
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemPhoto
import com.beldezo.lockscreen.os12.data.model.emoji.EmojiCategory
import com.beldezo.lockscreen.os12.data.repository.CalendarRepository
import com.beldezo.lockscreen.os12.data.repository.EmojiRepository
import com.beldezo.lockscreen.os12.data.repository.ImageRepository
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** State shared by MainActivity and the screens it hosts. */
class MainViewModel : BaseViewModel() {
    /** The home page (0 Discover, 1 My Screen, 2 Setting) to show when the home screen returns. */
    val currentPositionHomeAfterEdit = MutableLiveData<Int>()

    /** True once a purchase started from the subscription screen has gone through. */
    val liveEventBackClickBuy = LiveEvent<Boolean>()

    /** True once the wallpaper catalog is in ThemeHelper.listWallpaper; null when handled. */
    val dataState = MutableLiveData<Boolean?>()

    /** Loads the catalog unless it is already there ([force] loads it again). */
    fun getDataWallPaper(force: Boolean = false) {
        if (!force && !ThemeHelper.listWallpaper.isNullOrEmpty()) {
            dataState.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            WallpaperRepository(App.appContext, EmojiRepository())
                .checkUpdate(!SharedPreferenceHelper.containKey("LIST_ID_CATEGORY")) { dataState.postValue(true) }
        }
    }

    // editor: the emoji editor's picks, shared by its sheets and the lock-screen editor
    private val emojiRepository = EmojiRepository()

    /** The emojis picked in the emoji sheet. */
    val emojiSelected = MutableLiveData<ArrayList<String>>()

    /** The background colour picked for an emoji lock screen. */
    val backgroundEmoji = MutableLiveData<ColorVibration>()

    /** The emoji picker's categories (recent first), loaded by getDataEmoji. */
    val emojiCategoriesLiveData = MutableLiveData<ArrayList<EmojiCategory>?>()

    fun getDataEmoji(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            emojiCategoriesLiveData.postValue(emojiRepository.getDataEmoji(appContext))
        }
    }

    fun saveEmojiRecent(listEmoji: ArrayList<String>) {
        emojiRepository.setEmojiRecent(listEmoji)
    }

    /** The gallery's photos and albums, loaded by getAllImage (photo picker). */
    val listAllImage = MutableLiveData<ArrayList<ItemPhoto>?>()
    val listAllAlbum = MutableLiveData<ArrayList<Album>?>()

    fun getAllImage(activity: Activity) {
        val appContext = activity.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val (albums, photos) = ImageRepository().getAllAlbums(appContext)
            listAllAlbum.postValue(albums)
            listAllImage.postValue(photos)
        }
    }

    /** The calendar's events, loaded by getAllEventCalendar for the calendar widget; null when handled. */
    val listEventCalendar = MutableLiveData<List<EventCalendar>?>()

    fun getAllEventCalendar(context: Context?) {
        val appContext = context?.applicationContext ?: return
        viewModelScope.launch(Dispatchers.IO) {
            listEventCalendar.postValue(CalendarRepository().getEventFromCalendar(appContext))
        }
    }

    /** A saved theme to set as the lock screen (from the set-wallpaper sheet). */
    val setAsWallPaperEvent = LiveEvent<ItemMyScreen>()

    /** A theme waiting for the lock's permissions before it is set. */
    val checkSetAsWallPaperEvent = MutableLiveData<ItemMyScreen>()

    /** A saved theme whose home screen is to be customised (from the set-wallpaper sheet). */
    val customizeHomeScreenEvent = LiveEvent<ItemMyScreen>()
    // /editor

    /** True when the lock's permissions were granted from the editor: go on to My Screen. */
    val navigateToMyScreenAfterGrantPermission = MutableLiveData<Boolean>()

    /** One-shot messages from dialogs to the screens behind them. */
    val dialogMessageEvent = LiveEvent<DialogMessageEvent>()

    fun setNavigateToMyScreenAfterGrantPermission(value: Boolean) {
        navigateToMyScreenAfterGrantPermission.value = value
    }
}
