package com.beldezo.lockscreen.os12.data.model

/**
 * A background image path (asset URI) and whether it is the one picked.
 */
class Wallpaper(_path: String, _isSelected: Boolean) {
    var path: String = _path
    var isSelected: Boolean = _isSelected
}
