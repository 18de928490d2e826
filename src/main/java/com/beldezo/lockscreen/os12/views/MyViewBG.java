/*
 * The tile is drawn as a translucent grey rounded rectangle, and the same shape is drawn in white
 * over its clipped lower part. Touch down and up go straight to the listener. Each move turns the
 * finger's height into a progress value, redraws and reports it. setProgress is the only writer of
 * mProgress.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider tile of the control panel (brightness, volume): the lower part is filled up
 * to the value (0..100), with an icon (one for a low value, one for a high value). Dragging
 * reports the value through OnTouchViewSeekBar.
 */
public class MyViewBG extends View {
    private Bitmap mBmLow, mBmHigh;
    private int mProgress;
    private OnTouchViewSeekBar mListener;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public interface OnTouchViewSeekBar {
        void touchDown(MyViewBG v);

        void touchMove(MyViewBG v, int value);

        void touchUp(MyViewBG v);
    }

    public MyViewBG(Context context) {
        super(context);
        init();
    }

    public MyViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBgPaint.setColor(Color.argb(0x80, 0x33, 0x33, 0x33));
        mFillPaint.setColor(Color.WHITE);
    }

    public void setBmImage(Bitmap low, Bitmap high) {
        mBmLow = low;
        mBmHigh = high;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamping covers drags above the top or below the bottom, which compute values over 100
        // or under 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setOnTouchViewSeekBar(OnTouchViewSeekBar listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // The corner radius is a quarter of the width, e.g. 20 px for an 80 px tile.
        float corner = w / 4f;
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, corner, corner, mBgPaint);
        canvas.save();
        // Only the lowest progress percent stays drawable. At 40% on a 200 px tile the clip starts
        // at y = 120, so white fills the bottom 80 px and keeps the rounded corners.
        canvas.clipRect(0, h - h * mProgress / 100f, w, h);
        canvas.drawRoundRect(mRect, corner, corner, mFillPaint);
        canvas.restore();
        // Values below 50 show the low icon, and 50 and above show the high one.
        Bitmap icon = mProgress < 50 ? mBmLow : mBmHigh;
        if (icon != null) {
            // Centred across the tile, a tenth of the height above its bottom edge.
            canvas.drawBitmap(icon, (w - icon.getWidth()) / 2f, h - icon.getHeight() - h / 10f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) mListener.touchDown(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getHeight() > 0) {
                    // The height is counted from the bottom as a percentage. y = 50 on a 200 px
                    // tile gives (200 - 50) * 100 / 200 = 75.
                    setProgress((int) ((getHeight() - event.getY()) * 100 / getHeight()));
                    if (mListener != null) mListener.touchMove(this, mProgress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) mListener.touchUp(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
