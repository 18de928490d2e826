/*
 * An EditText that reports Back key releases to one optional listener from onKeyPreIme, which runs
 * before the input method handles the key. The event is then passed to the base class unchanged,
 * so the listener only observes the key and does not consume it.
 */
package com.beldezo.lockscreen.os12.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * An edit field that reports the Back key pressed while the keyboard is up (the IME would
 * otherwise swallow it to close itself).
 */
@SuppressLint("AppCompatCustomView")
public class CustomEditTextWithBackPressEvent extends EditText {
    /**
     * Set through setOnBackPressListener; while it is null, Back releases are not reported.
     */
    private MyEditTextListener onBackPressListener;

    public CustomEditTextWithBackPressEvent(Context context) {
        super(context);
    }

    public CustomEditTextWithBackPressEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextWithBackPressEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackPressListener(MyEditTextListener onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one press fires the listener once rather than on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackPressListener != null) {
            onBackPressListener.callback();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface MyEditTextListener {
        void callback();
    }
}
