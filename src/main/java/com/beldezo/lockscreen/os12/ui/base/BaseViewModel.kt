package com.beldezo.lockscreen.os12.ui.base

import androidx.lifecycle.ViewModel

/** Base of the screens' view models. */
abstract class BaseViewModel : ViewModel()
