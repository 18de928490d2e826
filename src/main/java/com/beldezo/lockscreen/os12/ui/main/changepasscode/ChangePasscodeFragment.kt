/*
 * Three passcode views are shown in turn, and each reports back through its own callback
 * interface. The fragment gathers newPasscode, question and answer in its fields. Which view is
 * visible is the only step state that onNextClick reads. Next is re-enabled only when the visible
 * step has valid data. Done hands the three values to the view model and leaves the screen.
 */
package com.beldezo.lockscreen.os12.ui.main.changepasscode

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.FragmentChangePassCodeBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewEnterCurrentPassCode
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion

/**
 * Sets or changes the passcode: the code in use first (when there is one), then the new code
 * twice, then a security question and its answer, which the lock asks when the code is forgotten.
 */
class ChangePasscodeFragment :
    BaseBindingFragment<FragmentChangePassCodeBinding, ChangePasscodeViewModel>() {
    /**
     * Empty until the new-code view reports a finished code; onError clears it again.
     */
    private var newPasscode = ""
    /**
     * The question key that is saved if the question view never reports one.
     */
    private var question = "security_question_born"
    /**
     * Kept trimmed; Done is enabled only while this is non-empty.
     */
    private var answer = ""

    override fun getLayoutId(): Int = R.layout.fragment_change_pass_code

    override fun getViewModelClass(): Class<ChangePasscodeViewModel> = ChangePasscodeViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.imBack.setOnClickListener { popBackStackEmpty() }
        binding.tvNext.setOnClickListener { onNextClick() }
        // Entering the correct current code is the only way to reach the new-code step when a
        // passcode already exists.
        binding.viewEnterCurrentPassCode.iEnterCurrentPasscode =
            object : ViewEnterCurrentPassCode.IEnterCurrentPasscode {
                override fun onCorrectPasscode() {
                    showNewPasscode()
                }
            }
        binding.viewNewPassCode.iCreateNewPasscode = object : ViewNewPassCode.ICreateNewPasscode {
            override fun onCreateDone(pass: String) {
                newPasscode = pass
                binding.tvNext.isEnabled = true
            }

            // Clearing the code and disabling Next stops the flow from advancing with a stale
            // code.
            override fun onError() {
                newPasscode = ""
                binding.tvNext.isEnabled = false
            }
        }
        binding.viewSetSecurityQuestion.iSecurityQuestion =
            object : ViewSetSecurityQuestion.ISecurityQuestion {
                override fun onResultSecurity(answer: CharSequence, typeSecrity: String) {
                    // Trimming makes an answer of only spaces count as empty, so "  " becomes ""
                    // and Done stays disabled.
                    this@ChangePasscodeFragment.answer = answer.toString().trim()
                    question = typeSecrity
                    binding.tvNext.isEnabled = this@ChangePasscodeFragment.answer.isNotEmpty()
                }
            }
        // A stored passcode that is null or empty both mean none is set, so the user goes straight
        // to creating one.
        if (SharedPreferenceHelper.getString("key_save_passcode").isNullOrEmpty()) {
            showNewPasscode()
        } else {
            binding.viewEnterCurrentPassCode.showViewEnterCurrentPasscode(true)
        }
    }

    /**
     * Next stays disabled here until onCreateDone reports a code.
     */
    private fun showNewPasscode() {
        binding.viewEnterCurrentPassCode.showViewEnterCurrentPasscode(false)
        binding.viewNewPassCode.showViewEnterCurrentPasscode(true)
        binding.tvNext.setText(R.string.passcode_next)
        binding.tvNext.isEnabled = false
    }

    private fun onNextClick() {
        // While the current-code view is showing, neither branch matches and the click does
        // nothing.
        if (binding.viewNewPassCode.visibility == View.VISIBLE) {
            binding.viewNewPassCode.showViewEnterCurrentPasscode(false)
            binding.viewSetSecurityQuestion.visibility = View.VISIBLE
            binding.tvNext.setText(R.string.passcode_done)
            // An answer reported earlier in this session enables Done at once.
            binding.tvNext.isEnabled = answer.isNotEmpty()
        } else if (binding.viewSetSecurityQuestion.visibility == View.VISIBLE) {
            viewModel.savePasscode(newPasscode, question, answer)
            popBackStackEmpty()
        }
    }
}
