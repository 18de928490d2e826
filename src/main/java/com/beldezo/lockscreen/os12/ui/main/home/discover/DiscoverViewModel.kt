package com.beldezo.lockscreen.os12.ui.main.home.discover

import androidx.lifecycle.MutableLiveData
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

class DiscoverViewModel : BaseViewModel() {
    /** True when the interstitial before a preview is over: the preview may open. */
    val nextScreen = MutableLiveData(false)

    /** The wallpaper waiting for its preview, keyed by its category's theme type. */
    val dataMapDetail = MutableLiveData<HashMap<Int, ItemWallPaper?>?>()
}
