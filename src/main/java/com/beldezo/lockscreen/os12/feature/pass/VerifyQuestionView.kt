/*
 * Lets the user recover a forgotten passcode by answering a stored security question on the lock
 * screen, and then set a new one. setViewRetrievePasscode shows the question and resets the form.
 * A text watcher enables the confirm button only for non-blank input, and checkAnswer compares
 * that input with the stored answer, ignoring case. A correct answer hides the question group and
 * shows lySetPass, whose callback saves the new passcode and notifies the listener. Wrong answers
 * are counted in shared preferences; the third miss resets the count and calls
 * onLockInputPasscode.
 */
package com.beldezo.lockscreen.os12.feature.pass

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.LayoutRetrievePasscodeBinding
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.utils.Util

import java.util.Locale

class VerifyQuestionView : ConstraintLayout {

    interface IListener {
        fun onLockInputPasscode()
        fun onChangePasscode()
    }

    private var iListener: IListener? = null
    fun setListener(iListener: IListener){
        this.iListener = iListener
    }


    /**
     * Inflated and attached in a property initializer, which runs before any secondary constructor
     * body, so init() can use the binding.
     */
    private val binding: LayoutRetrievePasscodeBinding = LayoutRetrievePasscodeBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
    ) {
        init()
    }

    fun onHide() {
        visibility = GONE
    }

    fun onShow() {
        visibility = VISIBLE
    }

    /**
     * Hides the keyboard when an ancestor becomes GONE while this view itself is still VISIBLE. If
     * this view is the one set to GONE, its own visibility is GONE and the check fails.
     */
    override fun onVisibilityChanged(changedView: View, visi: Int) {
        super.onVisibilityChanged(changedView, visi)
        if (visi == GONE && visibility == VISIBLE) {
            Util.hideKeyboardFrom(context, binding.edtEnterAnswer)
        }
    }

    private fun init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Top padding equals the status bar height, so the content starts below the status bar.
        binding.root.setPadding(0, Util.getStatusBarHeight(context), 0, 0)

        // Losing focus asks the running LockScreenService, if any, to hide the system UI again.
        binding.edtEnterAnswer.setOnFocusChangeListener { view, b ->
            if (!b) {
                setHideNav()
            }
        }
        // The back key only clears focus, which in turn triggers the focus listener above.
        binding.edtEnterAnswer.setOnBackPressListener {
            binding.edtEnterAnswer.clearFocus()
        }

        binding.tvConfirm.setOnClickListener {
            checkAnswer()
        }
        binding.container.setOnClickListener {
            Util.hideKeyboardFrom(it.context, binding.edtEnterAnswer)
        }

        binding.iconBack.setOnClickListener {
            onHide()
            Util.hideKeyboardFrom(it.context, binding.edtEnterAnswer)
        }

        binding.edtEnterAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Trims before measuring, so input such as "  " gives length 0 and keeps confirm
                // disabled.
                setEnableConfirmAnswer((text?.trim()?.length ?: 0) > 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.lySetPass.onListenerNewPass = object :
            com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock.OnListenerNewPass {
            override fun onCancel() {
                onHide()
            }

            override fun onNewPass(passCode: String) {
                // The new passcode is stored before the listener is told, so onChangePasscode can
                // read the saved value.
                SharedPreferenceHelper.storeString("key_save_passcode", passCode)
                iListener?.onChangePasscode()
                onHide()
            }
        }
    }

    private fun setEnableConfirmAnswer(status: Boolean) {
        binding.tvConfirm.isEnabled = status
        if (status) {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_radius_blue)
        } else {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.color_8894B0))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_radius_grey)
        }
    }

    /**
     * Backed by shared preferences, so the miss count survives hiding and re-showing this view.
     */
    private var countAnswerPasscodeError: Int
        get() {
            return SharedPreferenceHelper.getIntWithDefault("COUNT_ERROR_ANSWER_PASSCODE", 0)
        }
        set(value) {
            SharedPreferenceHelper.storeInt("COUNT_ERROR_ANSWER_PASSCODE", value)
        }

    private fun checkAnswer() {
        var answerRaw = binding.edtEnterAnswer.text.toString().trim()
        if (answerRaw.isEmpty()) {
            return
        }

        val answer = SharedPreferenceHelper.getStringWithDefault("security_answer", "")

        // Both sides are lowercased with Locale.ROOT, so stored "Paris" matches the input " paris
        // " once it is trimmed.
        answerRaw = answerRaw.lowercase(Locale.ROOT)
        val checkPass = answerRaw == answer.lowercase(Locale.ROOT)

        if (checkPass) {
            countAnswerPasscodeError = 0

            successAnswer()
        } else {
            // Example: a stored count of 2 gives 3, so the count is reset to 0 and
            // onLockInputPasscode fires. setErrorText then sees 0 and hides the error text.
            val countError = countAnswerPasscodeError + 1

            if (countError >= 3) {
                countAnswerPasscodeError = 0
                iListener?.onLockInputPasscode()
            } else {
                countAnswerPasscodeError = countError
            }

            setErrorText()
        }
    }

    private fun successAnswer() {
        binding.grQuestion.visibility = GONE
        setEnableConfirmAnswer(false)
        binding.lySetPass.onShow()
    }

    private fun setErrorText() {
        val countError = countAnswerPasscodeError
        if (countError > 0) {
            binding.tvErrorAnswer.text =
                String.format(context.getString(R.string.inCorrectAnswer), 15, 3 - countError)
            binding.tvErrorAnswer.visibility = VISIBLE
        } else {
            binding.tvErrorAnswer.visibility = View.GONE
        }
        // Confirm stays disabled after each check until the text changes again.
        setEnableConfirmAnswer(false)
    }

    private fun setHideNav() {
        LockScreenService.instance?.hideSystemUI()
    }

    fun setViewRetrievePasscode() {
        visibility = VISIBLE
        binding.grQuestion.visibility = VISIBLE
        binding.lySetPass.onHide()
        onShow()
        setEnableConfirmAnswer(false)
        val question = SharedPreferenceHelper.getStringWithDefault(
            "security_question",
            "security_question_born"
        )
        // Maps the stored question key to a string resource. A missing or unknown key falls back
        // to security_question_1.
        val realQuestionString = when (question) {
            "security_question_birthday" -> {
                context.getString(R.string.security_question_6)
            }

            "security_question_born" -> {
                context.getString(R.string.security_question_1)
            }

            "security_question_boy_girl_friend" -> {
                context.getString(R.string.security_question_3)
            }

            "security_question_brother_sister_name" -> {
                context.getString(R.string.security_question_2)
            }

            "security_question_father_mother_name" -> {
                context.getString(R.string.security_question_4)
            }

            else -> {
                context.getString(R.string.security_question_1)
            }
        }
        binding.tvQuestion.text = realQuestionString
        // Clearing the field also fires the text watcher, which disables confirm.
        binding.edtEnterAnswer.setText("")
        setErrorText()
    }
}
