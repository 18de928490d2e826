/*
 * A plain TextView that sets its face after the superclass constructor has applied the XML
 * attributes and style, so this face replaces any typeface those set.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Every constructor applies Roboto Medium, the system's "sans-serif-medium" family.
 */
@SuppressLint("AppCompatCustomView")
public class TextViewRobotoMedium extends TextView {
    public TextViewRobotoMedium(Context context) {
        super(context);
        setTypeface();
    }

    public TextViewRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public TextViewRobotoMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    /**
     * Typeface.NORMAL keeps the weight named by the family; the call goes to TextView's
     * one-argument setTypeface.
     */
    private void setTypeface() {
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
