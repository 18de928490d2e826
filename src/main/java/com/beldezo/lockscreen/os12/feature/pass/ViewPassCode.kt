/*
 * Collects passcode digits on a lock screen, checks them against a passcode stored in shared
 * preferences and tells a CallBackLockScreen what to do next, based on why the pad was shown.
 * Callers register the callback, then call a showLock overload, which clears any pending target,
 * stores the reason and fades the view in. Becoming visible reloads the passcode length from
 * storage and rebuilds the digit slots. Digit taps fill listPasscode, and filling the last slot
 * triggers a check. A wrong entry vibrates and shakes the dots, and every third failure in a row
 * opens a VerifyQuestionView that can reload the length or lock input for 15 minutes.
 */
package com.beldezo.lockscreen.os12.feature.pass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.os.CountDownTimer
import android.widget.TextView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.LayoutPasscodeBinding
import com.beldezo.lockscreen.os12.interfaces.CallBackLockScreen
import com.beldezo.lockscreen.os12.utils.BackgroundHelper
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.VibratorUtils

class ViewPassCode : FrameLayout, View.OnClickListener {
    /**
     * Holds one entry per digit slot, and its size follows lengthPasscode. Digits fill from the
     * front and are cleared from the back.
     */
    private var listPasscode: MutableList<Int> = ArrayList()
    /**
     * Number of wrong entries that brings up the retrieval question view. The counter is reset
     * when this count is reached.
     */
    private val maxErrorPassToShowRetriever = 3
    /**
     * Kept in memory only. A success also writes 0 to the preference key
     * COUNT_ERROR_ANSWER_PASSCODE.
     */
    private var countTryPassError = 0
    /**
     * Starts at 6 and is replaced by the stored passcode's length whenever the view becomes
     * visible, falling back to 6 when nothing is stored.
     */
    private var lengthPasscode = 6
    private var callBackLocCenterView: CallBackLockScreen? = null
    private var verifyQuestionView: VerifyQuestionView? = null
    private var packageNameOpen: String? = null
    private var notyNeedOpenCurrent: NotyModel? = null
    private var typeControlOpen: String? = null

    /**
     * Chooses which callback method checkPasscode calls on success. Each showLock call sets it
     * again.
     */
    private var typeShowLock: TypeShowLock = TypeShowLock.OPEN_SCREEN

    /**
     * True while the wrong-passcode shake runs. addPasscode ignores digits during that time, so
     * the slots cannot refill mid-shake.
     */
    private var shaking = false
    lateinit var binding: LayoutPasscodeBinding

