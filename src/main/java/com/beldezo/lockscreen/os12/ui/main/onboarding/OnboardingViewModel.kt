package com.beldezo.lockscreen.os12.ui.main.onboarding

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** The intro pages keep no state of their own. */
class OnboardingViewModel : BaseViewModel()
