/*
 * Exercises ChangePasscodeFragment by typing digit strings into each passcode view's rvNumber and
 * checking what SharedPreferenceHelper holds afterwards. The first test sets a code in two
 * entries, recovers from a mismatch, keeps the default security question and saves everything. A
 * second fragment then finds that stored code, asks for the current one first and opens the
 * new-code view only after the right code is typed. The second test checks that a question picked
 * from the drop-down after the answer was typed is the one saved. closeHost runs after every test.
 */
package com.beldezo.lockscreen.os12.ui.settings

import android.os.Looper
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.main.changepasscode.ChangePasscodeFragment
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ChangePasscodeFragmentTest {
    @After
    fun tearDown() = closeHost()

    @Test
    fun setsPasscodeWithQuestionThenChangesItOnlyAfterTheRightCurrentCode() {
        val first = host(ChangePasscodeFragment())
        val newPass = first.binding.viewNewPassCode
        assertEquals(View.VISIBLE, newPass.visibility)
        type(newPass.binding.rvNumber, "123456")
        // 123456 then 123450: the first entry is the new code, and the second is its confirmation,
        // which differs only in the last digit and so is rejected.
        type(newPass.binding.rvNumber, "123450")
        // a mismatch says so, in a red frame; clearing the second code lets it be typed again
        assertWhole(newPass.binding.tvErrorPasscodeAgain)
        assertEquals(first.getString(R.string.passcode_not_match), newPass.binding.tvErrorPasscodeAgain.text.toString())
        // drawable.current resolves a state-list or level drawable to the one shown; non-null
        // means a frame drawable is really in place.
        assertNotNull(newPass.binding.vBgPasscodeAgain.drawable.current)
        assertWhole(newPass.binding.imClearEditNewPasscodeAgain)
        newPass.binding.imClearEditNewPasscodeAgain.performClick()
        // Only the confirmation is retyped after the clear; the first entry of 123456 is kept.
        type(newPass.binding.rvNumber, "123456")
        first.binding.tvNext.performClick()
        val question = first.binding.viewSetSecurityQuestion.binding
        // With nothing picked, the born question is shown, and the assertion below sees it stored
        // as security_question_born.
        assertEquals(first.getString(R.string.layouts_question_born), question.dropboxQuestion.text.toString())
        question.edtEnterAnswer.setText("Hanoi")
        first.binding.tvNext.performClick()

        assertEquals("123456", SharedPreferenceHelper.getString("key_save_passcode"))
        assertTrue(SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", false))
        assertEquals("security_question_born", SharedPreferenceHelper.getString("security_question"))
        assertEquals("Hanoi", SharedPreferenceHelper.getString("security_answer"))

        // changing it: a wrong current code is refused, the right one leads to the new code
        val second = host(ChangePasscodeFragment())
        val current = second.binding.viewEnterCurrentPassCode
        assertEquals(View.VISIBLE, current.visibility)
        // 654321 does not match the stored 123456, so the error reads input_again and the new-code
        // view stays GONE.
        type(current.binding.rvNumber, "654321")
        assertWhole(current.binding.tvErrorPasscodeAgain)
        assertEquals(second.getString(R.string.input_again), current.binding.tvErrorPasscodeAgain.text.toString())
        assertEquals(View.GONE, second.binding.viewNewPassCode.visibility)
        // The right code on the same pad reveals the new-code view with no Next click.
        type(current.binding.rvNumber, "123456")
        assertEquals(View.VISIBLE, second.binding.viewNewPassCode.visibility)
    }

    /** Taps [view] after a frame has laid the screen out. */
    private fun tap(view: View) {
        // 100 ms of looper time lets a layout pass run, so the view has a size and position when
        // it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tapOnPhone(view)
    }

    @Test
    fun aQuestionPickedAfterTheAnswerIsTheOneStored() {
        val fragment = host(ChangePasscodeFragment())
        // Both entries are 123456, so the code is set and confirmed without an error.
        repeat(2) { type(fragment.binding.viewNewPassCode.binding.rvNumber, "123456") }
        tap(fragment.binding.tvNext)
        val question = fragment.binding.viewSetSecurityQuestion.binding
        question.edtEnterAnswer.setText("Sindre")
        tap(question.dropboxQuestion) // the drop-down opens the list of questions under the answer
        tap(question.tvBirthday)
        // Picking a question closes the list again.
        assertEquals(View.GONE, question.layoutListQuestion.visibility)
        tap(fragment.binding.tvNext)
        // tvBirthday is saved as security_question_birthday, replacing the default born question
        // although the answer was typed before the pick.
        assertEquals("security_question_birthday", SharedPreferenceHelper.getString("security_question"))
        assertEquals("Sindre", SharedPreferenceHelper.getString("security_answer"))
    }
}
