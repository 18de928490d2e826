/*
 * Builds a form for entering a new six-digit passcode and repeating it, fed by an on-screen number
 * pad. A tap on either field picks which adapter receives digits. That choice is tracked in
 * typeInputPass, and the image level of the two field backgrounds follows it. Each keypad tap adds
 * or removes a digit in the selected adapter, then checkValidPass compares both entries and
 * reports to the ICreateNewPasscode listener. When the first field is full, input moves to the
 * second field on its own, and each clear button stays disabled until a digit is added to its
 * field.
 */
package com.beldezo.lockscreen.os12.ui.views.changepasscode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.databinding.LayoutSetNewPassBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.NumberAdapter
import com.beldezo.lockscreen.os12.utils.Util

class ViewNewPassCode : ConstraintLayout {
    /**
     * Selects which adapter the keypad writes to and holds either typePassOne or typePassAgain.
     */
    private var typeInputPass = typePassOne
    /**
     * Both adapters are created in initListener, so any method that touches them needs a
     * constructor to have finished first.
     */
    private lateinit var passcodeAdapter: ChangePassCodeAdapter
    private lateinit var passcodeAdapterAgain: ChangePassCodeAdapter

    /**
     * Gets onCreateDone with the matching code, or onError after every clear and after each keypad
     * tap that leaves the pair incomplete or different.
     */
    var iCreateNewPasscode: ICreateNewPasscode? = null

