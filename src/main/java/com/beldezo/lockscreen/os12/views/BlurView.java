/*
 * onDraw reuses one small bitmap across frames and makes a new one only when the source's scaled
 * size changes. boxBlur runs blurPass along rows and then along columns. setBlurredView redraws at
 * once, while setBlurRadius and setOverlayColor show only at the next draw.
 */
package com.beldezo.lockscreen.os12.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws another view (setBlurredView), blurred, under an overlay colour. The view is drawn into a
 * bitmap scaled down by DOWNSAMPLE, box-blurred in both directions, and drawn back scaled up.
 */
public class BlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private View mBlurredView;
    /**
     * Radius in full-size pixels. onDraw divides it by DOWNSAMPLE, so 15 becomes 15 / 8 + 1 = 2
     * bitmap pixels.
     */
    private int mBlurRadius = 15;
    private int mOverlayColor = Color.argb(0x30, 0, 0, 0);
    private Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDst = new Rect();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurredView != null && mBlurredView.getWidth() > 0 && mBlurredView.getHeight() > 0) {
            // Integer division reaches 0 for a source under 8 px on a side, and a bitmap needs at
            // least 1 px. For example, 1080 x 2340 gives 135 x 292.
            int width = Math.max(1, mBlurredView.getWidth() / DOWNSAMPLE);
            int height = Math.max(1, mBlurredView.getHeight() / DOWNSAMPLE);
            if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            // The reused bitmap still holds the previous frame, so it is cleared before the source
            // draws into it.
            mBitmap.eraseColor(Color.TRANSPARENT);
            Canvas small = new Canvas(mBitmap);
            // The source draws in its own coordinates but lands at one eighth size. The translate
            // offsets its scroll so the visible part starts at the bitmap's corner.
            small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            small.translate(-mBlurredView.getScrollX(), -mBlurredView.getScrollY());
            mBlurredView.draw(small);
            boxBlur(mBitmap, Math.max(1, mBlurRadius / DOWNSAMPLE + 1));
            mDst.set(0, 0, mBlurredView.getWidth(), mBlurredView.getHeight());
            canvas.save();
            // Places the stretched bitmap where the source sits relative to this view.
            canvas.translate(mBlurredView.getX() - getX(), mBlurredView.getY() - getY());
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);
            canvas.restore();
        }
        // Drawn over the whole view, even when there is no source to blur.
        canvas.drawColor(mOverlayColor);
    }

    /** Two passes (rows, then columns) of a box blur of the given radius, in place. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The row pass writes into out, and the column pass writes back into pixels, which
        // setPixels then stores.
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Blurs each line of length len (step between pixels), lines are lineStep apart. */
    private static void blurPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line ends and n counts only the pixels inside it.
                // With radius 2 at i = 0, k runs 0..2 and n = 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
