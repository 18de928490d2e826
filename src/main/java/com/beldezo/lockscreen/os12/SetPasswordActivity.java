/*
 * Collects a fixed four-digit code on a keypad laid over a blurred wallpaper image. onClick maps
 * each digit button's id to its digit and passes it to onClickedNum, which appends to mPasscode
 * and lets FeelDot redraw the four dots. At the fourth digit FeelDot opens CheckPasscodeActivity
 * for a result. The result codes 10 and 11 from that screen, plus code 10 from the back key, are
 * handed up to whichever screen started this one before it closes.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.beldezo.lockscreen.os12.views.BlurView;
import com.beldezo.lockscreen.os12.views.CustomButton;
import com.beldezo.lockscreen.os12.views.ShapeNumberCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

public class SetPasswordActivity extends Activity implements View.OnClickListener {
    private ImageView img_activity_setcpasscode_shape1, img_activity_setcpasscode_shape2, img_activity_setcpasscode_shape3, img_activity_setcpasscode_shape4;
    private ShapeNumberCustom btn_activity_setcpasscode_num1,
            btn_activity_setcpasscode_num2,
            btn_activity_setcpasscode_num3,
            btn_activity_setcpasscode_num4,
            btn_activity_setcpasscode_num5,
            btn_activity_setcpasscode_num6,
            btn_activity_setcpasscode_num7,
            btn_activity_setcpasscode_num8,
            btn_activity_setcpasscode_num9;
    private CustomButton btn_activity_setcpasscode_num0;
    private TextRegularTextView tvDelete, tvEmergency;
    /**
     * Only ever grows, since nothing in this class shortens it. Once four digits are held, every
     * later press just shows the toast.
     */
    private String mPasscode = "";
    private ImageView imgWallpapers;
    private BlurView blurWallpapers;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password);
        findId();
    }

    private void findId() {
        imgWallpapers = (ImageView) findViewById(R.id.imgWallpapers);
        blurWallpapers = (BlurView) findViewById(R.id.blurWallpapers);
        // The blur view is given the wallpaper image view as its source, with a radius of 15.
        blurWallpapers.setBlurredView(imgWallpapers);
        blurWallpapers.setBlurRadius(15);

        img_activity_setcpasscode_shape1 = (ImageView) findViewById(R.id.img_activity_setcpasscode_shape1);
        img_activity_setcpasscode_shape2 = (ImageView) findViewById(R.id.img_activity_setcpasscode_shape2);
        img_activity_setcpasscode_shape3 = (ImageView) findViewById(R.id.img_activity_setcpasscode_shape3);
        img_activity_setcpasscode_shape4 = (ImageView) findViewById(R.id.img_activity_setcpasscode_shape4);

        btn_activity_setcpasscode_num1 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num1);
        btn_activity_setcpasscode_num2 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num2);
        btn_activity_setcpasscode_num3 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num3);
        btn_activity_setcpasscode_num4 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num4);
        btn_activity_setcpasscode_num5 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num5);
        btn_activity_setcpasscode_num6 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num6);
        btn_activity_setcpasscode_num7 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num7);
        btn_activity_setcpasscode_num8 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num8);
        btn_activity_setcpasscode_num9 = (ShapeNumberCustom) findViewById(R.id.btn_activity_setcpasscode_num9);

        btn_activity_setcpasscode_num0 = (CustomButton) findViewById(R.id.btn_activity_setcpasscode_num0);

        tvDelete = (TextRegularTextView) findViewById(R.id.tvDelete);
        tvEmergency = (TextRegularTextView) findViewById(R.id.tvEmergency);

        // All ten digit buttons and both labels share this activity as their listener.
        tvEmergency.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        btn_activity_setcpasscode_num1.setOnClickListener(this);
        btn_activity_setcpasscode_num2.setOnClickListener(this);
        btn_activity_setcpasscode_num3.setOnClickListener(this);
        btn_activity_setcpasscode_num4.setOnClickListener(this);
        btn_activity_setcpasscode_num5.setOnClickListener(this);
        btn_activity_setcpasscode_num6.setOnClickListener(this);
        btn_activity_setcpasscode_num7.setOnClickListener(this);
        btn_activity_setcpasscode_num8.setOnClickListener(this);
        btn_activity_setcpasscode_num9.setOnClickListener(this);
        btn_activity_setcpasscode_num0.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_activity_setcpasscode_num1:
                onClickedNum("1");
                break;
            case R.id.btn_activity_setcpasscode_num2:
                onClickedNum("2");
                break;
            case R.id.btn_activity_setcpasscode_num3:
                onClickedNum("3");
                break;
            case R.id.btn_activity_setcpasscode_num4:
                onClickedNum("4");
                break;
            case R.id.btn_activity_setcpasscode_num5:
                onClickedNum("5");
                break;
            case R.id.btn_activity_setcpasscode_num6:
                onClickedNum("6");
                break;
            case R.id.btn_activity_setcpasscode_num7:
                onClickedNum("7");
                break;
            case R.id.btn_activity_setcpasscode_num8:
                onClickedNum("8");
                break;
            case R.id.btn_activity_setcpasscode_num9:
                onClickedNum("9");
                break;
            case R.id.btn_activity_setcpasscode_num0:
                onClickedNum("0");
                break;
            // Ids without a case, including the delete and emergency labels, end here with no
            // effect.
            default:
                break;
        }
    }

    /**
     * A digit is accepted only while fewer than four are held. For example, "123" plus "4" gives
     * "1234" and opens the check screen, while a fifth press only shows the toast.
     */
    public void onClickedNum(String num) {
        if (mPasscode.length() > 3) {
            Toast.makeText(this, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
        } else {
            mPasscode += num;
            FeelDot(mPasscode);
        }
    }

    /**
     * Both drawables must be bitmap-backed, otherwise the cast throws ClassCastException. Length 0
     * resets all four dots, and length n fills only dot n because the earlier dots were filled by
     * earlier calls.
     */
    private void FeelDot(String passCode) {
        if (passCode.length() == 0) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.shape_circle_pin)).getBitmap();
            img_activity_setcpasscode_shape1.setImageBitmap(b);
            img_activity_setcpasscode_shape2.setImageBitmap(b);
            img_activity_setcpasscode_shape3.setImageBitmap(b);
            img_activity_setcpasscode_shape4.setImageBitmap(b);
        }

        if (passCode.length() == 1) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.fill_circle_number)).getBitmap();
            img_activity_setcpasscode_shape1.setImageBitmap(b);
        }
        if (passCode.length() == 2) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.fill_circle_number)).getBitmap();
            img_activity_setcpasscode_shape2.setImageBitmap(b);
        }
        if (passCode.length() == 3) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.fill_circle_number)).getBitmap();
            img_activity_setcpasscode_shape3.setImageBitmap(b);
        }
        if (passCode.length() == 4) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.fill_circle_number)).getBitmap();
            img_activity_setcpasscode_shape4.setImageBitmap(b);

            // The check screen is opened with request code 11 and the type fixed to 4_digit.
            // Unlike the passcode settings screen, this one stays open so that it can receive the
            // result.
            Intent intent = new Intent(SetPasswordActivity.this, CheckPasscodeActivity.class);
            intent.putExtra("pass_code", mPasscode);
            intent.putExtra("name_type_passcode", "4_digit");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, 11);
        }
    }

    /**
     * Reports result code 10, with the intent that started this activity as data, then closes
     * without calling super.
     */
    @Override
    public void onBackPressed() {
        setResult(10, getIntent());
        finish();
    }

    /**
     * The request code is ignored. A result of 10 or 11 is passed up unchanged with the starting
     * intent, and the screen finishes. Any other code leaves it open with its four digits still
     * held.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            setResult(10, getIntent());
            finish();
        } else if (resultCode == 11) {
            setResult(11, getIntent());
            finish();
        }
    }
}
