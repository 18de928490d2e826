package com.beldezo.lockscreen.os12.data.model

/**
 * One 3-hour slot of a forecast; hour is the slot's "yyyy-MM-dd HH:mm:ss" time.
 */
class HourWeather(
    var hour: String,
    var temp: String,
    var icon: String,
    var main: String,
    var humidity: Int,
    var percentClouds: String,
    var tempMax: String,
    var tempMin: String
)
