/*
 * Saves an edited theme, applies it, and then reports back. The work runs on the IO dispatcher in
 * viewModelScope. The repository, reached through the Hilt entry point declared in EditViewModel,
 * inserts the theme and returns its id. That id is written back before ThemeHelper applies the
 * theme and sets the wallpaper. savedEvent is posted last, so observers receive the theme with its
 * id.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_home_screen

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Saves the theme with its customised home screen and sets both as the wallpapers. */
class EditHomeScreenViewModel : BaseViewModel() {
    /** The theme once saved and set. */
    val savedEvent = LiveEvent<ItemMyScreen>()

    fun saveAndSetWallpaper(context: Context, theme: ItemMyScreen) {
        // Only the application context is captured by the coroutine, not the caller's context.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val repository = EntryPointAccessors.fromApplication(appContext, EditViewModel.RepositoryEntryPoint::class.java)
                .lockScreenRepository()
            theme.id = repository.insertMyScreen(theme)
            ThemeHelper.applyTheme(theme)
            ThemeHelper.setWallpaper()
            savedEvent.postValue(theme)
        }
    }
}
