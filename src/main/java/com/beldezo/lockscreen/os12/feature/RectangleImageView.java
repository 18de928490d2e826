package com.beldezo.lockscreen.os12.feature;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class RectangleImageView extends AppCompatImageView {
    public RectangleImageView(Context context) {
        super(context);
    }
    
    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // The width is the one measured by the superclass. The height is always twice it, replacing
        // the superclass result.
        int width = getMeasuredWidth();
        int height = width * 2;
        
        setMeasuredDimension(width, height);
    }
}
