/*
 * Clips a ConstraintLayout's children to a shape made of two rounded rectangles: the view's own
 * bounds, and a strip widthLayout pixels wide placed just past its right edge. The path depends on
 * the current size, so it is rebuilt when layout first completes, on every size change, and
 * whenever setWidthLayout changes the strip. dispatchDraw applies the path before the children
 * draw.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.noty;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.StyleAttrs;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

public class MaskItemNotyViewChild extends ConstraintLayout {
    /**
     * Radius in pixels for both rounded rectangles. It comes from the attribute at index 0 of the
     * styleable array, or 15dp when that attribute is absent, and is truncated to int.
     */
    public int cornerRadius;
    /**
     * Created in initAttributes, which every constructor calls, so it is non-null before any size
     * change or draw reads it.
     */
    public Path maskPath;
    /**
     * Width of the second rectangle; it is zero until set. With a view 300 px wide and widthLayout
     * 80, the second rectangle spans x 300 to 380.
     */
    public int widthLayout;
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttrs.MaskItemNotyViewChild);
        if (attrs == null) {
            cornerRadius = ScreenUtils.dpToPx(context, 15f);
        } else {
            cornerRadius = (int) attributes.getDimension(0, ScreenUtils.dpToPx(context, 15f));
        }
        attributes.recycle();


        maskPath = new Path();
        // Built after layout, once the view size is known
        post(buildMaskPath);
    }

    // Rebuilds the path from the current size and widthLayout: after layout, on each size change
    // and on setWidthLayout.
    private final Runnable buildMaskPath = () -> {
            maskPath.reset();
            maskPath.addRoundRect(new RectF(0f, 0f, getWidth(), getHeight() + 0),
                    cornerRadius, cornerRadius, Path.Direction.CW);

            maskPath.addRoundRect(new RectF(getWidth(), 0f, getWidth() + widthLayout, getHeight() + 0),
                    cornerRadius, cornerRadius, Path.Direction.CW);
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildMaskPath.run();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        // Until the view is laid out the path is empty, so no children are drawn.
        canvas.clipPath(maskPath);
        super.dispatchDraw(canvas);
    }

    public MaskItemNotyViewChild(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public MaskItemNotyViewChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs);
    }

    public MaskItemNotyViewChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    public void setWidthLayout(int widthLayout) {
        this.widthLayout = widthLayout;
        buildMaskPath.run();
        // Without a redraw, dispatchDraw would keep clipping with the old shape until something
        // else invalidates the view.
        invalidate();
    }

}
