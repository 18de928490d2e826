package com.beldezo.lockscreen.os12.interfaces

import com.beldezo.lockscreen.os12.data.model.ItemMyScreen

/** What the theme picking on the lock asks of the lock (ViewMainLock). */
interface IListenerSelectTheme {
    fun onCancelSelectTheme()
    fun onSelectTheme(itemMyScreen: ItemMyScreen)
    fun onEditLock(itemMyScreen: ItemMyScreen)
    fun onCreateTheme()
    fun onEditWallpaper(itemMyScreen: ItemMyScreen)
}
