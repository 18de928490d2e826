package com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** The home-screen photo editor keeps its state in its views and arguments. */
class EditBackgroundHomeScreenViewModel : BaseViewModel()
