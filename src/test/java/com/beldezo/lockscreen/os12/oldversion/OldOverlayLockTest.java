/*
 * Checks the unlock paths of the old overlay after OldOverlayLock.lockOnScreenOff. The pager opens
 * on page 1, and moving it to page 0 either unlocks at once or, with a saved passcode, shows the
 * passcode page. Unlocking is seen as the "viewservice_running" preference flipping from Yes to
 * No. Codes go in through the numeric keypad buttons or through the text field and its done
 * button, with the looper idled after each step.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.layouts.PasscodeScreenLayout;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay lock shows when the screen goes off and goes away by a swipe or the passcode. */
@RunWith(RobolectricTestRunner.class)
public class OldOverlayLockTest {
    /**
     * The same preferences file the lock reads; tests write it with commit, so values are in place
     * before locking.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("pre_lock", Context.MODE_PRIVATE);

    @Test
    public void swipeToThePasscodePageUnlocksWithoutAPasscode() {
        OldOverlayLock.lockOnScreenOff();
        assertTrue(ShowLockscreenService.vpg_layout_lockscreen_bettery.isAttachedToWindow());
        assertEquals(1, ShowLockscreenService.vpg_layout_lockscreen_bettery.getCurrentItem());

        // Without a passcode, reaching page 0 is itself the unlock, and the overlay's root view
        // becomes GONE.
        ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(0, false);
        OldOverlayLock.idle();

        assertEquals("No", prefs.getString("viewservice_running", ""));
        assertEquals(View.GONE, ShowLockscreenService.vpg_layout_lockscreen_bettery.getRootView().getVisibility());
    }

    @Test
    public void passcodeUnlocksOnlyWhenRight() {
        prefs.edit().putString("pass_save", "2580").putString("type_pass_save", "4_digit").putBoolean("enable_pass", true).commit();
        OldOverlayLock.lockOnScreenOff();
        ShowLockscreenService.getInstance().visibleLock(true);
        ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(0, false);
        OldOverlayLock.idle();
        // With a passcode the swipe alone keeps the lock running; it waits for the code.
        assertEquals("Yes", prefs.getString("viewservice_running", ""));

        // Four wrong digits leave the flag at Yes; only the saved 2580 then turns it to No.
        press("1111");
        assertEquals("Yes", prefs.getString("viewservice_running", ""));
        press("2580");
        assertEquals("No", prefs.getString("viewservice_running", ""));
    }

    @Test
    public void alphanumericPasscodeMustMatchItsCase() {
        prefs.edit().putString("pass_save", "ab12").putString("type_pass_save", "alphanumeric").putBoolean("enable_pass", true).commit();
        OldOverlayLock.lockOnScreenOff();
        ShowLockscreenService.getInstance().visibleLock(true);
        ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(0, false);
        OldOverlayLock.idle();

        // Differs from the stored ab12 only in case and must be refused.
        enter("AB12");
        assertEquals("Yes", prefs.getString("viewservice_running", ""));
        enter("ab12");
        assertEquals("No", prefs.getString("viewservice_running", ""));
    }

    private static void enter(String text) {
        ((EditText) PasscodeScreenLayout.getInstance().findViewById(R.id.edtPass)).setText(text);
        PasscodeScreenLayout.getInstance().findViewById(R.id.tvDonePass).performClick();
        OldOverlayLock.idle();
    }

    private static void press(String digits) {
        // Indexed by digit value, c - '0', so '5' picks number5; the input must hold only the
        // digits 0 to 9.
        int[] ids = {R.id.btn_layout_passcode_number0, R.id.btn_layout_passcode_number1, R.id.btn_layout_passcode_number2,
                R.id.btn_layout_passcode_number3, R.id.btn_layout_passcode_number4, R.id.btn_layout_passcode_number5,
                R.id.btn_layout_passcode_number6, R.id.btn_layout_passcode_number7, R.id.btn_layout_passcode_number8,
                R.id.btn_layout_passcode_number9};
        for (char c : digits.toCharArray()) {
            PasscodeScreenLayout.getInstance().findViewById(ids[c - '0']).performClick();
            // Idling after each key lets the page handle it before the next one arrives.
            OldOverlayLock.idle();
        }
    }
}
