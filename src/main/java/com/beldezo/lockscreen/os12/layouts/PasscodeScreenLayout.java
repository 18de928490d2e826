/*
 * Draws the lock screen passcode pad, collects digits, shows progress as filled dots and compares
 * the entry with the stored passcode to unlock. getLayoutFromXml inflates the view, and during
 * inflation onFinishInflate binds the child views, click listeners and the pre_lock preferences.
 * openLayout then attaches the view to the stored parent and reads the passcode settings through
 * buildData. Each digit goes through numberClicked into strPasscode, and checkPassInput fills the
 * dots and calls checkPass at full length. A match hides the lock through ShowLockscreenService; a
 * miss shakes the dots and clears the entry.
 */
package com.beldezo.lockscreen.os12.layouts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.ControllOrStartSystemActivity;
import com.beldezo.lockscreen.os12.views.CustomButton;
import com.beldezo.lockscreen.os12.views.ILockMainActivity;
import com.beldezo.lockscreen.os12.views.ShapeNumberCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;

public class PasscodeScreenLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Static, so every instance shares it; the last getLayoutFromXml call sets it, and
     * onFinishInflate and the emergency intent both read it.
     */
    public static Context mContext;
    private SharedPreferences sharedPreferences;
    public static ViewGroup mViewGroup;
    public static RelativeLayout rlt_layout_passcode_showhide;
    private LinearLayout lnlImageDot;
    private OtherMethods otherMethods;
    /**
     * Digits typed so far; reset to empty on clear and after every check, whether it matched or
     * not.
     */
    private String strPasscode = "";
    /**
     * passCheck is the stored passcode and typePass the format (4_digit, 6_digit or another value
     * that shows the text field); buildData sets both only when the passcode is enabled.
     */
    private String passCheck, typePass;

    private ImageView img_layout_passcode_shape1, img_layout_passcode_shape2, img_layout_passcode_shape3, img_layout_passcode_shape4, img_layout_passcode_shape5, img_layout_passcode_shape6;
    private ShapeNumberCustom btn_layout_passcode_number1, btn_layout_passcode_number2, btn_layout_passcode_number3, btn_layout_passcode_number4, btn_layout_passcode_number5,
            btn_layout_passcode_number6, btn_layout_passcode_number7, btn_layout_passcode_number8, btn_layout_passcode_number9;
    private CustomButton btn_layout_passcode_number0;
    private TextRegularTextView txv_layout_passcode_emergency, txv_layout_passcode_clear, include_finger_emergency, include_finger_cancel, tvUserPasscode, tvDonePass;

    /**
     * Created on the thread that builds the view, so posted work runs on that thread's looper;
     * checkPassInput relies on it to update the dot images.
     */
    private Handler mHandler = new Handler();
    private EditText edtPass;
    private RelativeLayout rltEditText;

    public static PasscodeScreenLayout mPasscodeScreen;
    public static RelativeLayout layout_fingerprint;
    public static ImageView imgFingerPrint;
    /**
     * mContext and mViewGroup are set before inflating because onFinishInflate, which runs inside
     * inflate, reads mContext to open preferences. attachToRoot is false, so the view comes back
     * detached and initData adds it later. The cast requires the layout's root element to be this
     * class.
     */
    public static PasscodeScreenLayout getLayoutFromXml(Context context, final ViewGroup vGroup) {
        mContext = context;
        mViewGroup = vGroup;
        mPasscodeScreen = (PasscodeScreenLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_password_screen, vGroup,
                false);
        return mPasscodeScreen;
    }

    /**
     * Returns the view from the most recent getLayoutFromXml call, or null before the first one.
     */
    public static PasscodeScreenLayout getInstance() {
        return mPasscodeScreen;
    }

    public PasscodeScreenLayout(Context context) {
        super(context);
    }

    public PasscodeScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PasscodeScreenLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void buildData() {
        // When enable_pass is false the whole pad is hidden, and typePass and passCheck keep
        // whatever values they held before.
        boolean setPass = sharedPreferences.getBoolean("enable_pass", false);
        if (setPass) {
            rlt_layout_passcode_showhide.setVisibility(VISIBLE);
            passCheck = sharedPreferences.getString("pass_save", "");
            typePass = sharedPreferences.getString("type_pass_save", "6_digit");
            // 4_digit hides dots five and six, 6_digit shows all six, and any other type hides the
            // dots and shows the text field instead.
            if (typePass.equalsIgnoreCase("4_digit")) {
                lnlImageDot.setVisibility(View.VISIBLE);
                rltEditText.setVisibility(View.GONE);
                img_layout_passcode_shape5.setVisibility(View.GONE);
                img_layout_passcode_shape6.setVisibility(View.GONE);
            } else if (typePass.equalsIgnoreCase("6_digit")) {
                lnlImageDot.setVisibility(View.VISIBLE);
                rltEditText.setVisibility(View.GONE);
                img_layout_passcode_shape5.setVisibility(View.VISIBLE);
                img_layout_passcode_shape6.setVisibility(View.VISIBLE);
            } else {
                lnlImageDot.setVisibility(View.GONE);
                rltEditText.setVisibility(View.VISIBLE);
            }
        } else {
            rlt_layout_passcode_showhide.setVisibility(View.GONE);
        }
    }

    public void openLayout() {
        // initData adds this view to mViewGroup, so openLayout must not run again without
        // closeLayout in between, because addView rejects a view that already has a parent.
        initData();
        requestFocus();
        requestLayout();
    }

    public void closeLayout() {
        mViewGroup.removeView(this);
        clearFocus();
    }

    private void initData() {
        // Needs ShowLockscreenService to be running, since its instance supplies the window
        // manager. When on-screen navigation keys are present, the emergency and clear labels get
        // a 35 dp bottom margin so they sit above them.
        if (otherMethods.hasSoftKeys(mContext, ShowLockscreenService.getInstance().mWindowManager)) {
            LayoutParams mLayoutParams = (LayoutParams) txv_layout_passcode_emergency.getLayoutParams();
            mLayoutParams.bottomMargin = (int) otherMethods.dipToPx(mContext, 35);
            txv_layout_passcode_emergency.setLayoutParams(mLayoutParams);
            LayoutParams mLayoutParams2 = (LayoutParams) txv_layout_passcode_clear.getLayoutParams();
            mLayoutParams2.bottomMargin = (int) otherMethods.dipToPx(mContext, 35);
            txv_layout_passcode_clear.setLayoutParams(mLayoutParams2);
        }
        mViewGroup.addView(this);
        // buildData runs on every open, so changes to the stored passcode settings take effect the
        // next time the pad is shown.
        buildData();
    }

    /**
     * Matches the clicked view by identity against the ten digit keys and the clear and emergency
     * labels; any other view is ignored.
     */
    public View.OnClickListener numberPassClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == btn_layout_passcode_number1) {
                numberClicked("1");
            } else if (view == btn_layout_passcode_number2) {
                numberClicked("2");
            } else if (view == btn_layout_passcode_number3) {
                numberClicked("3");
            } else if (view == btn_layout_passcode_number4) {
                numberClicked("4");
            } else if (view == btn_layout_passcode_number5) {
                numberClicked("5");
            } else if (view == btn_layout_passcode_number6) {
                numberClicked("6");
            } else if (view == btn_layout_passcode_number7) {
                numberClicked("7");
            } else if (view == btn_layout_passcode_number8) {
                numberClicked("8");
            } else if (view == btn_layout_passcode_number9) {
                numberClicked("9");
            } else if (view == btn_layout_passcode_number0) {
                numberClicked("0");
            } else if (view == txv_layout_passcode_clear) {
                onClickedClear();
            } else if (view == txv_layout_passcode_emergency) {
                OnClickedEmergency();
            }
        }
    };

    public void numberClicked(String value) {
        // Caps the entry at the format's length. In 4_digit a fifth key is refused with a toast,
        // and in 6_digit a seventh; other formats have no cap.
        if (typePass.equalsIgnoreCase("4_digit")) {
            if (strPasscode.length() > 3) {
                Toast.makeText(mContext, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (typePass.equalsIgnoreCase("6_digit")) {
            if (strPasscode.length() > 5) {
                Toast.makeText(mContext, getResources().getString(R.string.Digit_Only_4), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        strPasscode = strPasscode + value;
        // Dot formats update the dots, which also triggers the check at full length, while numeric
        // mirrors the digits into the text field. For example, in 4_digit with "123" held,
        // pressing 7 gives "1237" of length 4, so checkPassInput fills dot four and calls
        // checkPass.
        if (typePass.equalsIgnoreCase("4_digit") || typePass.equalsIgnoreCase("6_digit")) {
            checkPassInput(strPasscode);
        } else if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(strPasscode);
        }
        // Vibration follows each accepted key when set_vibration is on; a refused key returns
        // before reaching it.
        boolean setVibration = sharedPreferences.getBoolean("set_vibration", false);
        if (setVibration) {
            otherMethods.runVibrateDot(mContext);
        }
    }

    private void onClickedClear() {
        strPasscode = "";
        // An empty entry makes checkPassInput put the empty image back on all six dots.
        if (typePass.equalsIgnoreCase("numeric")) {
            edtPass.setText(strPasscode);
        }
        checkPassInput(strPasscode);
        boolean setVibration = sharedPreferences.getBoolean("set_vibration", false);
        if (setVibration) {
            otherMethods.runVibrate(mContext);
        }
    }

    private void OnClickedEmergency() {
        // Reuses the running activity or starts it as a new task, with key_start set to emergency,
        // the same way as the camera shortcut.
        if (ControllOrStartSystemActivity.getInstance() != null) {
            ControllOrStartSystemActivity.getInstance().buildEmergencyDialer();
        } else {
            Intent mIntent = new Intent(mContext, ControllOrStartSystemActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra("key_start", "emergency");
            mContext.startActivity(mIntent);
        }
    }

    /**
     * Only the dot at index length is filled, and earlier dots keep the images set by earlier
     * calls. The display is right only when digits arrive one at a time and a reset to length zero
     * clears all six. The Thread is invoked with run(), not start(), so the work happens on the
     * handler's thread. For example, "12" fills dot two; at length 6 dot six is filled and
     * checkPass runs; at length 4 it runs only for 4_digit.
     */
    private void checkPassInput(final String passcode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap img_input = BitmapFactory.decodeResource(getResources(), R.drawable.input_number);
                        if (passcode.length() == 0) {
                            Bitmap img_empty = BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_pin);
                            img_layout_passcode_shape1.setImageBitmap(img_empty);
                            img_layout_passcode_shape2.setImageBitmap(img_empty);
                            img_layout_passcode_shape3.setImageBitmap(img_empty);
                            img_layout_passcode_shape4.setImageBitmap(img_empty);
                            img_layout_passcode_shape5.setImageBitmap(img_empty);
                            img_layout_passcode_shape6.setImageBitmap(img_empty);
                        }
                        if (passcode.length() == 1) {
                            img_layout_passcode_shape1.setImageBitmap(img_input);
                        }
                        if (passcode.length() == 2) {
                            img_layout_passcode_shape2.setImageBitmap(img_input);
                        }
                        if (passcode.length() == 3) {
                            img_layout_passcode_shape3.setImageBitmap(img_input);
                        }
                        if (passcode.length() == 4) {
                            img_layout_passcode_shape4.setImageBitmap(img_input);
                            if (typePass.equalsIgnoreCase("4_digit")) {
                                checkPass(false);
                            }
                        }
                        if (passcode.length() == 5) {
                            img_layout_passcode_shape5.setImageBitmap(img_input);
                        }
                        if (passcode.length() == 6) {
                            img_layout_passcode_shape6.setImageBitmap(img_input);
                            checkPass(false);
                        }
                    }
                });
                t.run();
            }
        });
    }

    private void checkPass(boolean isNumberic) {
        // The candidate is the text field's content for the alphanumeric format and strPasscode
        // for every other format.
        if ((typePass.equalsIgnoreCase("alphanumeric") ? edtPass.getText().toString() : strPasscode).equals(passCheck)) {
            boolean isSound = sharedPreferences.getBoolean("sound", false);
            if (isSound) {
                // MediaPlayer.create returns null when the sound cannot be prepared, so playback
                // is then skipped; the completion listener releases the player once it finishes.
                MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.sound);
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                }
            }
            boolean setVibration = sharedPreferences.getBoolean("set_vibration", false);
            if (setVibration) {
                otherMethods.runVibrate(mContext);
            }
            // Entry and dots are reset before unlocking so the pad starts empty the next time it
            // appears.
            strPasscode = "";
            if (typePass.equalsIgnoreCase("numeric")) {
                edtPass.setText("");
            }
            checkPassInput(strPasscode);
            // Each target is checked for null, so unlocking works whether the service, the
            // activity or both are showing the pad.
            if (ShowLockscreenService.getInstance() != null) {
                ShowLockscreenService.getInstance().visibleLock(false);
            }
            if (ILockMainActivity.getInstance() != null) {
                ILockMainActivity.getInstance().onFinish();
            }
        } else {
            // On a mismatch the dot row shakes, an optional vibration runs, and the entry and dots
            // are cleared for a new attempt; any exception here is printed and otherwise ignored.
            try {
                animShake(mContext, lnlImageDot);
                boolean setVibration = sharedPreferences.getBoolean("set_vibration", false);
                if (setVibration) {
                    otherMethods.runVibrate(mContext);
                }
                strPasscode = "";
                if (typePass.equalsIgnoreCase("numeric")) {
                    edtPass.setText(strPasscode);
                }
                checkPassInput(strPasscode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void animShake(Context context, View view) {
        // The shake animation is loaded from resources again on each failed attempt.
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake_clone);
        view.startAnimation(shake);
    }

    @Override
    protected void onFinishInflate() {
        // Runs inside inflate after all children exist, so each findViewById finds its view in the
        // inflated layout; mContext must already be set by getLayoutFromXml.
        super.onFinishInflate();
        rlt_layout_passcode_showhide = (RelativeLayout) findViewById(R.id.rlt_layout_passcode_showhide);
        lnlImageDot = (LinearLayout) findViewById(R.id.lnlImageDot);
        img_layout_passcode_shape1 = (ImageView) findViewById(R.id.img_layout_passcode_shape1);
        img_layout_passcode_shape2 = (ImageView) findViewById(R.id.img_layout_passcode_shape2);
        img_layout_passcode_shape3 = (ImageView) findViewById(R.id.img_layout_passcode_shape3);
        img_layout_passcode_shape4 = (ImageView) findViewById(R.id.img_layout_passcode_shape4);
        img_layout_passcode_shape5 = (ImageView) findViewById(R.id.img_layout_passcode_shape5);
        img_layout_passcode_shape6 = (ImageView) findViewById(R.id.img_layout_passcode_shape6);
        btn_layout_passcode_number1 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number1);
        btn_layout_passcode_number2 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number2);
        btn_layout_passcode_number3 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number3);
        btn_layout_passcode_number4 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number4);
        btn_layout_passcode_number5 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number5);
        btn_layout_passcode_number6 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number6);
        btn_layout_passcode_number7 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number7);
        btn_layout_passcode_number8 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number8);
        btn_layout_passcode_number9 = (ShapeNumberCustom) findViewById(R.id.btn_layout_passcode_number9);
        btn_layout_passcode_number0 = (CustomButton) findViewById(R.id.btn_layout_passcode_number0);
        include_finger_emergency = (TextRegularTextView) findViewById(R.id.include_finger_emergency);
        include_finger_cancel = (TextRegularTextView) findViewById(R.id.include_finger_cancel);
        txv_layout_passcode_emergency = (TextRegularTextView) findViewById(R.id.txv_layout_passcode_emergency);
        txv_layout_passcode_clear = (TextRegularTextView) findViewById(R.id.txv_layout_passcode_clear);
        tvUserPasscode = (TextRegularTextView) findViewById(R.id.tvUserPasscode);
        imgFingerPrint = (ImageView) findViewById(R.id.imgFingerPrint);

        edtPass = (EditText) findViewById(R.id.edtPass);
        rltEditText = (RelativeLayout) findViewById(R.id.rltEditText);
        tvDonePass = (TextRegularTextView) findViewById(R.id.tvDonePass);
        layout_fingerprint = (RelativeLayout) findViewById(R.id.layout_fingerprint);
        tvDonePass.setOnClickListener(this);

        include_finger_emergency.setOnClickListener(this);
        include_finger_cancel.setOnClickListener(this);
        // Digit keys, clear and emergency share numberPassClick, while the done, fingerprint and
        // user-passcode views go to this class's onClick.
        btn_layout_passcode_number1.setOnClickListener(numberPassClick);
        btn_layout_passcode_number2.setOnClickListener(numberPassClick);
        btn_layout_passcode_number3.setOnClickListener(numberPassClick);
        btn_layout_passcode_number4.setOnClickListener(numberPassClick);
        btn_layout_passcode_number5.setOnClickListener(numberPassClick);
        btn_layout_passcode_number6.setOnClickListener(numberPassClick);
        btn_layout_passcode_number7.setOnClickListener(numberPassClick);
        btn_layout_passcode_number8.setOnClickListener(numberPassClick);
        btn_layout_passcode_number9.setOnClickListener(numberPassClick);
        btn_layout_passcode_number0.setOnClickListener(numberPassClick);
        txv_layout_passcode_emergency.setOnClickListener(numberPassClick);
        txv_layout_passcode_clear.setOnClickListener(numberPassClick);
        tvUserPasscode.setOnClickListener(this);
        // Set here rather than in a constructor because onFinishInflate runs only for inflated
        // views; buildData and the key handlers all assume both fields are set.
        otherMethods = new OtherMethods();
        sharedPreferences = mContext.getSharedPreferences("pre_lock", Context.MODE_PRIVATE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvDonePass:
                // Done runs the comparison on demand, which formats without an automatic check at
                // a fixed length need.
                checkPass(true);
                break;
            case R.id.include_finger_cancel:
                // Cancel on the fingerprint panel moves the lock screen pager to page 1 and fades
                // it in.
                ShowLockscreenService.vpg_layout_lockscreen_bettery.setCurrentItem(1);
                YoYo.with(Techniques.FadeIn).duration(1100).playOn(ShowLockscreenService.vpg_layout_lockscreen_bettery);
                break;

            case R.id.include_finger_emergency:
                OnClickedEmergency();
                break;
            case R.id.tvUserPasscode:
                // Swaps the fingerprint panel for the passcode pad and bounces the pager in.
                layout_fingerprint.setVisibility(GONE);
                rlt_layout_passcode_showhide.setVisibility(VISIBLE);
                YoYo.with(Techniques.BounceInDown).duration(700).playOn(ShowLockscreenService.vpg_layout_lockscreen_bettery);
                break;

        }
    }
}
