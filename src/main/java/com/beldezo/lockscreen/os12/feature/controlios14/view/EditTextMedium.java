/*
 * Edit field that loads the SFProText_Regular.ttf font from the app's assets and applies it from
 * every constructor.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextMedium extends EditText {
    public EditTextMedium(Context context) {
        super(context);
        setTypeface(context);
    }

    public EditTextMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public EditTextMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    /**
     * Overload taking a Context rather than a Typeface. It creates a new Typeface from the asset
     * each time a view is constructed, so the asset must exist at that path.
     */
    private void setTypeface(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "SFProText_Regular.ttf");
        setTypeface(typeface);
    }
}
