/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, with
 * cornerRadius pixels on each corner.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageCustom extends ImageView {
    /**
     * Read on every draw. After changing it, call invalidate for the new radius to be seen.
     */
    public float cornerRadius = 24f;

    public ImageCustom(Context context)
    {
        super(context);
    }

    public ImageCustom(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ImageCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so resizing needs
        // no extra bookkeeping.
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip must come before super.onDraw so the image pixels outside the rounded corners
        // are not painted.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }


}
