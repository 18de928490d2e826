/*
 * Checks that setting codeLanguageCurrent to es and applying it changes the resources' locale and
 * the language name shown for it.
 */
package com.beldezo.lockscreen.os12.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleUtilsTest {
    @Test
    fun chosenLanguageIsAppliedToResources() {
        val context = RuntimeEnvironment.getApplication()
        val default = Locale.getDefault()
        try {
            LocaleUtils.applyLocale(context)
            LocaleUtils.codeLanguageCurrent = "es"
            LocaleUtils.applyLocale(context)
            assertEquals("es", LocaleUtils.getLocaleCompat(context.resources).language)
            assertEquals("Español", LocaleUtils.getCurrentLanguageName(context))
        } finally {
            // The default locale is restored so that nothing applyLocale changed leaks into later
            // tests in the same JVM.
            Locale.setDefault(default)
        }
    }
}
