/*
 * Image view that measures itself square, with each side set to the height that its ImageView
 * superclass measured.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {

    public SquareImageView(Context context)
    {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Declared final, so subclasses cannot change this square sizing.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The superclass has to measure first because the height read below comes from its result;
        // for example, 120 by 80 becomes 80 by 80.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides take the height measured by the superclass, so the square follows the height,
        // replacing the superclass width.
        int width = getMeasuredHeight();
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

}
