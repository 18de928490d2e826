/*
 * Holds the two boolean events SplashActivity observes and runs the wallpaper update check on the
 * IO dispatcher. checkUpdate first marks ThemeHelper as checking, then calls the repository with
 * an empty completion callback.
 */
package com.beldezo.lockscreen.os12.ui.splash

import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.local.database.WidgetDb
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private var wallpaperRepository: WallpaperRepository,
    var db: WidgetDb,

    ) : BaseViewModel() {
    var splashToMain = LiveEvent<Boolean>()
    var showAdsOpen = LiveEvent<Boolean>()



    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            ThemeHelper.setCheckingUpdate(true)

            // The flag is true when no LIST_ID_CATEGORY key has been stored yet, for example on
            // the first launch.
            wallpaperRepository.checkUpdate(
                !SharedPreferenceHelper.containKey("LIST_ID_CATEGORY"),
                { }
            )
        }
    }

}
