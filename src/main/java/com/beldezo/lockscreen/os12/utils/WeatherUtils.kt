package com.beldezo.lockscreen.os12.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object WeatherUtils {
    /** Asset folder of the weather icons, named as the weather service names them ("10d.png"). */
    const val ICON_FOLDER = "weather_icon"

    /** Shows the weather icon file [fileName] from the app's assets in [imageView]. */
    fun setIconWeather(fileName: String, imageView: ImageView) {
        Glide.with(imageView).load("file:///android_asset/$ICON_FOLDER/$fileName").into(imageView)
    }
}
