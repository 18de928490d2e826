/*
 * A TextView whose three constructors each replace the typeface with the thin SF Pro Display font
 * read from the app's assets. Every instance shows that font, whether it is built in code or
 * inflated from XML with or without a style.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import android.graphics.Typeface;

@SuppressLint("AppCompatCustomView")
public class TextViewThin extends TextView {
    public TextViewThin(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewThin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    private void setTypeface(Context context) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "SFProDisplay_Thin.ttf"));
    }
}