    /**
     * The property initializer inflates and attaches this before every constructor body runs, so
     * initView and initListener can already use it.
     */
    var binding = LayoutSetNewPassBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        initListener()
    }

    /**
     * Both entries must hold six characters and be equal. For example, "123456" and "123455" show
     * the error text and call onError. "12345" and "123456" hide the error text but still call
     * onError, since one entry is incomplete.
     */
    private fun checkValidPass() {
        if (passcodeAdapter.pass.length == 6 && passcodeAdapterAgain.pass.length == 6) {
            if (passcodeAdapter.pass == passcodeAdapterAgain.pass) {
                setVisibleError(false)
                iCreateNewPasscode?.onCreateDone(passcodeAdapter.pass)
            } else {
                setVisibleError(true)
                iCreateNewPasscode?.onError()
            }
        } else {
            setVisibleError(false)
            iCreateNewPasscode?.onError()
        }
    }

    private fun initListener() {
        // Clearing does not move the input selection, so typeInputPass keeps its current value.
        binding.imClearEditNewPasscode.setOnClickListener {
            passcodeAdapter.clearAllPass()

            iCreateNewPasscode?.onError()
            setEnableImClear(false, it)
            setVisibleKeyNumber(true)
        }
        binding.imClearEditNewPasscodeAgain.setOnClickListener {
            passcodeAdapterAgain.clearAllPass()
            iCreateNewPasscode?.onError()

            setEnableImClear(false, it)
            setVisibleKeyNumber(true)
        }
        // The background and the recycler of a field run the same selection steps, so a tap
        // anywhere on a field selects it.
        binding.vBgPasscode.setOnClickListener {
            typeInputPass = typePassOne
            setVisibleKeyNumber(true)
            binding.vBgPasscode.setImageLevel(1)
            binding.vBgPasscodeAgain.setImageLevel(0)
        }
        binding.vBgPasscodeAgain.setOnClickListener {
            typeInputPass = typePassAgain
            setVisibleKeyNumber(true)
            binding.vBgPasscode.setImageLevel(0)
            binding.vBgPasscodeAgain.setImageLevel(1)
        }

        binding.rvPasscode.setOnClickListener {
            typeInputPass = typePassOne
            setVisibleKeyNumber(true)
            binding.vBgPasscode.setImageLevel(1)
            binding.vBgPasscodeAgain.setImageLevel(0)
        }

        binding.rvPasscodeAgain.setOnClickListener {
            typeInputPass = typePassAgain
            setVisibleKeyNumber(true)
            binding.vBgPasscode.setImageLevel(0)
            binding.vBgPasscodeAgain.setImageLevel(1)
        }

        // The passcode adapters are created further down, after this keypad adapter is set; this
        // works because the callbacks only run on later taps.
        binding.rvNumber.adapter = NumberAdapter(object : NumberAdapter.OnItemClickListener {
            // Keypad positions: 10 is the digit 0, 11 deletes, the rest are digit position + 1
            override fun onItemClick(pos: Int) {
                when (pos) {
                    10 -> {
                        addPass(0)
                    }

                    11 -> {
                        removePass()
                    }

                    else -> {
                        addPass(pos + 1)
                    }
                }
                // This also runs after deletions, so removing a digit from a complete pair reports
                // onError.
                checkValidPass()
            }

            private fun addPass(number: Int) {
                if (typeInputPass == typePassOne) {
                    passcodeAdapter.addPass(number)
                    setEnableImClear(true, binding.imClearEditNewPasscode)

                    // Once the first field holds six digits, later digits go to the repeat field
                    // until the user selects the first field again.
                    if (passcodeAdapter.list.size >= 6) {
                        typeInputPass = typePassAgain
                        setVisibleKeyNumber(true)
                        binding.vBgPasscode.setImageLevel(0)
                        binding.vBgPasscodeAgain.setImageLevel(1)
                    }

                } else {
                    passcodeAdapterAgain.addPass(number)
                    setEnableImClear(true, binding.imClearEditNewPasscodeAgain)
                }
            }

            // Deleting never switches fields, even when the selected field is empty.
            private fun removePass() {
                if (typeInputPass == typePassOne) {
                    passcodeAdapter.removePass()
                } else {
                    passcodeAdapterAgain.removePass()
                }
            }
        })

        passcodeAdapter = ChangePassCodeAdapter()
        binding.rvPasscode.adapter = passcodeAdapter

        passcodeAdapterAgain = ChangePassCodeAdapter()
        binding.rvPasscodeAgain.adapter = passcodeAdapterAgain
    }

    private fun initView() {
        // The bottom padding equals the value from Util.getHeightNav plus 8 pixels.
        binding.rvNumber.setPadding(0, 0, 0, Util.getHeightNav(context) + 8)
        binding.tvEnterNewPasscode.setTextColor(Color.BLACK)
        binding.tvEnterNewPasscodeAgain.setTextColor(Color.BLACK)
        binding.tvErrorPasscodeAgain.visibility = GONE
        typeInputPass = typePassOne
        setVisibleKeyNumber(true)
        binding.vBgPasscode.setImageLevel(1)
        binding.vBgPasscodeAgain.setImageLevel(0)
    }


    /**
     * A disabled clear button stays on screen at 40% opacity rather than being hidden.
     */
    private fun setEnableImClear(status: Boolean, view: View) {
        view.isEnabled = status

        if (status) {
            view.alpha = 1f
        } else {
            view.alpha = 0.4f
        }
    }

    /**
     * Only VISIBLE counts, so the INVISIBLE state set by setVisibleKeyNumber(false) returns false.
     */
    fun isVisibleKeyboard(): Boolean {
        return binding.rvNumber.visibility == VISIBLE
    }

    fun setVisibleKeyNumber(status: Boolean) {
        binding.rvNumber.visibility = if (status) VISIBLE else INVISIBLE
    }

    /**
     * This resets both entries, the selection and both clear buttons whether the view is being
     * shown or hidden, so a reopened view starts empty with the first field selected.
     */
    fun showViewEnterCurrentPasscode(isShow: Boolean) {
        typeInputPass = typePassOne
        binding.vBgPasscode.setImageLevel(1)
        binding.vBgPasscodeAgain.setImageLevel(0)
        visibility = if (isShow) VISIBLE else GONE
        setVisibleKeyNumber(true)
        passcodeAdapter.clearAllPass()
        passcodeAdapterAgain.clearAllPass()
        setEnableImClear(false, binding.imClearEditNewPasscode)
        setEnableImClear(false, binding.imClearEditNewPasscodeAgain)
    }

    /**
     * Image level 2 is set only when the error is shown; hiding the error leaves the level
     * unchanged.
     */
    private fun setVisibleError(status: Boolean) {
        binding.tvErrorPasscodeAgain.visibility = if (status) VISIBLE else GONE
        if (status) {
            binding.vBgPasscodeAgain.setImageLevel(2)
        }
    }

    companion object {
        private const val typePassOne: Int = 0
        private const val typePassAgain: Int = 1
    }

    /**
     * The host implements this to learn the result of each validation.
     */
    interface ICreateNewPasscode {
        fun onCreateDone(pass: String)
        fun onError()
    }
}
