/*
 * Text view that applies the bold text font, loaded from the app's assets, in each of its three
 * constructors.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextBoldTextView extends TextView {
    public TextBoldTextView(Context context) {
        super(context);
        setType(context);
    }

    public TextBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public TextBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);
    }
    /**
     * Reads the font file again for every view created; no Typeface is cached.
     */
    private void setType(Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Bold.otf");
        this.setTypeface(tf);
    }
}
