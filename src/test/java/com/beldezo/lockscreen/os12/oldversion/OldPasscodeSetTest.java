/*
 * Walks the old passcode setup from start to finish under Robolectric. The set screen takes a
 * first entry and starts the confirm screen. The test replays that start into a real activity,
 * which takes a second entry and stores the result. One test types six digits on the keypad. The
 * other switches to free text through the options dialog and confirms with the done buttons. Both
 * read the outcome back from the "pre_lock" preferences.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.beldezo.lockscreen.os12.CheckPasscodeActivity;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.SetPasscodeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A new passcode is entered, then confirmed, then saved. */
@RunWith(RobolectricTestRunner.class)
public class OldPasscodeSetTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("pre_lock", Context.MODE_PRIVATE);

    /**
     * The set screen only asks Android to start the confirm screen. This takes that recorded
     * intent and runs the activity through setup with it, so the confirm screen sees whatever the
     * set screen put into the intent.
     */
    private CheckPasscodeActivity confirmScreen(SetPasscodeSettingActivity set) {
        Intent next = shadowOf(set).getNextStartedActivity();
        return Robolectric.buildActivity(CheckPasscodeActivity.class, next).setup().get();
    }

    @Test
    public void sixDigitCodeIsConfirmedAndSaved() {
        SetPasscodeSettingActivity set = Robolectric.buildActivity(SetPasscodeSettingActivity.class).setup().get();
        OldKeys.type(set.getWindow().getDecorView(), "135790");
        CheckPasscodeActivity check = confirmScreen(set);
        OldKeys.type(check.getWindow().getDecorView(), "135790");

        // A matching second entry finishes the confirm screen and writes three keys: the code, its
        // type tag and the enabled flag. The defaults passed here ("" and false) would come back
        // if nothing had been written.
        assertTrue(check.isFinishing());
        assertEquals("135790", prefs.getString("pass_save", ""));
        assertEquals("6_digit", prefs.getString("type_pass_save", ""));
        assertTrue(prefs.getBoolean("enable_pass", false));
    }

    @Test
    public void alphanumericCodeIsTheTypedText() {
        SetPasscodeSettingActivity set = Robolectric.buildActivity(SetPasscodeSettingActivity.class).setup().get();
        // Free text goes through the options dialog's alpha choice. The text is then set in the
        // edit field, and the done button moves on to the confirm screen.
        set.findViewById(R.id.tvPasscodeOptions).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.tvCustomAlpha).performClick();
        ((EditText) set.findViewById(R.id.edtPass)).setText("ab12");
        set.findViewById(R.id.tvCancel_Done).performClick();

        CheckPasscodeActivity check = confirmScreen(set);
        ((EditText) check.findViewById(R.id.edtPass)).setText("ab12");
        check.findViewById(R.id.tvDone).performClick();

        // The stored code is the typed text as is, tagged "alphanumeric" rather than "6_digit".
        assertEquals("ab12", prefs.getString("pass_save", ""));
        assertEquals("alphanumeric", prefs.getString("type_pass_save", ""));
    }
}
