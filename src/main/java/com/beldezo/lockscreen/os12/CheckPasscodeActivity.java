/*
 * Verifies a passcode against an expected value and, on a match, writes the lock settings into the
 * pre_lock preferences and closes. findView takes the expected code and its type from one of two
 * places: from the launching intent when a new code is being confirmed, or from the saved
 * preferences when the old code must be checked before the lock or passcode is turned off. It then
 * shows either a text field or a row of dots. Keypad handlers append digits to mPassConfirm. Dot
 * modes check on their own once 4 or 6 digits are in, in FeelDot, while numeric and alphanumeric
 * modes check only when the done button is tapped. Both checks share the same three outcomes,
 * chosen by the enable_lock and isDisablePass extras.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beldezo.lockscreen.os12.layouts.PasscodeScreenLayout;
import com.beldezo.lockscreen.os12.services.LockScreenService;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.KeyboardNumberCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class CheckPasscodeActivity extends Activity implements View.OnClickListener {
    private TextRegularTextView tvDone, tvTitle;
    private EditText edtPass;
    private ImageView imgPass1, imgPass2, imgPass3, imgPass4, imgPass5, imgPass6;
    private LinearLayout lnlDelete, lnlImageDot;
    /**
     * Passcode kind matched in findView as alphanumeric, numeric, 6_digit or 4_digit. It decides
     * which input is shown, how many digits are accepted and when the check runs.
     */
    private String typePass = "";
    /**
     * mPassIntent is the code the input must equal. mPassConfirm holds the digits typed on the
     * keypad so far and is emptied after each failed check.
     */
    private String mPassIntent = "", mPassConfirm = "";
    /**
     * The six dot views in order, so fill_unfill_Circle can reset them in one loop.
     */
    private List<ImageView> listDot;
    private Intent intent;
    private OtherMethods otherMethods;
    private SharedPreferences sharedPreferences;
    /**
     * Both flags come from the intent. When either is set, the expected code is the saved one and
     * a match turns settings off instead of storing a new code.
     */
    private boolean isEnableLock, isDisablePass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_check_passcode_activity);
        findView();
    }


    /**
     * Must run before any click handler, since it creates the preferences, the helper and the dot
     * list that every later step uses.
     */
    private void findView() {
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);
        otherMethods = new OtherMethods();
        edtPass = (EditText) findViewById(R.id.edtPass);
        lnlDelete = (LinearLayout) findViewById(R.id.lnlDelete);
        lnlImageDot = (LinearLayout) findViewById(R.id.lnlImageDot);
        tvDone = (TextRegularTextView) findViewById(R.id.tvDone);
        tvTitle = (TextRegularTextView) findViewById(R.id.tvTitle);
        imgPass1 = (ImageView) findViewById(R.id.imgPass1);
        imgPass2 = (ImageView) findViewById(R.id.imgPass2);
        imgPass3 = (ImageView) findViewById(R.id.imgPass3);
        imgPass4 = (ImageView) findViewById(R.id.imgPass4);
        imgPass5 = (ImageView) findViewById(R.id.imgPass5);
        imgPass6 = (ImageView) findViewById(R.id.imgPass6);
        listDot = new ArrayList<ImageView>();
        listDot.add(imgPass1);
        listDot.add(imgPass2);
        listDot.add(imgPass3);
        listDot.add(imgPass4);
        listDot.add(imgPass5);
        listDot.add(imgPass6);
        tvDone.setOnClickListener(this);
        lnlDelete.setOnClickListener(this);

        intent = getIntent();
        isEnableLock = intent.getBooleanExtra("enable_lock", false);
        isDisablePass = intent.getBooleanExtra("isDisablePass", false);
        // With neither flag set, the caller supplies the new code and its type as extras.
        // name_type_passcode must be present, since typePass is dereferenced just below.
        if (!isEnableLock & !isDisablePass) {
            typePass = intent.getStringExtra("name_type_passcode");
            mPassIntent = intent.getStringExtra("pass_code");
        } else {
            // Defaults to 4_digit and an empty code when nothing has been saved under these keys.
            typePass = sharedPreferences.getString("type_pass_save", "4_digit");
            mPassIntent = sharedPreferences.getString("pass_save", "");
            tvTitle.setText(R.string.verify_old_pass);
        }

        // Alphanumeric input is typed straight into edtPass and checked only by the done button,
        // so the dot row is hidden.
        if (typePass.equalsIgnoreCase("alphanumeric")) {
            edtPass.setText("");
            tvDone.setText(R.string.next);
            lnlImageDot.setVisibility(View.GONE);
            edtPass.setVisibility(View.VISIBLE);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText("");
            // Replaces the caller's spelling with lower case, so the type saved under
            // type_pass_save on a match is always numeric for this branch.
            typePass = "numeric";
            lnlImageDot.setVisibility(View.GONE);
            edtPass.setVisibility(View.VISIBLE);
        } else if (typePass.equalsIgnoreCase("6_digit")) {

            // All six dots start empty.
            fill_unfill_Circle(false);
            lnlImageDot.setVisibility(View.VISIBLE);
        } else if (typePass.equalsIgnoreCase("4_digit")) {
            // Only four dots are shown. imgPass5 and imgPass6 stay in listDot, so resets still
            // change them while hidden.
            imgPass5.setVisibility(View.GONE);
            imgPass6.setVisibility(View.GONE);
            lnlImageDot.setVisibility(View.VISIBLE);
            fill_unfill_Circle(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDone:
                // Compares the field's text, so this path serves the numeric and alphanumeric
                // modes, where the field holds the code. A null expected code never matches.
                if (edtPass.getText().toString().equals(mPassIntent)) {
                    // Disabling only the passcode clears enable_pass. Turning the lock off also
                    // stops LockScreenService and clears enable_fingerprint. Otherwise the
                    // confirmed code and its type are stored and enable_pass is set to true.
                    if (isDisablePass) {
                        otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                    } else {
                        if (isEnableLock) {
                            stopService(new Intent(CheckPasscodeActivity.this, LockScreenService.class));
                            otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                            otherMethods.savePreBoolean(false, "enable_fingerprint", sharedPreferences);
                        } else {
                            otherMethods.saveStringPre(mPassIntent, "pass_save", sharedPreferences);
                            otherMethods.savePreBoolean(true, "enable_pass", sharedPreferences);
                            otherMethods.saveStringPre(typePass, "type_pass_save", sharedPreferences);
                        }
                    }

                    Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
                    // Reached only after the preference writes above, and skipped when no
                    // PasscodeScreenLayout instance exists.
                    if (PasscodeScreenLayout.getInstance() != null) {
                        PasscodeScreenLayout.getInstance().buildData();
                    }
                    this.finish();
                } else {
                    Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                    // A failed attempt clears both the keypad buffer and the field, so the next
                    // entry starts from nothing.
                    mPassConfirm = "";
                    edtPass.setText("");
                }
                break;
        }
    }

    /**
     * Has the signature Android needs for an android:onClick handler and reads the digit from the
     * pressed key. The view must be a KeyboardNumberCustom, or the cast throws.
     */
    public void NumbericClicked(View V) {
        KeyboardNumberCustom keyboardNumberCustom = (KeyboardNumberCustom) V;
        String digit = keyboardNumberCustom.getNumber();
        onClickedNum(digit);
    }

    /**
     * The zero key passes a fixed digit instead of reading one from the view.
     */
    public void Clicked_0_Number(View V) {
        String digit = "0";
        onClickedNum(digit);
    }

    /**
     * Removes the last typed digit, then redraws the dots or the numeric field. It does nothing on
     * an empty buffer. Example: buffer 123 becomes 12, and FeelDot("12") fills dot two and empties
     * dot three.
     */
    public void Delete_Clicked(View V) {
        if (mPassConfirm.length() != 0) {
            mPassConfirm = mPassConfirm.substring(0, mPassConfirm.length() - 1);

            if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
                FeelDot(mPassConfirm);
            } else if (typePass.equalsIgnoreCase("numeric")) {
                edtPass.setText(mPassConfirm);
            }
        }
    }

    /**
     * Only the dot modes cap the length: 4_digit refuses a fifth digit and 6_digit a seventh,
     * showing a toast and leaving the buffer unchanged. Numeric has no cap and mirrors the buffer
     * into edtPass, where the done button checks it.
     */
    public void onClickedNum(String num) {
        if (typePass.equalsIgnoreCase("4_digit")) {
            if (mPassConfirm.length() > 3) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (typePass.equalsIgnoreCase("6_digit")) {
            if (mPassConfirm.length() > 5) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        mPassConfirm = mPassConfirm + num;
        if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
            FeelDot(mPassConfirm);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(mPassConfirm);
        }

    }

    /**
     * Draws the dots for the current length by filling dot n and emptying dot n+1, so the same
     * call serves both typing and deleting. At length 3, dot three is filled, dot four is cleared,
     * and dots one and two keep their earlier fill. Reaching the full length for the active type
     * also runs the check.
     */
    private void FeelDot(String passCode) {
        Bitmap unFill = null;
        Bitmap fill = null;
        // Both bitmaps are decoded again on every call.
        unFill = BitmapFactory.decodeResource(getResources(), R.drawable.line_black);
        fill = BitmapFactory.decodeResource(getResources(), R.drawable.fill_circle_number);
        // Length zero clears all six dots, which is the state after the only digit is deleted.
        if (passCode.length() == 0) {
            imgPass1.setImageBitmap(unFill);
            imgPass2.setImageBitmap(unFill);
            imgPass3.setImageBitmap(unFill);
            imgPass4.setImageBitmap(unFill);
            imgPass5.setImageBitmap(unFill);
            imgPass6.setImageBitmap(unFill);
        }
        if (passCode.length() == 1) {
            imgPass1.setImageBitmap(fill);
            imgPass2.setImageBitmap(unFill);
        }
        if (passCode.length() == 2) {
            imgPass2.setImageBitmap(fill);
            imgPass3.setImageBitmap(unFill);
        }
        if (passCode.length() == 3) {
            imgPass3.setImageBitmap(fill);
            imgPass4.setImageBitmap(unFill);

        }

        // In 4_digit mode the fourth digit starts the check, with the same three outcomes as the
        // done button. A mismatch empties the buffer and resets every dot.
        if (passCode.length() == 4) {
            imgPass4.setImageBitmap(fill);
            imgPass5.setImageBitmap(unFill);
            if (typePass.equalsIgnoreCase("4_digit")) {
                if (mPassConfirm.equalsIgnoreCase(mPassIntent)) {
                    if (isDisablePass) {
                        otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                    } else {
                        if (isEnableLock) {
                            stopService(new Intent(CheckPasscodeActivity.this, LockScreenService.class));
                            otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                            otherMethods.savePreBoolean(false, "enable_fingerprint", sharedPreferences);
                        } else {
                            otherMethods.saveStringPre(mPassIntent, "pass_save", sharedPreferences);
                            otherMethods.savePreBoolean(true, "enable_pass", sharedPreferences);
                            otherMethods.saveStringPre(typePass, "type_pass_save", sharedPreferences);
                        }
                    }
                    if (PasscodeScreenLayout.getInstance() != null) {
                        PasscodeScreenLayout.getInstance().buildData();
                    }
                    Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
                    this.finish();

                } else {
                    Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                    mPassConfirm = "";
                    edtPass.setText("");
                    fill_unfill_Circle(false);
                }
            }
        }
        if (passCode.length() == 5) {
            imgPass5.setImageBitmap(fill);
            imgPass6.setImageBitmap(unFill);

        }
        // In 6_digit mode the check runs on the sixth digit, the same way as the four-digit
        // branch. At length 4 this mode only fills the dot.
        if (passCode.length() == 6) {
            imgPass6.setImageBitmap(fill);
            if (typePass.equalsIgnoreCase("6_digit")) {
                if (typePass.equalsIgnoreCase("6_digit")) {
                    if (mPassConfirm.equalsIgnoreCase(mPassIntent)) {
                        if (isDisablePass) {
                            otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                        } else {
                            if (isEnableLock) {
                                stopService(new Intent(CheckPasscodeActivity.this, LockScreenService.class));
                                otherMethods.savePreBoolean(false, "enable_pass", sharedPreferences);
                                otherMethods.savePreBoolean(false, "enable_fingerprint", sharedPreferences);
                            } else {
                                otherMethods.saveStringPre(mPassIntent, "pass_save", sharedPreferences);
                                otherMethods.savePreBoolean(true, "enable_pass", sharedPreferences);
                                otherMethods.saveStringPre(typePass, "type_pass_save", sharedPreferences);
                            }
                        }
                        if (PasscodeScreenLayout.getInstance() != null) {
                            PasscodeScreenLayout.getInstance().buildData();
                        }
                        Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
                        this.finish();
                    } else {
                        Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                        mPassConfirm = "";
                        edtPass.setText("");
                        fill_unfill_Circle(false);
                    }
                }

            }
        }
    }

    /**
     * Sets every dot in listDot, hidden ones included, to the filled or the empty drawable.
     */
    private void fill_unfill_Circle(boolean isFill) {
        if (isFill) {
            for (int i = 0; i < listDot.size(); i++) {
                listDot.get(i).setImageResource(R.drawable.fill_circle_number);
            }
        } else {
            for (int i = 0; i < listDot.size(); i++) {
                listDot.get(i).setImageResource(R.drawable.line_black);
            }
        }
    }
}
