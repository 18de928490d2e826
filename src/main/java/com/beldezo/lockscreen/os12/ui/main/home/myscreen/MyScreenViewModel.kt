package com.beldezo.lockscreen.os12.ui.main.home.myscreen

import androidx.lifecycle.MutableLiveData
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

class MyScreenViewModel : BaseViewModel() {
    /** The saved lock screens (a copy of ThemeHelper's list, the one the lock shows). */
    val listMyScreen = MutableLiveData<List<ItemMyScreen>>()

    fun loadMyScreens() {
        ThemeHelper.getListThemeFirstTime()
        listMyScreen.value = ArrayList(ThemeHelper.listTheme)
    }

    /** Deletes the lock screen at [position] of the list; the list is shown again after. */
    fun deleteMyScreen(position: Int) {
        ThemeHelper.deleteTheme(true, position) { deleted ->
            if (deleted) listMyScreen.value = ArrayList(ThemeHelper.listTheme)
        }
    }
}
