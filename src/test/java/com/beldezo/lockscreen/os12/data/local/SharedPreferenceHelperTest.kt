/*
 * Writes passcode settings through SharedPreferenceHelper, reads them back with defaults, and
 * checks that PrefHelper reads the same store.
 */
package com.beldezo.lockscreen.os12.data.local

import com.beldezo.lockscreen.os12.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceHelperTest {
    @Test
    fun passcodeSettingsRoundTripAndAreSeenByTheControlCentre() {
        val context = RuntimeEnvironment.getApplication()
        // init must run before any read or write.
        SharedPreferenceHelper.init(context)
        assertFalse(SharedPreferenceHelper.containKey("key_save_passcode"))
        // The key is absent here, so the default true is returned.
        assertTrue(SharedPreferenceHelper.getBoolean(key = "key_enable_lockscreen", true))

        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        SharedPreferenceHelper.storeInt("COUNT_ERROR_ANSWER_PASSCODE", 2)

        assertEquals("123456", SharedPreferenceHelper.getStringWithDefault("key_save_passcode", ""))
        assertTrue(SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", false))
        assertEquals(2, SharedPreferenceHelper.getIntWithDefault("COUNT_ERROR_ANSWER_PASSCODE", 0))
        // PrefHelper's preferences see the string written through SharedPreferenceHelper, so both
        // read the same file.
        assertEquals("123456", PrefHelper(context).preferences.getString("key_save_passcode", ""))
    }
}
