/*
 * Image view whose measured height is always made equal to the measured width, which gives a
 * square whose size follows the width the layout allows.
 */
package com.beldezo.lockscreen.os12.feature;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }
    
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // Width and height are both set to the width the superclass measured, replacing
        // whatever height it measured.
        int width = getMeasuredWidth();
        // A measured width of 300 gives a 300 by 300 view.
        int height = width;
        
        setMeasuredDimension(width, height);
    }
}
