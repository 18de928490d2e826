package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Language
import java.util.Locale

object LocaleUtils {
    /** Preference holding the language code the user chose (none: the system's language). */
    const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /** Codes of the languages the app offers (the ones its texts exist in). */
    private val CODES = listOf("en", "vi", "ar", "es", "hi", "in", "ko", "ja", "tr", "fr", "de", "fil", "ru")

    /** The languages the app offers, each named in its own language ("Español"). */
    fun getLanguages(context: Context): List<Language> = CODES.map { Language(it, displayName(Locale(it))) }

    private fun displayName(locale: Locale): String =
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }

    /** The app's language code: the chosen one, else the current default locale's. */
    @JvmStatic
    var codeLanguageCurrent: String
        get() = SharedPreferenceHelper.getString(KEY_LANGUAGE) ?: Locale.getDefault().language
        set(value) = SharedPreferenceHelper.storeString(KEY_LANGUAGE, value)

    /** Applies the chosen language (if any) to [context]'s resources and the default locale. */
    fun applyLocale(context: Context) {
        SharedPreferenceHelper.init(context)
        val code = SharedPreferenceHelper.getString(KEY_LANGUAGE) ?: return
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @JvmStatic
    fun getLocaleCompat(resources: Resources): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0]
        else @Suppress("DEPRECATION") resources.configuration.locale

    @JvmStatic
    fun getLocale(resources: Resources): Locale = getLocaleCompat(resources)

    /** Name of the app's language in that language, e.g. "Español". */
    fun getCurrentLanguageName(context: Context?): String {
        val locale = context?.let { getLocaleCompat(it.resources) } ?: Locale(codeLanguageCurrent)
        return displayName(locale)
    }
}
