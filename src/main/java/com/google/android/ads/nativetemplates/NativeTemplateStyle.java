/*
 * Holds the look a native template can take: a main background drawable and the call-to-action
 * button's typeface, text color, text size and background drawable. Each field has a plain getter
 * and setter, and storing a value changes no view by itself.
 */
package com.google.android.ads.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Look applied over a native template: background and call-to-action button. */
public class NativeTemplateStyle {
    /**
     * The fields named "Color" that hold backgrounds are Drawables, not color ints, and stay null
     * until set.
     */
    private Drawable mainBackgroundColor;
    private Typeface callToActionTextTypeface;
    /**
     * Unset, the text color is 0 and the text size is 0f.
     */
    private int callToActionTypefaceColor;
    private float callToActionTextSize;
    private Drawable callToActionBackgroundColor;

    public Drawable getMainBackgroundColor() { return mainBackgroundColor; }

    public void setMainBackgroundColor(Drawable value) { mainBackgroundColor = value; }

    public Typeface getCallToActionTextTypeface() { return callToActionTextTypeface; }

    public void setCallToActionTextTypeface(Typeface value) { callToActionTextTypeface = value; }

    public int getCallToActionTypefaceColor() { return callToActionTypefaceColor; }

    public void setCallToActionTypefaceColor(int value) { callToActionTypefaceColor = value; }

    public float getCallToActionTextSize() { return callToActionTextSize; }

    public void setCallToActionTextSize(float value) { callToActionTextSize = value; }

    public Drawable getCallToActionBackgroundColor() { return callToActionBackgroundColor; }

    public void setCallToActionBackgroundColor(Drawable value) { callToActionBackgroundColor = value; }
}
