/*
 * Button that loads the regular text font from the app's assets in each constructor and sets it as
 * its typeface, so instances from XML and from code look alike.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
        setType(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);
    }

    /**
     * Reads the font file again for every instance; nothing is shared between buttons.
     */
    private void setType(Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Regular.otf");
        this.setTypeface(tf);
    }
}
