package com.beldezo.lockscreen.os12.ui.main.changepasscode

import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

/** Stores a new passcode and its security question the way the lock reads them. */
class ChangePasscodeViewModel : BaseViewModel() {
    fun savePasscode(passcode: String, question: String, answer: String) {
        SharedPreferenceHelper.storeString("key_save_passcode", passcode)
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        SharedPreferenceHelper.storeString("security_question", question)
        SharedPreferenceHelper.storeString("security_answer", answer)
    }
}
