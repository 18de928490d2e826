package com.beldezo.lockscreen.os12.data.model

/**
 * A language the app offers: its locale code ("en", "vi", ...) and its shown name.
 */
class Language(var codeLocale: String, var nameLanguage: String)
