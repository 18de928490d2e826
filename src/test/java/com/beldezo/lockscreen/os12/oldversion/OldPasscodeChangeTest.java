/*
 * Checks the settings screens that guard the saved passcode. ChangesPassActivity must accept the
 * old code before it finishes and starts SetPasscodeSettingActivity, and CheckPasscodeActivity
 * opened with isDisablePass must accept it before enable_pass turns false. savedCode stores 2580
 * as an enabled four-digit code before each test. Digits are pressed through OldKeys, while
 * alphanumeric codes go through the text field and done button. The last test draws real pixels to
 * check how the dots look.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.ChangesPassActivity;
import com.beldezo.lockscreen.os12.CheckPasscodeActivity;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.SetPasscodeSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The saved passcode must be entered to change it or to turn it off; a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class OldPasscodeChangeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("pre_lock", Context.MODE_PRIVATE);

    @Before
    public void savedCode() {
        // Runs before each test, so each starts from the same enabled code; the alphanumeric test
        // then replaces only the code and its type.
        prefs.edit().putString("pass_save", "2580").putString("type_pass_save", "4_digit").putBoolean("enable_pass", true).commit();
    }

    @Test
    public void changeAsksTheOldCodeFirst() {
        ChangesPassActivity change = Robolectric.buildActivity(ChangesPassActivity.class).setup().get();
        // A wrong code must neither finish the screen nor start another one.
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
        // After a wrong code the passcode stays enabled.
        assertTrue(prefs.getBoolean("enable_pass", false));

        OldKeys.type(check.getWindow().getDecorView(), "2580");
        assertFalse(prefs.getBoolean("enable_pass", true));
        assertTrue(check.isFinishing());
    }

    @Test
    public void alphanumericCodeMustMatchItsCase() {
        // enable_pass is left true from savedCode.
        prefs.edit().putString("pass_save", "ab12").putString("type_pass_save", "alphanumeric").commit();
        ChangesPassActivity change = Robolectric.buildActivity(ChangesPassActivity.class).setup().get();
        enter(change, "AB12");
        assertFalse(change.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());
        enter(change, "ab12");
        assertTrue(change.isFinishing());

        Intent intent = new Intent(context, CheckPasscodeActivity.class).putExtra("isDisablePass", true);
        CheckPasscodeActivity check = Robolectric.buildActivity(CheckPasscodeActivity.class, intent).setup().get();
        enter(check, "AB12");
        assertTrue(prefs.getBoolean("enable_pass", false));
        assertFalse(check.isFinishing());
        enter(check, "ab12");
        assertFalse(prefs.getBoolean("enable_pass", true));
    }

    private static void enter(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.edtPass)).setText(text);
        screen.findViewById(R.id.tvDone).performClick();
    }

    /**
     * Native graphics gives the dot bitmaps real pixels to read, and the qualifiers give the
     * 393x851 dp screen that tapOnPhone expects.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedDigitsShowAsDotsOnTheWhitePage() {
        ChangesPassActivity change = Robolectric.buildActivity(ChangesPassActivity.class).setup().get();
        OldKeys.tapOnPhone(change.getWindow().getDecorView(), "25");
        // After two digits, dot 2 should be filled and dot 3 still empty.
        Bitmap filled = ((BitmapDrawable) ((ImageView) change.findViewById(R.id.imgPass2)).getDrawable()).getBitmap();
        Bitmap empty = ((BitmapDrawable) ((ImageView) change.findViewById(R.id.imgPass3)).getDrawable()).getBitmap();
        // The filled bitmap's middle serves as x and y for both dots, so square dots of the same
        // size are assumed.
        int mid = filled.getHeight() / 2;
        // A typed digit is a dark disc; a digit still to come is a grey ring with a clear middle.
        assertTrue(Color.alpha(filled.getPixel(mid, mid)) == 255 && Color.red(filled.getPixel(mid, mid)) < 0x40);
        // On the empty dot, x 1 lies on the grey ring's outer stroke, while its centre is fully
        // transparent.
        assertTrue(Color.alpha(empty.getPixel(1, mid)) == 255 && Color.red(empty.getPixel(1, mid)) < 0x80 && Color.alpha(empty.getPixel(mid, mid)) == 0);
    }
}
