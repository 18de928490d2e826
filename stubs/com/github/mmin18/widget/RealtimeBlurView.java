// Stand-in for the RealtimeBlurView library (com.github.mmin18.widget), which the registry does
// not serve. Written from the app's calls only: setBlurRadius, setOverlayColor / overlayColor,
// setDecorView. Before each frame it draws the decor view (the window's, or the one set) into a
// small downscaled bitmap, box-blurs it in Java and draws it scaled up under the overlay colour.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;

public class RealtimeBlurView extends View {

    private static final float DOWNSAMPLE = 4f;

    private int blurRadius = 10;
    private int overlayColor = 0xAAFFFFFF;
    private View decorView;
    private View observedView;
    private Bitmap blurred;
    private int[] pixels;
    private int[] shown;
    private boolean rendering;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    private final ViewTreeObserver.OnPreDrawListener preDrawListener =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    renderBehind();
                    return true;
                }
            };

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Blur radius in pixels of the view (before downscaling). */
    public void setBlurRadius(int radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    /** The view whose drawing is blurred; null means the window's decor view. */
    public void setDecorView(View view) {
        decorView = view;
        if (isAttachedToWindow()) {
            observe();
        }
    }

    private View sourceView() {
        if (decorView != null) {
            return decorView;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getRootView();
    }

    private void observe() {
        unobserve();
        observedView = sourceView();
        observedView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private void unobserve() {
        if (observedView != null) {
            observedView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            observedView = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observe();
    }

    @Override
    protected void onDetachedFromWindow() {
        unobserve();
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
            shown = null;
        }
        super.onDetachedFromWindow();
    }

    /** Draws what lies behind this view into a small bitmap and blurs it. */
    private void renderBehind() {
        View source = sourceView();
        int w = getWidth();
        int h = getHeight();
        if (rendering || source == null || w <= 0 || h <= 0 || !isShown()) {
            return;
        }
        int bw = Math.max(1, (int) Math.ceil(w / DOWNSAMPLE));
        int bh = Math.max(1, (int) Math.ceil(h / DOWNSAMPLE));
        if (blurred == null || blurred.getWidth() != bw || blurred.getHeight() != bh) {
            if (blurred != null) {
                blurred.recycle();
            }
            blurred = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            pixels = new int[bw * bh];
        }
        blurred.eraseColor(0);
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationOnScreen(mine);
        source.getLocationOnScreen(theirs);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        rendering = true;
        try {
            source.draw(canvas);
        } finally {
            rendering = false;
        }
        int radius = Math.max(1, Math.round(blurRadius / DOWNSAMPLE));
        blurred.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        boxBlur(pixels, bw, bh, radius);
        blurred.setPixels(pixels, 0, bw, 0, 0, bw, bh);
        // Redraw only when what lies behind changed, so a still screen doesn't redraw forever.
        if (!Arrays.equals(pixels, shown)) {
            shown = pixels.clone();
            invalidate();
        }
    }

    /** Two passes of a horizontal then vertical box blur, per ARGB channel. */
    static void boxBlur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length];
        for (int pass = 0; pass < 2; pass++) {
            blurLine(px, tmp, w, h, r, 1, w);   // rows: step 1 along, w between rows
            blurLine(tmp, px, h, w, r, w, 1);   // columns: step w along, 1 between columns
        }
    }

    private static void blurLine(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            int a = 0, rr = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + clamp(i, len) * step];
                a += c >>> 24; rr += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = ((a / div) << 24) | ((rr / div) << 16) | ((g / div) << 8) | (b / div);
                int cOut = in[base + clamp(i - r, len) * step];
                int cIn = in[base + clamp(i + r + 1, len) * step];
                a += (cIn >>> 24) - (cOut >>> 24);
                rr += ((cIn >> 16) & 0xFF) - ((cOut >> 16) & 0xFF);
                g += ((cIn >> 8) & 0xFF) - ((cOut >> 8) & 0xFF);
                b += (cIn & 0xFF) - (cOut & 0xFF);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) {
            return; // don't draw ourselves into our own source bitmap
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            src.set(0, 0, blurred.getWidth(), blurred.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, src, dst, bitmapPaint);
        }
        canvas.drawColor(overlayColor);
    }
}
