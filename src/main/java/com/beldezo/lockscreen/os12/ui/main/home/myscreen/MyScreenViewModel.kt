package com.beldezo.lockscreen.os12.ui.main.home.myscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.data.local.database.WidgetDao
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MyScreenViewModel @Inject constructor(private val widgetDao: WidgetDao) : BaseViewModel() {
    /** The saved lock screens. */
    val listMyScreen = MutableLiveData<List<ItemMyScreen>>()

    fun loadMyScreens() {
        viewModelScope.launch(Dispatchers.IO) {
            listMyScreen.postValue(widgetDao.getAllItemMyScreen())
        }
    }
}
