/*
 * Lets the user pick a passcode type from a dialog and then collect that code before handing it to
 * CheckPasscodeActivity. The four types are 4-digit, 6-digit, custom numeric and custom
 * alphanumeric. onClick handles both the screen's own controls and the dialog's options, and each
 * type choice resets the shared mPassCode and swaps between the row of dots and the text field.
 * Digit input flows through onClickedNum into FeelDot, which redraws the dots and calls
 * confirmPass by itself once the code is complete. Custom codes are sent only when the bottom
 * button is pressed.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beldezo.lockscreen.os12.views.KeyboardNumberCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class SetPasscodeSettingActivity extends Activity implements View.OnClickListener {
    /**
     * Stays null until passcodeOptions runs, and each run replaces it with a new dialog. The
     * dismiss calls in onClick rely on it existing, which holds because those click ids belong to
     * the dialog's own views.
     */
    private Dialog passcodeOptionsDialog;
    /**
     * Holds the characters entered so far and is emptied whenever a type is chosen. In
     * alphanumeric mode confirmPass ignores it and sends the text field's content instead.
     */
    private String mPassCode = "";
    /**
     * Holds one of four strings, always compared case-insensitively. It starts as six-digit, so
     * all six dots are live before any choice is made.
     */
    private String typePass = "6_digit";
    private LinearLayout lnlImageDot;
    private EditText edtPass;
    private TextRegularTextView tvCancel_Done;
    private ImageView imgPass1, imgPass2, imgPass3, imgPass4, imgPass5, imgPass6;
    /**
     * Holds the six dot views in order, so that fill_unfill_Circle can reset them in one loop.
     */
    private List<ImageView> listDot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_passcode_6num);
        findViewById(R.id.tvPasscodeOptions).setOnClickListener(this);
        edtPass = (EditText) findViewById(R.id.edtPass);
        lnlImageDot = (LinearLayout) findViewById(R.id.lnlImageDot);
        tvCancel_Done = (TextRegularTextView) findViewById(R.id.tvCancel_Done);
        imgPass1 = (ImageView) findViewById(R.id.imgPass1);
        imgPass2 = (ImageView) findViewById(R.id.imgPass2);
        imgPass3 = (ImageView) findViewById(R.id.imgPass3);
        imgPass4 = (ImageView) findViewById(R.id.imgPass4);
        imgPass5 = (ImageView) findViewById(R.id.imgPass5);
        imgPass6 = (ImageView) findViewById(R.id.imgPass6);
        listDot = new ArrayList<>();
        listDot.add(imgPass1);
        listDot.add(imgPass2);
        listDot.add(imgPass3);
        listDot.add(imgPass4);
        listDot.add(imgPass5);
        listDot.add(imgPass6);

        // Only the options label and this button are wired here; the dialog's option views get
        // this listener in passcodeOptions.
        tvCancel_Done.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any type choice clears the entered code before switching views, so input typed under one
        // mode is never carried into another.
        switch (v.getId()) {
            case R.id.tvPasscodeOptions:
                passcodeOptions();
                break;
            // The custom modes hide the dots and show the text field. The bottom button then reads
            // next or done and submits through confirmPass instead of leaving the screen.
            case R.id.tvCustomAlpha:
                mPassCode = "";
                edtPass.setText("");
                typePass = "alphanumeric";
                tvCancel_Done.setText(R.string.next);
                passcodeOptionsDialog.dismiss();
                lnlImageDot.setVisibility(View.GONE);
                edtPass.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCustomNumeric:
                mPassCode = "";
                edtPass.setText("");
                typePass = "numeric";
                tvCancel_Done.setText(R.string.done);
                lnlImageDot.setVisibility(View.GONE);
                edtPass.setVisibility(View.VISIBLE);
                passcodeOptionsDialog.dismiss();
                break;
            // The digit modes toggle dots 5 and 6 to suit the length and empty every circle. The
            // text field is hidden but its text is not cleared.
            case R.id.tv4DigitNumeric:
                mPassCode = "";
                typePass = "4_digit";
                imgPass5.setVisibility(View.GONE);
                imgPass6.setVisibility(View.GONE);
                edtPass.setVisibility(View.GONE);
                lnlImageDot.setVisibility(View.VISIBLE);
                passcodeOptionsDialog.dismiss();
                tvCancel_Done.setText(R.string.cancel);
                fill_unfill_Circle(false);
                break;
            case R.id.tv6DigitNumeric:
                mPassCode = "";
                typePass = "6_digit";
                imgPass5.setVisibility(View.VISIBLE);
                imgPass6.setVisibility(View.VISIBLE);
                edtPass.setVisibility(View.GONE);
                fill_unfill_Circle(false);
                lnlImageDot.setVisibility(View.VISIBLE);
                tvCancel_Done.setText(R.string.cancel);
                passcodeOptionsDialog.dismiss();
                break;
            // Cancelling the dialog keeps the current type. Only the digit modes lose their
            // entered code, yet the circles are emptied in every mode.
            case R.id.tvCancelOptions:
                passcodeOptionsDialog.dismiss();
                if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
                    mPassCode = "";
                }
                fill_unfill_Circle(false);
                break;
            // In the digit modes this button leaves the screen, because a complete digit code is
            // submitted automatically from FeelDot.
            case R.id.tvCancel_Done:
                if (typePass.equalsIgnoreCase("numeric") || typePass.equalsIgnoreCase("alphanumeric")) {
                    confirmPass();
                } else {
                    onBackPressed();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The listeners are attached after show(). findViewById on the dialog searches the content
     * view set just above.
     */
    private void passcodeOptions() {
        passcodeOptionsDialog = new Dialog(this);
        passcodeOptionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        passcodeOptionsDialog.setContentView(R.layout.dialog_select_type_passcode);
        passcodeOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        passcodeOptionsDialog.show();

        passcodeOptionsDialog.findViewById(R.id.tvCancelOptions).setOnClickListener(this);
        passcodeOptionsDialog.findViewById(R.id.tvCustomAlpha).setOnClickListener(this);
        passcodeOptionsDialog.findViewById(R.id.tvCustomNumeric).setOnClickListener(this);
        passcodeOptionsDialog.findViewById(R.id.tv4DigitNumeric).setOnClickListener(this);
        passcodeOptionsDialog.findViewById(R.id.tv6DigitNumeric).setOnClickListener(this);
    }

    /**
     * The clicked view must be a KeyboardNumberCustom or the cast throws ClassCastException. Its
     * number is forwarded to onClickedNum.
     */
    public void NumbericClicked(View v) {
        String num = ((KeyboardNumberCustom) v).getNumber();
        onClickedNum(num);
    }

    /**
     * Removes the last character and does nothing on an empty code. For example, "123" becomes
     * "12", and FeelDot then fills dot 2 and empties dot 3. In alphanumeric mode only the string
     * shrinks and nothing on screen changes.
     */
    public void Delete_Clicked(View v) {
        if (mPassCode.length() != 0) {
            mPassCode = mPassCode.substring(0, mPassCode.length() - 1);
            if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
                FeelDot(mPassCode);
            } else if (typePass.equalsIgnoreCase("numeric")) {
                edtPass.setText(mPassCode);
            }
        }
    }

    public void Clicked_0_Number(View v) {
        onClickedNum("0");
    }

    /**
     * The cap is checked before appending: 4-digit refuses a digit once four are held, 6-digit
     * once six are held, and the custom modes have no cap. For example, 4-digit holding "123"
     * passes the check, becomes "1234", and FeelDot submits it.
     */
    public void onClickedNum(String num) {
        if (typePass.equalsIgnoreCase("4_digit")) {
            if (mPassCode.length() > 3) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (typePass.equalsIgnoreCase("6_digit")) {
            if (mPassCode.length() > 5) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mPassCode += num;
        if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
            FeelDot(mPassCode);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(mPassCode);
        }
    }

    /**
     * Both bitmaps are decoded on every call. A code of length n fills dot n and empties dot n+1
     * while leaving earlier dots as they are, so single key presses and single deletes keep the
     * dots in step. Length 0 empties all six.
     */
    private void FeelDot(String passCode) {
        Bitmap fill_on = BitmapFactory.decodeResource(getResources(), R.drawable.fill_circle_number);
        Bitmap fill_off = BitmapFactory.decodeResource(getResources(), R.drawable.line_black);

        if (passCode.length() == 0) {
            imgPass1.setImageBitmap(fill_off);
            imgPass2.setImageBitmap(fill_off);
            imgPass3.setImageBitmap(fill_off);
            imgPass4.setImageBitmap(fill_off);
            imgPass5.setImageBitmap(fill_off);
            imgPass6.setImageBitmap(fill_off);
        }

        if (passCode.length() == 1) {
            imgPass1.setImageBitmap(fill_on);
            imgPass2.setImageBitmap(fill_off);
        }

        if (passCode.length() == 2) {
            imgPass2.setImageBitmap(fill_on);
            imgPass3.setImageBitmap(fill_off);
        }

        if (passCode.length() == 3) {
            imgPass3.setImageBitmap(fill_on);
            imgPass4.setImageBitmap(fill_off);
        }

        if (passCode.length() == 4) {
            imgPass4.setImageBitmap(fill_on);
            imgPass5.setImageBitmap(fill_off);
            // In six-digit mode a length of four only fills the dot and waits for more digits.
            if (typePass.equalsIgnoreCase("4_digit")) {
                confirmPass();
            }
        }
        if (passCode.length() == 5) {
            imgPass5.setImageBitmap(fill_on);
            imgPass6.setImageBitmap(fill_off);
        }

        if (passCode.length() == 6) {
            imgPass6.setImageBitmap(fill_on);
            if (typePass.equalsIgnoreCase("6_digit")) {
                confirmPass();
            }
        }
    }

    private void confirmPass() {
        Intent intent = new Intent(SetPasscodeSettingActivity.this, CheckPasscodeActivity.class);
        // finish() after startActivity removes this screen from the back stack, so leaving the
        // check screen does not return here.
        intent.putExtra("pass_code", typePass.equalsIgnoreCase("alphanumeric") ? edtPass.getText().toString() : mPassCode);
        intent.putExtra("name_type_passcode", typePass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Passing true fills all six dots and false empties all six, including dots hidden in 4-digit
     * mode. Only false is passed in this class.
     */
    private void fill_unfill_Circle(boolean b) {
        if (b) {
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
