package com.beldezo.lockscreen.os12.feature.controlios14.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.beldezo.lockscreen.os12.views.TextRegularTextView;

/**
 * Regular-weight text of the notification list; the face is the one TextRegularTextView applies.
 */
public class TextViewRegular extends TextRegularTextView {
    public TextViewRegular(Context context) {
        super(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
