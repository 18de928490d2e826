package com.beldezo.lockscreen.os12.data.model

/**
 * A weather background: its shown name and its path under the asset folder.
 */
class WeatherBackground(var name: String, var path: String)
