package com.beldezo.lockscreen.os12.ui.main

import androidx.lifecycle.MutableLiveData
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.common.models.DialogMessageEvent
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** State shared by MainActivity and the screens it hosts. */
class MainViewModel : BaseViewModel() {
    /** The home page (0 Discover, 1 My Screen, 2 Setting) to show when the home screen returns. */
    val currentPositionHomeAfterEdit = MutableLiveData<Int>()

    /** True once a purchase started from the subscription screen has gone through. */
    val liveEventBackClickBuy = LiveEvent<Boolean>()

    /** True when the lock's permissions were granted from the editor: go on to My Screen. */
    val navigateToMyScreenAfterGrantPermission = MutableLiveData<Boolean>()

    /** One-shot messages from dialogs to the screens behind them. */
    val dialogMessageEvent = LiveEvent<DialogMessageEvent>()

    fun setNavigateToMyScreenAfterGrantPermission(value: Boolean) {
        navigateToMyScreenAfterGrantPermission.value = value
    }
}
