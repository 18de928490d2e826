/*
 * Radio button that loads the bold font from the app's assets in each of its three constructors
 * and applies it as its typeface.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class RadioIOSCustom extends AppCompatRadioButton {
    public RadioIOSCustom(Context context) {
        super(context);
        setTypefont(context);
    }

    public RadioIOSCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypefont(context);
    }

    public RadioIOSCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypefont(context);
    }
    /**
     * Creates a fresh Typeface from the asset for each button; nothing is shared between
     * instances.
     */
    private void setTypefont(Context context){
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/bold-font.ttf");
        this.setTypeface(tf);
    }
}
