package com.beldezo.lockscreen.os12.ui.main.home.setting

import androidx.lifecycle.MutableLiveData
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** Where the settings screen goes once the full-screen ad is over. */
class SettingViewModel : BaseViewModel() {
    /** True when the ad is over and [dataNextScreen] should be opened. */
    val nextScreen = MutableLiveData(false)

    /** The screen to open next (language or location), null when none. */
    val dataNextScreen = MutableLiveData<Int?>()
}
