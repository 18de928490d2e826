/*
 * Builds a security-question form from an inflated layout: a drop-down that opens a list of five
 * question rows, and an answer field. Picking a row sets typeSecurity, and each edit of the answer
 * field updates answer. Both paths pass the current answer and key to iSecurityQuestion when one
 * is set, so the listener sees the latest pair after either kind of event. Each constructor
 * inflates the binding, sets the default key and an empty answer, and then wires the listeners.
 */
package com.beldezo.lockscreen.os12.ui.views.changepasscode

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.databinding.LayoutQuestionChangePassCodeBinding
import com.beldezo.lockscreen.os12.utils.ViewHelper

/**
 * Lets the user pick a security question from a drop-down list and type an answer. Every edit of
 * the answer and every pick of a question is reported through iSecurityQuestion with the answer
 * and the key of the selected question.
 */
class ViewSetSecurityQuestion : ConstraintLayout {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    lateinit var binding: LayoutQuestionChangePassCodeBinding
    /**
     * May be set at any time after construction; while it is null, edits and picks still update
     * typeSecurity and answer but nothing is reported.
     */
    var iSecurityQuestion: ISecurityQuestion? = null

    interface ISecurityQuestion {
        /**
         * On an edit, answer is the field's live CharSequence; on a pick, it is the String stored
         * in answer. typeSecrity is one of the five keys wired in initListener, or the
         * constructors' default.
         */
        fun onResultSecurity(answer: CharSequence, typeSecrity: String)
    }

    lateinit var typeSecurity: String
    /**
     * Keeps the latest text so that a later question pick can report it without reading the field.
     */
    lateinit var answer: String

    constructor(context: Context) : super(context) {
        binding = LayoutQuestionChangePassCodeBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        typeSecurity = "security_question_born"
        answer = ""
        initListener()
        // The queued clear runs after construction finishes; if it changes the field's text, the
        // watcher fires and reports an empty answer.
        binding.edtEnterAnswer.post { binding.edtEnterAnswer.text.clear() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutQuestionChangePassCodeBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        typeSecurity = "security_question_born"
        answer = ""
        initListener()
        binding.edtEnterAnswer.post { binding.edtEnterAnswer.text.clear() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = LayoutQuestionChangePassCodeBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        typeSecurity = "security_question_born"
        answer = ""
        initListener()
        binding.edtEnterAnswer.post { binding.edtEnterAnswer.text.clear() }
    }

    private fun initListener() {
        binding.edtEnterAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The listener is called before answer is updated, so during that callback the
                // answer field still holds the previous text.
                if (iSecurityQuestion != null) {
                    iSecurityQuestion!!.onResultSecurity(s, typeSecurity)
                }
                answer = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.dropboxQuestion.setOnClickListener(View.OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            // Any state other than VISIBLE, whether GONE or INVISIBLE, opens the list; a second
            // tap closes it with GONE.
            if (binding.layoutListQuestion.visibility != VISIBLE) {
                binding.layoutListQuestion.visibility = VISIBLE
            } else {
                binding.layoutListQuestion.visibility = GONE
            }
        })
        // Each row passes its own key and its own TextView, so the label shown in the drop-down
        // always matches the stored key.
        binding.tvBirthday.setOnClickListener(OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            setTypeSecurityQuestion("security_question_birthday", binding.tvBirthday)
        })
        binding.tvBorn.setOnClickListener(OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            setTypeSecurityQuestion("security_question_born", binding.tvBorn)
        })
        binding.tvBoyfriend.setOnClickListener(OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            setTypeSecurityQuestion(
                "security_question_boy_girl_friend",
                binding.tvBoyfriend
            )
        })
        binding.tvParentName.setOnClickListener(OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            setTypeSecurityQuestion(
                "security_question_father_mother_name",
                binding.tvParentName
            )
        })
        binding.tvBrotherSisterName.setOnClickListener(OnClickListener { v ->
            ViewHelper.preventTwoClick(v, 600)
            setTypeSecurityQuestion(
                "security_question_brother_sister_name",
                binding.tvBrotherSisterName
            )
        })
    }

    /**
     * Copies the tapped item's label into the drop-down and closes the list. The new key is
     * reported to the listener at once, with the answer typed so far, as a text change does.
     */
    private fun setTypeSecurityQuestion(type: String, tv: TextView) {
        binding.dropboxQuestion.setText(tv.text)
        typeSecurity = type
        iSecurityQuestion?.onResultSecurity(answer, typeSecurity)
        binding.layoutListQuestion.visibility = View.GONE
    }
}