    /**
     * Every constructor inflates and attaches the binding before init, because init's steps read
     * binding views.
     */
    constructor(context: Context) : super(context) {
        binding = LayoutPasscodeBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutPasscodeBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutPasscodeBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        createListPassCode()
        initView()
        listener()
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    private fun initView() {
        checkShowEmergency()

        // Dims the button to half alpha while pressed and restores it on release or cancel.
        // Returning false leaves the event unconsumed, so the click listener still fires.
        binding.tvDelete.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.tvDelete.alpha = 0.5f;
                    return@setOnTouchListener false;
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    binding.tvDelete.alpha = 1f;
                    return@setOnTouchListener false;
                }
            }
            return@setOnTouchListener false;
        }

        binding.tvEmergency.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.tvEmergency.alpha = 0.5f;
                    return@setOnTouchListener false;
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    binding.tvEmergency.alpha = 1f;
                    return@setOnTouchListener false;
                }
            }
            return@setOnTouchListener false;
        }
    }

    private fun listener() {
        binding.imNumber0.setOnClickListener(this)
        binding.imNumber1.setOnClickListener(this)
        binding.imNumber2.setOnClickListener(this)
        binding.imNumber3.setOnClickListener(this)
        binding.imNumber4.setOnClickListener(this)
        binding.imNumber5.setOnClickListener(this)
        binding.imNumber6.setOnClickListener(this)
        binding.imNumber7.setOnClickListener(this)
        binding.imNumber8.setOnClickListener(this)
        binding.imNumber9.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvEmergency.setOnClickListener(this)
    }

    /**
     * Writes the digit into the first empty slot and stops. Filling the last slot schedules a
     * check 200 ms later, and the -1 test then skips the check if a delete emptied a slot
     * meanwhile. With every slot full, no -1 is found and the tap does nothing. Example: with
     * length 4 and slots [3,1,-1,-1], tapping 7 gives [3,1,7,-1] and no check is scheduled.
     */
    private fun addPasscode(i: Int) {
        if (shaking) {
            return
        }
        for (j in listPasscode.indices) {
            if (listPasscode[j] == -1) {
                listPasscode[j] = i
                setViewSelected()
                if (j == lengthPasscode - 1) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!listPasscode.contains(-1)) checkPasscode()
                    }, 200)
                }
                break
            }
        }
    }

    private fun checkShowEmergency() {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // PHONE_TYPE_NONE means the device has no telephony radio, so the emergency button is
        // hidden.
        if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
            binding.tvEmergency.visibility = View.VISIBLE
        } else {
            binding.tvEmergency.visibility = View.GONE
        }
    }

    /**
     * True when any slot holds a digit. setViewSelected uses this to label the button Delete or
     * Cancel.
     */
    private fun checkButtonCancel(): Boolean {
        for (number in listPasscode) {
            if (number != -1) {
                return true
            }
        }
        return false
    }

    /**
     * Joins the slot digits and compares them with the string stored under key_save_passcode. On a
     * match it hides the pad without animation before dispatching on typeShowLock. On a mismatch
     * it shakes and counts the failure. Both paths end by clearing the slots and redrawing the
     * dots.
     */
    private fun checkPasscode() {
        val localPasscode = SharedPreferenceHelper.getStringWithDefault(
            "key_save_passcode",
            ""
        )
        if (localPasscode == getPasscodeFromList()) {
            hideLockNoAni()
            when (typeShowLock) {
                TypeShowLock.CLICK_CONTROL -> callBackLocCenterView?.onClickControl()
                TypeShowLock.OPEN_NOTY -> callBackLocCenterView?.onSuccessPass(notyNeedOpenCurrent)
                TypeShowLock.OPEN_CAMERA -> callBackLocCenterView?.onOpenCamera()
                TypeShowLock.OPEN_PACKAGE_NAME -> callBackLocCenterView?.onSuccessPass(
                    packageNameOpen
                )

                TypeShowLock.OPEN_SCREEN -> callBackLocCenterView?.onOpenLock()
                TypeShowLock.SHOW_SELECT_THEME -> callBackLocCenterView?.onShowSelectTheme()
                TypeShowLock.CLICK_ITEM_WIDGET -> callBackLocCenterView?.onClickWidget()
            }
            // Success resets both the in-memory failure count and the stored one.
            countTryPassError = 0
            SharedPreferenceHelper.storeInt("COUNT_ERROR_ANSWER_PASSCODE", 0)
        } else {
            VibratorUtils.getInstance(context).vibrator()
            // Moves the dot row between -50 and +50 px horizontally. It plays once and then 5
            // reversed repeats of 50 ms each, about 300 ms in total.
            val shakeAnimation = TranslateAnimation(-50f, 50f, 0f, 0f)
            shakeAnimation.duration = 50
            shakeAnimation.repeatCount = 5
            shakeAnimation.repeatMode = Animation.REVERSE
            binding.lnPasscode.startAnimation(shakeAnimation)
            shaking = true
            shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    shaking = false
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            errorPasscode()
        }
        // Runs for both outcomes, so a wrong entry is wiped and must be typed again.
        createListPassCode()
        setViewSelected()
    }

    /**
     * Called first in showLock, so a package or notification from an earlier request is not
     * delivered for a new one.
     */
    private fun clearValueOpen() {
        notyNeedOpenCurrent = null
        packageNameOpen = null
        typeShowLock = TypeShowLock.OPEN_SCREEN
    }

    /**
     * Example: the third wrong entry raises the count from 2 to 3, which resets it to 0 and shows
     * the retrieval view. The next wrong entry then counts as 1.
     */
    private fun errorPasscode() {
        countTryPassError += 1
        if (countTryPassError >= maxErrorPassToShowRetriever) {
            countTryPassError = 0
            setViewRetrievePasscode()
        }
    }

    /**
     * Creates the question view on first need, sized to fill the container (-1 is MATCH_PARENT),
     * and reuses it afterwards. Its listener reloads the passcode length after a change, or starts
     * the input lockout.
     */
    private fun setViewRetrievePasscode() {
        if (verifyQuestionView == null) {
            verifyQuestionView = VerifyQuestionView(context)
            binding.container.addView(verifyQuestionView, LayoutParams(-1, -1))
            verifyQuestionView?.setListener(object : VerifyQuestionView.IListener {
                override fun onChangePasscode() {
                    setUpViewLengthPasscode()
                }

                override fun onLockInputPasscode() {
                    this@ViewPassCode.lockInputPasscode()
                }
            })
        }
        verifyQuestionView?.setViewRetrievePasscode()
    }

    /**
     * Hides the question view, hides the pass group and shows a countdown for 15 minutes (900000
     * ms). Each one-second tick rewrites the text in minute-second form using the current locale.
     * onFinish restores the pad.
     */
    private fun lockInputPasscode() {
        verifyQuestionView?.onHide()
        val time = 15 * 60 * 1000L
        binding.tvLockTime.text = String.format(context.getString(R.string.lock_time), "900000")
        binding.tvLockTime.visibility = View.VISIBLE
        binding.grPass.visibility = View.INVISIBLE
        val localeCompat = LocaleUtils.getLocaleCompat(resources)
        object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val duration: String =
                    DateUtils.convertLongToMinuteSecond(millisUntilFinished, localeCompat)
                binding.tvLockTime.text = String.format(context.getString(R.string.lock_time), duration)
            }

            override fun onFinish() {
                binding.tvLockTime.visibility = View.GONE
                binding.grPass.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Level 0 draws an empty dot and level 1 a filled one. The list needs at least four slots. The
     * fifth and sixth dots are read only for a six-slot list and are forced empty otherwise.
     */
    private fun setViewSelected() {
        binding.im0.setImageLevel(if (listPasscode[0] == -1) 0 else 1)
        binding.im1.setImageLevel(if (listPasscode[1] == -1) 0 else 1)
        binding.im2.setImageLevel(if (listPasscode[2] == -1) 0 else 1)
        binding.im3.setImageLevel(if (listPasscode[3] == -1) 0 else 1)
        if (listPasscode.size == 6) {
            binding.im4.setImageLevel(if (listPasscode[4] == -1) 0 else 1)
            binding.im5.setImageLevel(if (listPasscode[5] == -1) 0 else 1)
        } else {
            binding.im4.setImageLevel(0)
            binding.im5.setImageLevel(0)
        }

        // onClick compares this label text to decide between cancelling and deleting.
        binding.tvDelete.text = if (checkButtonCancel()) context.getString(R.string.delete) else context.getString(R.string.cancel)
    }

    /**
     * Clears the last filled slot, for example [3,1,7,-1] becomes [3,1,-1,-1]. When every slot is
     * empty nothing changes.
     */
    private fun deletePasscode() {
        for (position in listPasscode.size - 1 downTo 0) {
            if (listPasscode[position] != -1) {
                listPasscode[position] = -1
                setViewSelected()
                break
            }
        }
    }

    fun hideLockNoAni() {
        resetViewPass()
        visibility = View.GONE
    }

    /**
     * Cancels any running fade so two fades do not fight over alpha. Fades to 0 over 200 ms, then
     * clears the digits and hides. Alpha stays at 0, and showLock fades it back to 1.
     */
    fun hideLock() {
        this.animate().cancel()
        this.animate().alpha(0f).setDuration(200L).withEndAction {
            resetViewPass()
            this.visibility = View.GONE
        }.start()
    }

    private fun resetViewPass() {
        createListPassCode()
        setViewSelected()
    }

    /**
     * Clears and refills in place, so the same list object is kept. Its size becomes
     * lengthPasscode.
     */
    private fun createListPassCode(): MutableList<Int> {
        listPasscode.clear()
        // -1 marks an empty digit slot
        for (i in 0 until lengthPasscode) {
            listPasscode.add(-1)
        }
        return listPasscode
    }

    /**
     * Appends each slot's number text, so [1,2,3,4] gives "1234". It is called only once every
     * slot is filled.
     */
    private fun getPasscodeFromList(): String {
        var passcode = ""
        for (i in listPasscode.indices) {
            passcode += listPasscode[i].toString()
        }
        return passcode
    }

    fun setCallBackCenterView(callBackLockScreen: CallBackLockScreen) {
        callBackLocCenterView = callBackLockScreen
    }

    /**
     * Setting VISIBLE triggers onVisibilityChanged, which reloads the passcode length. The fade-in
     * ends with a layout request when the inflated root's width differs from this view's width.
     */
    fun showLock(typeShowLock: TypeShowLock) {
        clearValueOpen()
        this.typeShowLock = typeShowLock
        verifyQuestionView?.onHide()
        visibility = View.VISIBLE
        this.animate().cancel()
        this.animate().alpha(1f).setDuration(200L).withEndAction {
            if (binding.root.width != width) {
                binding.root.requestLayout()
            }
        }.start()
    }

    /**
     * Reloads the two labels from resources after a language change.
     */
    fun onUpdateLanguage() {
        binding.tvEnterPasscode.text = context.getString(R.string.enter_passcode)
        binding.tvEmergency.text = context.getString(R.string.emergency)
    }

    /**
     * The value becomes packageNameOpen for OPEN_PACKAGE_NAME or typeControlOpen for
     * CLICK_CONTROL, and is ignored for other types. It is stored after showLock, because
     * showLock's clearValueOpen would erase it.
     */
    fun showLock(typeShowLock: TypeShowLock, value: String) {
        showLock(typeShowLock)
        if (typeShowLock == TypeShowLock.OPEN_PACKAGE_NAME) {
            this.packageNameOpen = value
        } else if (typeShowLock == TypeShowLock.CLICK_CONTROL) {
            this.typeControlOpen = value
        }
    }

    /**
     * The notification is stored after showLock for the same reason, so it survives
     * clearValueOpen.
     */
    fun showLock(typeShowLock: TypeShowLock, notyModel: NotyModel) {
        showLock(typeShowLock)
        this.notyNeedOpenCurrent = notyModel
    }

    /**
     * Applies the theme's colorTime to the container's direct TextView children and to the lock
     * icon. The dots switch to the white drawable only when that color is exactly Color.WHITE.
     */
    private fun reloadTextColor() {
        (binding.container as ViewGroup).updateViewTextColors(ThemeHelper.itemCurrentTheme.colorTime)
        binding.imLock.setColorFilter(ThemeHelper.itemCurrentTheme.colorTime)
        binding.lnPasscode.updateViewColors(ThemeHelper.itemCurrentTheme.colorTime == Color.WHITE)
    }

    /**
     * Uses the blurred background only when one exists and otherwise keeps the current image. Text
     * colors are reloaded either way.
     */
    fun changeBackground() {
        if (BackgroundHelper.getInstance().blur != null) {
            binding.imBackground.setImageBitmap(BackgroundHelper.getInstance().blur)
        }
        reloadTextColor()
    }

    /**
     * Visits direct children only, so images nested deeper keep their drawable.
     */
    private fun ViewGroup.updateViewColors(isWhile: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                if (isWhile) {
                    child.setImageResource(R.drawable.ic_white_pass_code)
                } else {
                    child.setImageResource(R.drawable.ic_pass_code)
                }
            }
        }
    }

    /**
     * A stored passcode of "1234" gives length 4 and hides the fifth and sixth dots, while an
     * empty value falls back to 6. The slots are rebuilt at the new length.
     */
    private fun setUpViewLengthPasscode() {
        val localPasscode = SharedPreferenceHelper.getStringWithDefault(
            "key_save_passcode",
            ""
        )
        lengthPasscode = if (localPasscode.isNotEmpty()) localPasscode.length else 6
        if (lengthPasscode == 6) {
            binding.im4.visibility = View.VISIBLE
            binding.im5.visibility = View.VISIBLE
        } else {
            binding.im4.visibility = View.GONE
            binding.im5.visibility = View.GONE
        }
        createListPassCode()
    }

    /**
     * Visits direct children only.
     */
    private fun ViewGroup.updateViewTextColors(textColor: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                child.setTextColor(textColor)
            }
        }
    }

    /**
     * checkPasscode maps each value to exactly one callback method.
     */
    enum class TypeShowLock {
        OPEN_NOTY, OPEN_CAMERA, OPEN_PACKAGE_NAME, SHOW_SELECT_THEME, CLICK_ITEM_WIDGET, CLICK_CONTROL, OPEN_SCREEN
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_number_0 -> addPasscode(0)
            R.id.im_number_1 -> addPasscode(1)
            R.id.im_number_2 -> addPasscode(2)
            R.id.im_number_3 -> addPasscode(3)
            R.id.im_number_4 -> addPasscode(4)
            R.id.im_number_5 -> addPasscode(5)
            R.id.im_number_6 -> addPasscode(6)
            R.id.im_number_7 -> addPasscode(7)
            R.id.im_number_8 -> addPasscode(8)
            R.id.im_number_9 -> addPasscode(9)
            // The current label decides the action: Cancel reports onCancel, Delete removes the
            // last digit.
            R.id.tv_delete -> {
                if (binding.tvDelete.text == context.getString(R.string.cancel)) {
                    callBackLocCenterView?.onCancel()
                } else {
                    deletePasscode()
                }
            }

            // Entered digits are cleared after reporting the emergency tap.
            R.id.tv_emergency -> {
                callBackLocCenterView?.onEmergency()
                resetViewPass()
            }
        }
    }

    /**
     * Checks visibility only, not alpha, so the view still counts as shown during the hideLock
     * fade until its end action runs.
     */
    fun isShow(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Fires for changes to this view or an ancestor. The length is reloaded only when both the
     * changed view and this view are VISIBLE. Rebuilding the slots here discards any digits typed
     * before.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && this.visibility == View.VISIBLE) {
            setUpViewLengthPasscode()
        }
    }
}
