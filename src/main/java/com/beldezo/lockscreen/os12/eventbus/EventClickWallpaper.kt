package com.beldezo.lockscreen.os12.eventbus

import com.beldezo.lockscreen.os12.data.model.ItemWallPaper

/** A wallpaper of category [nameCategory] was tapped; the first subscriber to act clears [isEnable]. */
class EventClickWallpaper(var isEnable: Boolean, val nameCategory: String, val itemWallPaper: ItemWallPaper)
