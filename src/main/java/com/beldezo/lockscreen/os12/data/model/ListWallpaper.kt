package com.beldezo.lockscreen.os12.data.model

/**
 * One category row of the wallpaper catalog.
 */
class ListWallpaper(var nameCategory: String, var list: List<ItemWallPaper>)
