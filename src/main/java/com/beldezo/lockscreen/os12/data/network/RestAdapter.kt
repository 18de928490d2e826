package com.beldezo.lockscreen.os12.data.network

import android.content.Context
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper

/**
 * Where the weather service is: the preference "weather_base_url" when set, else the string
 * resource weather_base_url. The URL ends with "/".
 */
object RestAdapter {
    fun getWeatherBaseUrl(context: Context): String =
        SharedPreferenceHelper.getStringWithDefault("weather_base_url", context.getString(R.string.weather_base_url))
}
