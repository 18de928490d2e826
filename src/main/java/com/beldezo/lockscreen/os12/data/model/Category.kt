package com.beldezo.lockscreen.os12.data.model

/**
 * A theme category of the Discover strip: categoryType is the editor type it opens (1 emoji,
 * 2 photo, 3 colour, 4 weather, 5 astronomy); the two drawables are its icon on dark and light
 * backgrounds.
 */
class Category(val categoryType: Int, val resourceDark: Int, val resourceLight: Int)
