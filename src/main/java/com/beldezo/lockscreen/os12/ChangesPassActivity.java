/*
 * Asks the user to re-enter the stored passcode. Once it matches, the activity either returns
 * result code 13 with "enable_finger" set to "ok", when started with the "check_enable_finger"
 * extra equal to "check_enable_finger", or opens SetPasscodeSettingActivity; both paths finish
 * this activity. The type stored in "type_pass_save" picks the input mode. In 4_digit and 6_digit
 * a row of dots is shown and the code is checked as soon as the last digit is typed. In numeric
 * and alphanumeric a text field is shown and checked when tvDone is pressed. Digit presses go
 * through NumbericClicked or Clicked_0_Number into onClickedNum, which appends to mPassConfirm.
 * Delete_Clicked trims it, and FeelDot redraws the dots and runs the comparison.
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

import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.KeyboardNumberCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class ChangesPassActivity extends Activity implements View.OnClickListener {
    private SharedPreferences sharedPreferences;
    /**
     * Passcode mode read from "type_pass_save", compared case-insensitively wherever it is tested.
     */
    private String typePass = "";
    private String mPassIntent = "";
    /**
     * Characters entered so far on the on-screen keypad, cleared after each failed attempt.
     */
    private String mPassConfirm = "";
    private TextRegularTextView tvDone;
    private LinearLayout lnlDelete;
    private LinearLayout lnlImageDot;
    private ImageView imgPass1, imgPass2, imgPass3, imgPass4, imgPass5, imgPass6;
    /**
     * The six dots in display order, used for bulk resets in fill_unfill_Circle.
     */
    private List<ImageView> listDot;
    private EditText edtPass;
    private String nameIntent = "";
    private OtherMethods otherMethods;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_changes_pass);
        findView();
    }

    private void findView() {
        // Any value other than "check_enable_finger" (ignoring case) leads to
        // SetPasscodeSettingActivity after a match instead of returning a result.
        nameIntent = getIntent().getStringExtra("check_enable_finger");
        if (nameIntent == null) nameIntent = "no_finger";
        sharedPreferences = getSharedPreferences("pre_lock", 0);
        otherMethods = new OtherMethods();
        edtPass = (EditText) findViewById(R.id.edtPass);
        lnlDelete = (LinearLayout) findViewById(R.id.lnlDelete);
        lnlImageDot = (LinearLayout) findViewById(R.id.lnlImageDot);
        tvDone = (TextRegularTextView) findViewById(R.id.tvDone);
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
        tvDone.setOnClickListener(this);
        lnlDelete.setOnClickListener(this);
        typePass = sharedPreferences.getString("type_pass_save", "6_digit");
        // The passcode to match, defaulting to an empty string.
        mPassIntent = sharedPreferences.getString("pass_save", "");
        // Only alphanumeric relabels tvDone; both text modes hide the dots and show edtPass.
        if (typePass.equalsIgnoreCase("alphanumeric")){
            edtPass.setText("");
            tvDone.setText(R.string.next);
            lnlImageDot.setVisibility(View.GONE);
            edtPass.setVisibility(View.VISIBLE);
        }else if (typePass.equalsIgnoreCase("numeric")){
            edtPass.setText("");
            typePass = "numeric";
            lnlImageDot.setVisibility(View.GONE);
            edtPass.setVisibility(View.VISIBLE);
        }else if (typePass.equalsIgnoreCase("6_digit")){
            fill_unfill_Circle(false);
            lnlImageDot.setVisibility(View.VISIBLE);
        }else if (typePass.equalsIgnoreCase("4_digit")){
            // Four-digit mode hides the last two dots, although FeelDot still sets their images.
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
                // Compares the text field exactly, case included, unlike the case-insensitive
                // check in FeelDot.
                if (edtPass.getText().toString().equals(mPassIntent)) {
                    if (nameIntent.equalsIgnoreCase("check_enable_finger")) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("enable_finger", "ok");
                        setResult(13, mIntent);
                        finish();
                    } else {
                        startActivity(new Intent(this, SetPasscodeSettingActivity.class));
                        finish();
                    }
                    Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                    // Clearing both the buffer and the field makes the next attempt start from
                    // empty.
                    mPassConfirm = "";
                    edtPass.setText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes the key's value from the tapped KeyboardNumberCustom view; any other view type makes
     * this cast throw ClassCastException.
     */
    public void NumbericClicked(View view) {
        KeyboardNumberCustom numbericKeyboardView = (KeyboardNumberCustom) view;
        onClickedNum(numbericKeyboardView.getNumber());
    }

    public void Clicked_0_Number(View view) {
        onClickedNum("0");
    }

    public void onClickedNum(String mNumStr) {
        if (typePass.equalsIgnoreCase("4_digit")){
            // A length over 3 means four digits are already in, so a fifth is refused; 6_digit
            // likewise refuses a seventh. Both use the Digit_Only_4 message, and the text modes
            // have no limit here.
            if (mPassConfirm.length() > 3) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        }else if (typePass.equalsIgnoreCase("6_digit")){
            if (mPassConfirm.length() > 5) {
                Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // In alphanumeric mode the digit joins the buffer but neither of the branches below
        // displays it.
        mPassConfirm += mNumStr;
        if (typePass.equalsIgnoreCase("4_digit")||typePass.equalsIgnoreCase("6_digit")) {
            FeelDot(mPassConfirm);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(mPassConfirm);
        }
    }

    public void Delete_Clicked(View view) {
        // Guards the empty case, where substring(0, -1) would throw.
        if (mPassConfirm.length() == 0) return;
        mPassConfirm = mPassConfirm.substring(0, mPassConfirm.length() - 1);
        if (typePass.equalsIgnoreCase("4_digit")||typePass.equalsIgnoreCase("6_digit")) {
            FeelDot(mPassConfirm);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(mPassConfirm);
        }
    }
    private void FeelDot(String input) {
        // Both bitmaps are decoded again on every call.
        Bitmap mNoFillBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.line_black);
        Bitmap mFillBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fill_circle_number);
        // Each case fills the dot for the new length and clears the next one, which also undoes a
        // deletion: going from "12" back to "1" lands in case 1, filling dot 1 and clearing dot 2.
        // Case 0 clears all six.
        switch (input.length()) {
            case 0:
                imgPass1.setImageBitmap(mNoFillBitmap);
                imgPass2.setImageBitmap(mNoFillBitmap);
                imgPass3.setImageBitmap(mNoFillBitmap);
                imgPass4.setImageBitmap(mNoFillBitmap);
                imgPass5.setImageBitmap(mNoFillBitmap);
                imgPass6.setImageBitmap(mNoFillBitmap);
                break;
            case 1:
                imgPass1.setImageBitmap(mFillBitmap);
                imgPass2.setImageBitmap(mNoFillBitmap);
                break;
            case 2:
                imgPass2.setImageBitmap(mFillBitmap);
                imgPass3.setImageBitmap(mNoFillBitmap);
                break;
            case 3:
                imgPass3.setImageBitmap(mFillBitmap);
                imgPass4.setImageBitmap(mNoFillBitmap);
                break;
            case 4:
                imgPass4.setImageBitmap(mFillBitmap);
                imgPass5.setImageBitmap(mNoFillBitmap);
                // In 4_digit mode the fourth digit triggers the check, which ignores case. On a
                // mismatch the buffer, field and dots are reset, so entry restarts at dot 1.
                if (typePass.equalsIgnoreCase("4_digit")){
                    if (mPassConfirm.equalsIgnoreCase(mPassIntent)) {
                        if (nameIntent.equalsIgnoreCase("check_enable_finger")) {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("enable_finger", "ok");
                            setResult(13, mIntent);
                            finish();
                        } else {
                            startActivity(new Intent(this, SetPasscodeSettingActivity.class));
                            finish();
                        }
                    } else {
                        Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                        mPassConfirm = "";
                        edtPass.setText("");
                        fill_unfill_Circle(false);
                    }
                }
                break;
            case 5:
                imgPass5.setImageBitmap(mFillBitmap);
                imgPass6.setImageBitmap(mNoFillBitmap);
                break;
            case 6:
                imgPass6.setImageBitmap(mFillBitmap);
                // Only 6_digit checks at six digits; in 4_digit, onClickedNum refuses a fifth
                // digit, so the buffer never reaches this length.
                if (typePass.equalsIgnoreCase("6_digit")){
                    if (typePass.equalsIgnoreCase("6_digit")){
                        if (mPassConfirm.equalsIgnoreCase(mPassIntent)) {
                            if (nameIntent.equalsIgnoreCase("check_enable_finger")) {
                                Intent mIntent = new Intent();
                                mIntent.putExtra("enable_finger", "ok");
                                setResult(13, mIntent);
                                finish();
                            } else {
                                startActivity(new Intent(this, SetPasscodeSettingActivity.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(this, R.string.input_again, Toast.LENGTH_SHORT).show();
                            mPassConfirm = "";
                            edtPass.setText("");
                            fill_unfill_Circle(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Works through listDot, so all six dots are reset, including those hidden in 4_digit mode.
     * true draws every dot filled, false draws them all in the empty style.
     */
    private void fill_unfill_Circle(boolean state) {
        if (state) {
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
