package com.beldezo.lockscreen.os12.feature.pass

import android.app.Activity
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.interfaces.CallBackLockScreen
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J4 a wrong code shakes, the right one unlocks; J6 three wrong codes -> question -> new code. */
@RunWith(RobolectricTestRunner::class)
class ViewPassCodeTest {
    private lateinit var pass: ViewPassCode
    private var unlocked = 0

    @Before
    fun setUp() {
        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        pass = ViewPassCode(activity)
        activity.setContentView(pass)
        pass.setCallBackCenterView(object : CallBackLockScreen {
            override fun onEmergency() {}
            override fun onShowSelectTheme() {}
            override fun onSuccessPass(packageNameOpen: String?) {}
            override fun onSuccessPass(notyNeedOpenCurrent: NotyModel?) {}
            override fun onClickControl() {}
            override fun onCancel() {}
            override fun onClickWidget() {}
            override fun onOpenCamera() {}
            override fun onOpenLock() { unlocked++ }
        })
        pass.showLock(ViewPassCode.TypeShowLock.OPEN_SCREEN)
        idle(300)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val digitIds = intArrayOf(
        R.id.im_number_0, R.id.im_number_1, R.id.im_number_2, R.id.im_number_3, R.id.im_number_4,
        R.id.im_number_5, R.id.im_number_6, R.id.im_number_7, R.id.im_number_8, R.id.im_number_9
    )

    private fun enter(code: String) {
        code.forEach { pass.findViewById<View>(digitIds[it - '0'])!!.performClick() }
        idle(600) // the check runs 200 ms after the last digit; a shake lasts about 300 ms
    }

    @Test
    fun wrongCodeShakesAndTheRightOneUnlocks() {
        enter("999999")
        assertEquals(0, unlocked)
        // the phone buzzes as the dots shake (the shake itself ends within the idle)
        assertArrayEquals(longArrayOf(30L), shadowOf(pass.context.getSystemService(Vibrator::class.java)).pattern)
        enter("123456")
        assertEquals(1, unlocked)
    }

    @Test
    fun deletingTheLastDigitBeforeTheCheckCountsNoWrongCode() {
        "123456".forEach { pass.findViewById<View>(digitIds[it - '0'])!!.performClick() }
        pass.findViewById<View>(R.id.tv_delete)!!.performClick() // within the 200 ms before the check
        idle(600)
        // no buzz: the five digits left were not checked as a wrong code, and they are still there
        assertEquals(null, shadowOf(pass.context.getSystemService(Vibrator::class.java)).pattern)
        enter("6")
        assertEquals(1, unlocked)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun threeWrongCodesAskTheSecurityQuestionAndANewCodeIsStored() {
        SharedPreferenceHelper.storeString("security_question", "security_question_born")
        SharedPreferenceHelper.storeString("security_answer", "Paris")
        repeat(3) { enter("000000") }
        val question = pass.findViewById<View>(R.id.edtEnterAnswer)!!
        assertEquals(View.VISIBLE, (question.parent.parent as View).visibility)
        assertEquals(pass.context.getString(R.string.set_new_passcode), pass.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // a wrong answer first: its error goes with the question block once the right one is given
        for (answer in listOf("Rome", "paris")) {
            (question as EditText).setText(answer)
            tapOnPhone(pass.findViewById<View>(R.id.tv_confirm)!!)
            idle(300)
        }
        assertFalse(pass.findViewById<View>(R.id.tv_error_answer)!!.isShown)
        // the new code twice on the set-up pad (positions 0..8 are the digits 1..9); a mismatch first
        val keypad = pass.findViewById<RecyclerView>(R.id.rvNumber)!!
        for (code in listOf("246813", "135792", "246813", "246813")) {
            code.forEach { d ->
                val pos = if (d == '0') 10 else d - '1'
                keypad.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.vClick)!!.performClick()
                idle(50)
            }
            idle(500)
            if (code == "135792") {
                // the dialog says why, in the middle of the page, under the Back button
                val tryAgain = pass.findViewById<View>(R.id.tvTryAgain)!!
                val dialog = tryAgain.parent as ViewGroup
                assertTrue(dialog.children.any { it is TextView && it.isShown && it.text.toString() == pass.context.getString(R.string.passcode_not_match) })
                assertTrue(dialog.top > pass.findViewById<View>(R.id.lySetPass)!!.findViewById<View>(R.id.tvBack)!!.bottom)
                tapOnPhone(tryAgain)
                idle(500)
            }
        }
        assertEquals("246813", SharedPreferenceHelper.getString("key_save_passcode"))
    }
}
