/*
 * Draws and drives a vertical slider with its own touch handling. onDraw clips to a rounded
 * rectangle, paints the whole track translucent black, then paints white from the bottom up to
 * progress / max of the height. Each drag computes the value from where the touch went down, not
 * from the last move, so rounding does not add up across moves. Every change goes through
 * setProgressInternal, which clamps to 0..max and notifies the listener only when the value really
 * changes; user drags are tagged with fromUser.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Control-centre slider: a rounded block filled from the bottom up to progress / max. Dragging up
 * or down moves the value by the distance moved (a full block height is the whole range); holding
 * still past the long-press timeout reports a long press instead.
 */
public class VerticalSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path clip = new Path();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longPressRunnable = this::fireLongPress;
    /**
     * Defaults to 255. setMax keeps it at least 1, which keeps the division by max in onDraw
     * valid.
     */
    private int max = 255;
    private int progress = 0;
    private float downY;
    /**
     * Progress at ACTION_DOWN. Each move adds the total drag distance to this base.
     */
    private int downProgress;
    /**
     * Set once the finger passes the touch slop. Until then, small jitters neither change the
     * value nor cancel the long press.
     */
    private boolean moved;
    private boolean longPressed;
    private OnVerticalSeekBarListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setColor(0x66000000);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        // Re-clamps the current value to the new range. For example, progress 200 followed by
        // setMax(100) becomes 100, and the listener is told with fromUser false.
        setProgressInternal(progress, false);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        // Equal values are dropped, so setting the current progress again fires no callback.
        if (changed && listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    public void setOnSeekBarChangeListener(OnVerticalSeekBarListener listener) {
        this.listener = listener;
    }

    private void fireLongPress() {
        longPressed = true;
        if (listener != null) {
            listener.onLongPress(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // A quarter of the shorter side: a 100 by 300 px block gets 25 px corners.
        float radius = Math.min(bounds.width(), bounds.height()) / 4f;
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(bounds, trackPaint);
        // Fill top. With a 300 px tall block and progress 64 of max 255, top sits 300 * 64 / 255,
        // about 75 px, above the bottom. The float height makes the division fractional.
        float top = bounds.bottom - bounds.height() * progress / max;
        canvas.drawRect(bounds.left, top, bounds.right, bounds.bottom, progressPaint);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking the gesture while the slider is held. It is
                // released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                downProgress = progress;
                moved = false;
                longPressed = false;
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                if (listener != null) listener.onStartTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // After a long press, further moves leave the value alone for the rest of the
                // gesture.
                if (longPressed) return true;
                // Positive when the finger moves up, because screen y grows downward.
                float dy = downY - event.getY();
                if (!moved && Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                moved = true;
                handler.removeCallbacks(longPressRunnable);
                int height = Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
                // The full inner height equals the whole range. With max 255 and a 300 px inner
                // height, a 60 px drag up adds Math.round(60 * 255 / 300) = 51 to downProgress,
                // and clamping then keeps the result within 0..max.
                setProgressInternal(downProgress + Math.round(dy * max / height), true);
                return true;
            // Up and cancel end the same way: only the stop callback fires here, with no click.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                // Other actions, such as extra pointers, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    public interface OnVerticalSeekBarListener {
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onStopTrackingTouch(VerticalSeekBar seekBar);

        void onLongPress(VerticalSeekBar seekBar);
    }
}
