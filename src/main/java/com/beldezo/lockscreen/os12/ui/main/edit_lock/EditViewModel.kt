package com.beldezo.lockscreen.os12.ui.main.edit_lock

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.beldezo.lockscreen.os12.data.repository.ImageRepository
import com.beldezo.lockscreen.os12.data.repository.LockScreenRepository
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves what the lock-screen editor shows as a theme (My Screens): the edited screen as its
 * thumbnail, the background as the theme's picture, and the clock, date and widget choices.
 */
class EditViewModel : BaseViewModel() {
    private val imageRepository = ImageRepository()

    /** True once the full-screen ad before the home-screen editor is over. */
    val nextScreen = MutableLiveData<Boolean>()

    /** The theme to customise the home screen of, held while the ad shows. */
    val dataMapDetail = MutableLiveData<ItemMyScreen?>()

    /** The saved theme, with its id, once it is in the database. */
    val addOrUpdateThemeLiveEvent = LiveEvent<ItemMyScreen>()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        fun lockScreenRepository(): LockScreenRepository
    }

    /** Photo theme: the filtered, zoomed photo and the subject over the clock are saved as shown. */
    fun saveThemeNormal(
        context: Context?, backgroundView: View, modelTopView: View, ctEdit: View, theme: ItemMyScreen,
        fontTime: Int, typeDate: Int, colorTime: Int, itemDeepEffect: ItemDeepEffect,
        listWidget: ArrayList<ItemWidget>, alphaColorTime: Float, pathBgOriginOfDepthEffect: String
    ) {
        itemDeepEffect.pathBgDeepEffectOriginal = pathBgOriginOfDepthEffect
        itemDeepEffect.pathBgDeepEffectAfterEdit = imageRepository.saveViewJpegToFile(backgroundView)
        if (itemDeepEffect.pathModelTopDeepEffectOriginal.isNotEmpty()) {
            itemDeepEffect.pathModelTopDeepEffectAfterEdit = imageRepository.saveViewJpegToFile(modelTopView)
        }
        theme.itemDeepEffect = itemDeepEffect
        theme.setEmoji(false)
        theme.typeTheme = 2
        save(context, ctEdit, theme, fontTime, typeDate, colorTime, listWidget, alphaColorTime)
    }

    /** Emoji theme: the emoji background is the theme's picture. */
    fun saveThemeEmoji(
        viewBackground: View?, emojiStyle: EmojiStyle, context: Context?, ctEdit: View, theme: ItemMyScreen,
        fontTime: Int, typeDate: Int, colorTime: Int, itemDeepEffect: ItemDeepEffect,
        listWidget: ArrayList<ItemWidget>, alphaColorTime: Float
    ) {
        val pathBackground = viewBackground?.let { imageRepository.saveViewJpegToFile(it) } ?: ""
        emojiStyle.pathThumb = pathBackground
        itemDeepEffect.pathBgDeepEffectAfterEdit = pathBackground
        theme.emojiStyle = emojiStyle
        theme.itemDeepEffect = itemDeepEffect
        theme.setEmoji(true)
        theme.typeTheme = 1
        save(context, ctEdit, theme, fontTime, typeDate, colorTime, listWidget, alphaColorTime)
    }

    /** Colour theme: the coloured background is the theme's picture. */
    fun saveThemeColor(
        context: Context?, ctEdit: View, viewBackground: View?, theme: ItemMyScreen, fontTime: Int,
        typeDate: Int, colorTime: Int, listWidget: ArrayList<ItemWidget>, alphaColorTime: Float
    ) {
        theme.itemDeepEffect.pathBgDeepEffectAfterEdit = viewBackground?.let { imageRepository.saveViewJpegToFile(it) } ?: ""
        theme.setEmoji(false)
        theme.typeTheme = 3
        save(context, ctEdit, theme, fontTime, typeDate, colorTime, listWidget, alphaColorTime)
    }

    /** Weather and astronomy themes: the picked picture is already the theme's background path. */
    fun saveThemeWeather(
        context: Context?, ctEdit: View, theme: ItemMyScreen, fontTime: Int, typeDate: Int,
        colorTime: Int, listWidget: ArrayList<ItemWidget>, alphaColorTime: Float
    ) {
        theme.setEmoji(false)
        save(context, ctEdit, theme, fontTime, typeDate, colorTime, listWidget, alphaColorTime)
    }

    private fun save(
        context: Context?, ctEdit: View, theme: ItemMyScreen, fontTime: Int, typeDate: Int,
        colorTime: Int, listWidget: ArrayList<ItemWidget>, alphaColorTime: Float
    ) {
        theme.fontTime = fontTime
        theme.typeDate = typeDate
        theme.colorTime = colorTime
        theme.transparentColorTime = alphaColorTime
        theme.listWidget = ArrayList(listWidget)
        theme.pathThumb = imageRepository.saveViewJpegToFile(ctEdit)
        val appContext = (context ?: ctEdit.context).applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val repository = EntryPointAccessors.fromApplication(appContext, RepositoryEntryPoint::class.java).lockScreenRepository()
            theme.id = repository.insertMyScreen(theme)
            // The list and the applied theme are read again: an edit of the applied one reaches the lock.
            withContext(Dispatchers.Main) { ThemeHelper.updateTheme() }
            addOrUpdateThemeLiveEvent.postValue(theme)
        }
    }
}
