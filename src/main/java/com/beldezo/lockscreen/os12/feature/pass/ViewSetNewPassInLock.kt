/*
 * Builds a passcode-setting panel in which a keypad feeds digits into pages of a ViewPager2 that
 * swiping cannot move, and each page holds one passcode entry row. The type string picks the flow:
 * in settings-change mode the pages are old passcode, new passcode and repeat, while other types
 * use only the new passcode and repeat pages. onPageSelected sets statusFocus, which decides the
 * adapter that receives each digit or delete. allowClickPass is shared by the scroll callback and
 * the shake animation to drop input while either runs. A matching repeat is handed to
 * onListenerNewPass, and a mismatch shows a dialog whose try-again button resets both entries.
 */
package com.beldezo.lockscreen.os12.feature.pass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.LayoutSetNewPassInLockBinding
import com.beldezo.lockscreen.os12.feature.adapter.PagerChangePassAdapter
import com.beldezo.lockscreen.os12.feature.adapter.PagerChangePassAdapter.OldPasscodeViewHolder
import com.beldezo.lockscreen.os12.ui.adapter.recycler.NumberAdapter
import com.beldezo.lockscreen.os12.utils.VibratorUtils
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.inv
import com.beldezo.lockscreen.os12.utils.show

class ViewSetNewPassInLock constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Names the page that has keypad focus, so each digit or delete reaches the right entry
     * adapter.
     */
    enum class FocusPass {
        PASS, PASS_AGAIN, OLD_PASS
    }

    companion object {

        /**
         * Of these type values, only TYPE_CHANGE_PASSWORD_IN_SETTINGS changes the paging in this
         * class, and TYPE_CHANGE_PASSWORD_IN_LOCK_SCREEN alone keeps the title and back icon
         * visible.
         */
        const val TYPE_CHANGE_PASSWORD_IN_LOCK_SCREEN = "TYPE_CHANGE_PASSWORD_IN_LOCK_SCREEN"
        const val TYPE_CHANGE_PASSWORD_IN_SETTINGS = "TYPE_CHANGE_PASSWORD_IN_SETTINGS"
        const val TYPE_SETUP_NEW_PASSWORD_IN_SETTINGS = "TYPE_SETUP_NEW_PASSWORD_IN_SETTINGS"

    }

    /**
     * onCancel fires from the back icon, and onNewPass fires only when both entries are full and
     * equal.
     */
    interface OnListenerNewPass {
        fun onCancel()
        fun onNewPass(passCode: String)
    }

    var onListenerNewPass: OnListenerNewPass? = null
    private var binding =
        LayoutSetNewPassInLockBinding.inflate(LayoutInflater.from(context), this, true)
    private var statusFocus: FocusPass = FocusPass.PASS
    /**
     * Digits each entry needs before it counts as full; the option panel sets it to 4 or 6.
     */
    private var lengthPasscode = 6
    /**
     * Set false while the pager scrolls and during the old-passcode shake, and keypad presses are
     * ignored while it is false.
     */
    internal var allowClickPass = true
    private var type = TYPE_CHANGE_PASSWORD_IN_LOCK_SCREEN
    internal var pagerChangePassAdapter: PagerChangePassAdapter? = null

    init {
        initView()
    }

    /**
     * Call after construction: the init block builds the adapter with the default type, and this
     * replaces it with one made for the given type and the current length.
     */
    fun setType(type: String) {
        this.type = type
        pagerChangePassAdapter = PagerChangePassAdapter(lengthPasscode, type)
        binding.vpPasscode.adapter = pagerChangePassAdapter
        if (type != TYPE_CHANGE_PASSWORD_IN_LOCK_SCREEN) {
            binding.tvTitle.visibility = GONE
            binding.iconBack.visibility = GONE
        }

        // Posted so the jump to page 0 runs after the new adapter is attached; in settings-change
        // mode page 0 is the old passcode.
        binding.vpPasscode.post {
            binding.vpPasscode.setCurrentItem(0, false)
        }
    }

    /**
     * Blocks input, shows the error text, vibrates and shakes the entry row; input comes back only
     * after the follow-up animation's end action clears the old entry.
     */
    private fun animateErrorOldPass(holder: OldPasscodeViewHolder) {
        allowClickPass = false
        holder.binding.tvErrorPassword.show()
        VibratorUtils.getInstance(context).vibrator()
        // Slides between -50 and 50 px in 50 ms runs; repeatCount 5 with REVERSE gives six runs,
        // about 300 ms in all.
        val shakeAnimation = TranslateAnimation(-50f, 50f, 0f, 0f)
        shakeAnimation.duration = 50
        shakeAnimation.repeatCount = 5
        shakeAnimation.repeatMode = Animation.REVERSE

        // Giữ cho layout ở trạng thái cuối của animation sau khi kết thúc
        shakeAnimation.fillAfter = true

        holder.binding.rvPasscode.startAnimation(shakeAnimation)
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // This property animation runs after the shake, and its end action is the only
                // place that clears the old entry and re-enables input.
                holder.binding.rvPasscode.animate().translationX(50f)
                    .setDuration(25)
                    .withEndAction {
                        pagerChangePassAdapter?.oldPasscodeAdapter?.clearAllPass()
                        allowClickPass = true
                    }.start()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Does nothing unless both entries hold exactly lengthPasscode digits, so a partial entry
     * never counts as a mismatch.
     */
    private fun checkValidPass() {
        val pass = pagerChangePassAdapter?.passcodeAdapter?.getPass() ?: ""
        val passAgain = pagerChangePassAdapter?.passcodeAgainAdapter?.getPass() ?: ""
        if (pass.length == lengthPasscode && passAgain.length == lengthPasscode) {
            if (pass == passAgain) {
                onVerifySuccess(pass)
            } else {
                onVerifyError()
            }
        }
    }

    /**
     * The pager's first child is its inner RecyclerView, and page 0 is the old-passcode page; if
     * that holder is not bound, nothing is hidden.
     */
    private fun hidePasscodeOldError() {
        val holder =
            (binding.vpPasscode[0] as RecyclerView).findViewHolderForAdapterPosition(0) as? OldPasscodeViewHolder?
                ?: return
        holder.binding.tvErrorPassword.gone()
    }

    private fun initView() {
        pagerChangePassAdapter = PagerChangePassAdapter(lengthPasscode, type)
        binding.vpPasscode.adapter = pagerChangePassAdapter
        // Swiping is off, so pages change only through setCurrentItem calls in this class.
        binding.vpPasscode.isUserInputEnabled = false

        // The cancel callback fires before the view is hidden.
        binding.iconBack.setOnClickListener {
            onListenerNewPass?.onCancel()
            onHide()
        }


        binding.tvPassCodeOptions.setOnClickListener {
            binding.viewOptionPassCode.onShow()
            setVisibleKeyNumber(false)
        }

        // Picking a length updates the adapter, then clears the new entries and jumps back without
        // animation.
        binding.viewOptionPassCode.onSelectedListener = object :
            ViewOptionPassCode.OnSelectedListener {
            override fun onSelected4Number() {
                lengthPasscode = 4
                updateLengthToAdapter()
            }

            fun updateLengthToAdapter() {
                pagerChangePassAdapter?.updateLengthPass(lengthPasscode)
                resetPasscode(false)
            }

            override fun onSelected6Number() {
                lengthPasscode = 6
                updateLengthToAdapter()
            }

            // Called when the option panel closes, to bring back the keypad and the options text.
            override fun onHide() {
                setVisibleKeyNumber(true)
            }
        }

        binding.vpPasscode.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page index means a different entry depending on type, for example page 1 is
                // the repeat page normally but the new passcode page in settings-change mode.
                if (type != TYPE_CHANGE_PASSWORD_IN_SETTINGS) {
                    if (position == 0) {
                        statusFocus = FocusPass.PASS
                        binding.tvPassCodeOptions.visibility = VISIBLE
                    } else {
                        statusFocus = FocusPass.PASS_AGAIN
                        binding.tvPassCodeOptions.visibility = INVISIBLE
                    }
                } else {
                    when (position) {
                        0 -> {
                            statusFocus = FocusPass.OLD_PASS
                            // Length options are shown only on the new passcode page, because
                            // changing length there also clears both new entries.
                            binding.tvPassCodeOptions.inv()
                        }

                        1 -> {
                            statusFocus = FocusPass.PASS
                            binding.tvPassCodeOptions.show()
                        }

                        2 -> {
                            statusFocus = FocusPass.PASS_AGAIN
                            binding.tvPassCodeOptions.inv()
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Blocks keypad input until a page change settles, so digits pressed mid-scroll
                // are dropped and not sent to the wrong page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    allowClickPass = true
                } else {
                    allowClickPass = false
                }
            }
        })

        binding.rvNumber.adapter = NumberAdapter(object : NumberAdapter.OnItemClickListener {

            // Read on each access, so a passcode saved afterwards is seen here.
            val currentPasscode get() = SharedPreferenceHelper.getString("key_save_passcode")

            // Positions 0 to 8 map to digits 1 to 9, 10 maps to 0 and 11 deletes.
            override fun onItemClick(position: Int) {
                if (!allowClickPass) {
                    return
                }
                when (position) {
                    11 -> {
                        // remove number
                        removePass()
                    }

                    10 -> {
                        addPass(0)
                    }

                    else -> {
                        addPass(position + 1)
                    }
                }
            }

            // Deletes from the entry of the focused page; outside settings-change mode any focus
            // other than PASS goes to the repeat entry.
            fun removePass() {
                if (type != TYPE_CHANGE_PASSWORD_IN_SETTINGS) {
                    if (statusFocus == FocusPass.PASS) {
                        pagerChangePassAdapter?.passcodeAdapter?.removePass()
                    } else {
                        pagerChangePassAdapter?.passcodeAgainAdapter?.removePass()
                    }
                } else {
                    when (statusFocus) {
                        FocusPass.OLD_PASS -> {
                            pagerChangePassAdapter?.oldPasscodeAdapter?.removePass()
                        }
                        FocusPass.PASS -> {
                            pagerChangePassAdapter?.passcodeAdapter?.removePass()
                        }
                        FocusPass.PASS_AGAIN -> {
                            pagerChangePassAdapter?.passcodeAgainAdapter?.removePass()
                        }
                    }
                }


            }

            // When an entry fills, the pager moves on, and when the repeat entry fills, the two
            // new entries are compared.
            fun addPass(number: Int) {
                if (type != TYPE_CHANGE_PASSWORD_IN_SETTINGS) {
                    if (statusFocus == FocusPass.PASS) {
                        pagerChangePassAdapter?.passcodeAdapter?.addPass(number)
                        if (pagerChangePassAdapter?.passcodeAdapter?.isFullPass() == true) {
                            binding.vpPasscode.setCurrentItem(1)
                        }
                    } else {
                        pagerChangePassAdapter?.passcodeAgainAdapter?.addPass(number)
                        if (pagerChangePassAdapter?.passcodeAgainAdapter?.isFullPass() == true) {
                            checkValidPass()
                        }
                    }
                } else {
                    when (statusFocus) {
                        FocusPass.OLD_PASS -> {
                            // Any earlier error text is hidden as soon as a new digit is typed.
                            hidePasscodeOldError()
                            pagerChangePassAdapter?.oldPasscodeAdapter?.addPass(number)
                            // The check runs after every digit, not only when the entry is full,
                            // so it advances as soon as the typed digits equal the saved passcode,
                            // for example typing 123456 when 123456 is saved.
                            if (pagerChangePassAdapter?.oldPasscodeAdapter?.getPass() == currentPasscode) {
                                binding.vpPasscode.setCurrentItem(1, true)
                            } else if (pagerChangePassAdapter?.oldPasscodeAdapter?.isFullPass() == true && pagerChangePassAdapter?.oldPasscodeAdapter?.getPass() != currentPasscode) {
                                // The error shake only runs once the entry is full and still does
                                // not match.
                                showPasscodeOldError()
                            }
                        }
                        FocusPass.PASS -> {
                            pagerChangePassAdapter?.passcodeAdapter?.addPass(number)
                            if (pagerChangePassAdapter?.passcodeAdapter?.isFullPass() == true) {
                                binding.vpPasscode.setCurrentItem(2)
                            }
                        }
                        FocusPass.PASS_AGAIN -> {
                            pagerChangePassAdapter?.passcodeAgainAdapter?.addPass(number)
                            if (pagerChangePassAdapter?.passcodeAgainAdapter?.isFullPass() == true) {
                                checkValidPass()
                            }
                        }
                    }
                }

            }


        })
        // Try again clears both new entries and slides back to the first new-passcode page.
        binding.layoutDialogPassDidNotMatch.tvTryAgain.setOnClickListener {
            resetPasscode(true)
        }
    }

    fun onHide() {
        visibility = GONE
    }

    /**
     * Showing the panel clears any earlier new entries and hides a leftover mismatch dialog.
     */
    fun onShow() {
        visibility = VISIBLE
        resetPasscode(false)
    }

    /**
     * Leaves the old-passcode entry as it is and clears only the new and repeat entries; in
     * settings-change mode it goes to page 1, which skips the old-passcode check.
     */
    fun resetPasscode(smooth: Boolean) {
        binding.layoutDialogPassDidNotMatch.root.visibility = GONE
        pagerChangePassAdapter?.passcodeAdapter?.clearAllPass()
        pagerChangePassAdapter?.passcodeAgainAdapter?.clearAllPass()
        if (type != TYPE_CHANGE_PASSWORD_IN_SETTINGS) {
            binding.vpPasscode.setCurrentItem(0, smooth)
        } else {
            binding.vpPasscode.setCurrentItem(1, smooth)
        }
    }

    private fun onVerifyError() {
        binding.layoutDialogPassDidNotMatch.root.visibility = VISIBLE
    }

    private fun onVerifySuccess(passcode: String) {
        onListenerNewPass?.onNewPass(passcode)
    }

    /**
     * INVISIBLE, not GONE, keeps the keypad's space in the layout while the option panel is open.
     */
    private fun setVisibleKeyNumber(isShow: Boolean) {
        binding.rvNumber.visibility = if (isShow) VISIBLE else INVISIBLE
        binding.tvPassCodeOptions.visibility = if (isShow) VISIBLE else INVISIBLE
    }

    /**
     * Finds the old-passcode page holder the same way hidePasscodeOldError does, and skips the
     * shake if that page is not bound.
     */
    private fun showPasscodeOldError() {
        val holder =
            (binding.vpPasscode[0] as RecyclerView).findViewHolderForAdapterPosition(0) as? OldPasscodeViewHolder?
                ?: return
        animateErrorOldPass(holder)

    }
}
