/*
 * Loads localized action texts and the list of available languages. getListAction parses all of
 * text_action.json with Gson on every call and returns the entry for the requested code, or null
 * if none matches. Codes outside the supported list fall back to English. getListLanguage finds
 * where the current locale sits in the language list.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.Context
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.common.models.ActionClick
import com.beldezo.lockscreen.os12.data.model.ListLanguage
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class LanguageRepository @Inject constructor() {
    /**
     * Only these codes are looked up directly; any other code is read as "en", so "pt" returns the
     * English entry.
     */
    private var listCodeLanguage = arrayListOf(
        "vi", "en", "ar", "es", "hi", "in", "ko", "ja", "tr", "fr", "de", "fil", "ru"
    )


    fun getListAction(context: Context, codeLanguage: String): ActionClick? {
        var mCodeString = codeLanguage
        val inputStream = context.assets.open("text_action.json")
        if (!listCodeLanguage.contains(codeLanguage)) {
            mCodeString = "en";
        }
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, StandardCharsets.UTF_8)
        val gson = Gson()
        val actionClickList = gson.fromJson(json, Array<ActionClick>::class.java).asList()
        for (it in actionClickList) {
            if (it.languageCode == mCodeString) {
                return it
            }
        }
        return null
    }

    fun getListLanguage(context: Context): ListLanguage {
        val listLanguage = LocaleUtils.getLanguages(context)
        // The index stays -1 when the current locale code matches no language in the list.
        var index = -1
        for (i in listLanguage.indices) {
            if (listLanguage[i].codeLocale == LocaleUtils.codeLanguageCurrent) {
                index = i
                break
            }
        }
        return ListLanguage(listLanguage, index)
    }

}
