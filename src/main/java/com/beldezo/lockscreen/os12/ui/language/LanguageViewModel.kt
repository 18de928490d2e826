/*
 * Loads the language list from LanguageRepository into LiveData for the language screen to
 * observe.
 */
package com.beldezo.lockscreen.os12.ui.language

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.beldezo.lockscreen.os12.data.model.ListLanguage
import com.beldezo.lockscreen.os12.data.repository.LanguageRepository
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository
) : BaseViewModel() {
    /** The offered languages with the index of the app's current one. */
    val listLanguage = MutableLiveData<ListLanguage>()

    fun getListLanguage(context: Context) {
        // The load is synchronous and sets value directly, so it must run on the main thread, and
        // active observers receive the list at once.
        listLanguage.value = languageRepository.getListLanguage(context)
    }
}
