package com.beldezo.lockscreen.os12.interfaces

import com.beldezo.lockscreen.os12.common.models.NotyModel

/** What the passcode pad on the lock (ViewPassCode) reports to the lock (ViewMainLock). */
interface CallBackLockScreen {
    fun onEmergency()
    fun onShowSelectTheme()
    fun onSuccessPass(packageNameOpen: String?)
    fun onSuccessPass(notyNeedOpenCurrent: NotyModel?)
    fun onClickControl()
    fun onCancel()
    fun onClickWidget()
    fun onOpenCamera()
    fun onOpenLock()
}
