package com.beldezo.lockscreen.os12.data.model

import com.google.gson.Gson

/**
 * The app of an App widget, stored as JSON in Widget.value.
 */
class App {
    var name: String? = null
    var packageName: String = ""

    fun convertToApp(value: String): App = Gson().fromJson(value, App::class.java) ?: App()

    fun convertToString(app: App): String = Gson().toJson(app)
}
