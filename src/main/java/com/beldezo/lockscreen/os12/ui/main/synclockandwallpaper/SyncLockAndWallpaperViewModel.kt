package com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** The sync screen reads the current theme from ThemeHelper. */
class SyncLockAndWallpaperViewModel : BaseViewModel()
