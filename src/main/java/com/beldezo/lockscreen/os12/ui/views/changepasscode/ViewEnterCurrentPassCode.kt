/*
 * Checks the stored passcode using a keypad RecyclerView that feeds a PasscodeAdapter of dots.
 * Each keypad tap maps to a digit or a delete, and adding a digit hides the error. Once the dots
 * are full, the entry is compared with the stored passcode. The owner sets iEnterCurrentPasscode
 * to learn of success and calls showViewEnterCurrentPasscode to reset the view.
 */
package com.beldezo.lockscreen.os12.ui.views.changepasscode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.LayoutCurrentPasscodeBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.NumberAdapter
import com.beldezo.lockscreen.os12.ui.adapter.recycler.PasscodeAdapter

/**
 * Asks for the passcode in use ("key_save_passcode", 4 or 6 digits) before it may be changed. A
 * full wrong code shows the error and clears the dots; the right one reports
 * [IEnterCurrentPasscode.onCorrectPasscode].
 */
class ViewEnterCurrentPassCode : ConstraintLayout {
    var iEnterCurrentPasscode: IEnterCurrentPasscode? = null

    var binding = LayoutCurrentPasscodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A getter rather than a cached value, so a passcode saved after construction is still what
     * gets compared.
     */
    private val currentPasscode: String
        get() = SharedPreferenceHelper.getStringWithDefault("key_save_passcode", "")

    /**
     * Sized from the stored passcode's length at construction; showViewEnterCurrentPasscode
     * resizes it later.
     */
    private val passcodeAdapter = PasscodeAdapter(currentPasscode.length)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding.rvPasscode.adapter = passcodeAdapter
        binding.tvErrorPasscodeAgain.visibility = GONE
        binding.imClearEditNewPasscode.setOnClickListener { passcodeAdapter.clearAllPass() }
        // Keypad positions: 10 is the digit 0, 11 deletes, the rest are digit position + 1
        binding.rvNumber.adapter = NumberAdapter(object : NumberAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    11 -> passcodeAdapter.removePass()
                    // For example, position 4 enters the digit 5.
                    10 -> addPass(0)
                    else -> addPass(position + 1)
                }
            }
        })
    }

    private fun addPass(number: Int) {
        binding.tvErrorPasscodeAgain.visibility = GONE
        passcodeAdapter.addPass(number)
        // Only a full set of dots is checked, so partial input never shows the error.
        if (!passcodeAdapter.isFullPass()) return
        if (passcodeAdapter.getPass() == currentPasscode) {
            // The dots are left full on success; what follows is up to the listener.
            iEnterCurrentPasscode?.onCorrectPasscode()
        } else {
            binding.tvErrorPasscodeAgain.visibility = VISIBLE
            // Clearing after a miss lets the user retry at once, while the error stays visible
            // until the next digit.
            passcodeAdapter.clearAllPass()
        }
    }

    /** Showing starts from empty dots with the length of the passcode in use. */
    fun showViewEnterCurrentPasscode(isShow: Boolean) {
        visibility = if (isShow) VISIBLE else GONE
        // Runs when hiding as well as showing, so the view is reset either way.
        passcodeAdapter.updateLengthPass(currentPasscode.length)
        passcodeAdapter.clearAllPass()
        binding.tvErrorPasscodeAgain.visibility = GONE
    }

    interface IEnterCurrentPasscode {
        fun onCorrectPasscode()
    }
}
