package com.beldezo.lockscreen.os12.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An edit field that shows a caret but never opens the soft keyboard; its text is set from code
 * (the emoji picker) through setContent.
 */
@SuppressLint("AppCompatCustomView")
public class NoImeEditText extends EditText {
    public NoImeEditText(Context context) {
        super(context);
        init();
    }

    public NoImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setShowSoftInputOnFocus(false);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }

    /**
     * Replaces the text; the caller places the caret afterwards.
     */
    public void setContent(String content) {
        setText(content);
    }
}
