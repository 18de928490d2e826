/*
 * Ring-shaped progress indicator. A full grey-ish track circle is drawn, with a rounded arc on top
 * that starts at the top of the circle and sweeps clockwise in proportion to percent. setPercent
 * jumps straight to a value and records it as the target. animateProgress replays the arc from 0
 * up to that target over 800ms, updating percent each frame. Both methods cancel any running
 * animation first, so only one animation drives percent at a time.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.widgetedit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beldezo.lockscreen.os12.R;

public final class CircularProgressView extends View {

    /**
     * Currently drawn progress, with 100 meaning a full circle. It is not clamped, so values above
     * 100 ask for a sweep over 360 degrees.
     */
    public int percent;
    public Paint trackPaint;
    public final RectF bounds;
    public Paint fillPaint;
    private ValueAnimator progressAnimator;
    /**
     * Last value passed to setPercent and the end point of animateProgress. It starts at 50 to
     * match the initial percent.
     */
    private int progressTarget = 50;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultTrackColor;
        int defaultFillColor;
        percent = 50;
        bounds = new RectF();

        // Without a Context the colour resources cannot be read, so fixed ARGB integers are used
        // instead.
        if (context != null) {
            defaultTrackColor = ContextCompat.getColor(context, R.color.color_19000000);
        } else {
            defaultTrackColor = -16776961;
        }
        if (context != null) {
            defaultFillColor = ContextCompat.getColor(context, R.color.color_11B826);
        } else {
            defaultFillColor = -1;
        }

        Paint newTrackPaint = new Paint();
        {
            newTrackPaint.setStyle(Paint.Style.STROKE);
            newTrackPaint.setAntiAlias(true);
            newTrackPaint.setColor(defaultTrackColor);
            // 5dp converted with the system display density and truncated to whole pixels. At
            // density 2.75 this gives 13px.
            newTrackPaint.setStrokeWidth((int) (5 * Resources.getSystem().getDisplayMetrics().density));
        }
        this.trackPaint = newTrackPaint;

        Paint newFillPaint = new Paint();
        {
            newFillPaint.setStyle(Paint.Style.STROKE);
            newFillPaint.setAntiAlias(true);
            newFillPaint.setColor(defaultFillColor);
            newFillPaint.setStrokeWidth((int) (5 * Resources.getSystem().getDisplayMetrics().density));
            // The round cap gives the fill arc rounded ends. The track needs none because it is a
            // closed circle.
            newFillPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        this.fillPaint = newFillPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        // Half the side of a square inset by the stroke width, so the stroke fits inside the
        // view's width. A 200px width at density 2 gives a 10px stroke and a radius of 95, so the
        // bounds run from 5 to 195. Only the width is used, so a view shorter than it is wide is
        // drawn beyond its height.
        float distanceFromCenter = (float) ((float) this.getWidth() - (int) (5 * Resources.getSystem().getDisplayMetrics().density)) / 2;
        bounds.set(centerX - distanceFromCenter, centerY - distanceFromCenter,
                centerX + distanceFromCenter, centerY + distanceFromCenter);
        if (canvas != null) {
            canvas.drawArc(bounds, 0f, 360f, false, trackPaint);
            float currentPercent = getCurrentPercentageToFill();
            // An angle of 270 degrees is the top of the circle, and positive sweeps run clockwise.
            canvas.drawArc(bounds, 270f, currentPercent, false, fillPaint);
        }
    }

    public final void setColorFill(int color) {
        fillPaint.setColor(color);
        this.invalidate();
    }

    public final void setPercent(int num) {
        // Stops a running animation so it does not overwrite the new value on its next frame.
        if (progressAnimator != null) progressAnimator.cancel();
        progressTarget = num;
        this.percent = num;
        this.invalidate();
    }

    /**
     * Replays the fill from 0 up to the current percent.
     */
    public final void animateProgress() {
        if (progressAnimator != null) progressAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofInt(0, progressTarget);
        progressAnimator = animator;
        animator.setDuration(800);
        // Each frame stores the animated integer in percent and redraws. Cancelling keeps percent
        // at whatever frame it had reached.
        animator.addUpdateListener(a -> {
            percent = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float getCurrentPercentageToFill() {
        // Converts percent to degrees. For example, 50 becomes 180 degrees and 25 becomes 90
        // degrees.
        return (float) ((this.percent / 100.0) * 360);
    }
}
