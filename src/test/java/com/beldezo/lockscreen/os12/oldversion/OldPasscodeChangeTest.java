package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beldezo.lockscreen.os12.ChangesPassActivity;
import com.beldezo.lockscreen.os12.CheckPasscodeActivity;
import com.beldezo.lockscreen.os12.SetPasscodeSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved passcode must be entered to change it or to turn it off; a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class OldPasscodeChangeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("pre_lock", Context.MODE_PRIVATE);

    @Before
    public void savedCode() {
        prefs.edit().putString("pass_save", "2580").putString("type_pass_save", "4_digit").putBoolean("enable_pass", true).commit();
    }

    @Test
    public void changeAsksTheOldCodeFirst() {
        ChangesPassActivity change = Robolectric.buildActivity(ChangesPassActivity.class).setup().get();
        OldKeys.type(change.getWindow().getDecorView(), "1111");
        assertFalse(change.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());

        OldKeys.type(change.getWindow().getDecorView(), "2580");
        assertTrue(change.isFinishing());
        assertEquals(SetPasscodeSettingActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disableNeedsTheRightCode() {
        Intent intent = new Intent(context, CheckPasscodeActivity.class).putExtra("isDisablePass", true);
        CheckPasscodeActivity check = Robolectric.buildActivity(CheckPasscodeActivity.class, intent).setup().get();
        OldKeys.type(check.getWindow().getDecorView(), "0000");
        assertTrue(prefs.getBoolean("enable_pass", false));

        OldKeys.type(check.getWindow().getDecorView(), "2580");
        assertFalse(prefs.getBoolean("enable_pass", true));
        assertTrue(check.isFinishing());
    }
}
