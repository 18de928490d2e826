/*
 * Text view that applies the regular text font from the app's assets in each of its three
 * constructors, the same font CustomButton uses.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextRegularTextView extends TextView {

    public TextRegularTextView(Context context) {
        super(context);
        setType(context);
    }

    public TextRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public TextRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);
    }

    /**
     * Builds a new Typeface for each view, so the font file is read once per instance.
     */
    private void setType(Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Regular.otf");
        this.setTypeface(tf);
    }

}
