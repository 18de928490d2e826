package com.beldezo.lockscreen.os12.data.model

/**
 * The weather now: status text, icon code, temperatures in degrees Celsius, humidity in % and
 * cloud cover in %.
 */
class ItemWeather {
    var weatherStatus: String = ""
    var humidity: Int = 0
    var icon: String = ""
    var temperature: String = ""
    var percentClouds: String = ""
    var tempMax: String = ""
    var tempMin: String = ""

    override fun toString(): String {
        return "ItemWeather(weatherStatus='$weatherStatus', humidity=$humidity, icon='$icon', temperature='$temperature', percentClouds='$percentClouds', tempMax='$tempMax', tempMin='$tempMin')"
    }
}
