package com.beldezo.lockscreen.os12.interfaces

import com.beldezo.lockscreen.os12.common.models.NotyModel

/** What the lock's notification page (ViewLockNoti) asks of the lock (ViewMainLock). */
interface IListenerLockNoti {
    fun onShowControlCenterView()
    fun onOpenNoty(notyModel: NotyModel)
    fun onOpenCamera()
    fun onUnLockFromView()
    fun onShowPassCodeSelectTheme()
    fun onShowSelectTheme()
    fun onShowPassCode()
    fun onShowLockClickWidget()
}
