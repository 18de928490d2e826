// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written from the app's
// calls: the touch handler behind PhotoView. The image is first placed by the scale type (CENTER_CROP
// covers the view; otherwise it is fitted inside, as FIT_CENTER, the default); pinching scales it (1x to 3x)
// about the fingers, one finger drags it, and it is kept from leaving the view.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnViewDragListener dragListener;
    private OnScaleChangedListener scaleListener;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                        scaleBy(factor, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        dragListener = listener;
    }

    public void setOnScaleChangedListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /** CENTER_CROP covers the view; any other type fits the image inside it. The image is placed anew. */
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != this.scaleType) {
            this.scaleType = scaleType;
            update();
        }
    }

    public float getScale() {
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void setScale(float scale) {
        // A scale outside 1 to 3 is clamped here, so setScale(5) from 1x scales by 3; the
        // library's setScale throws IllegalArgumentException for a scale outside its minimum and
        // maximum.
        float factor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)) / getScale();
        userMatrix.postScale(factor, factor, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        keepInBounds();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (imageView.getDrawable() == null) return false;
        scaleDetector.onTouchEvent(ev);
        // Only pinch and one-finger drag are handled here: a double tap does not zoom and a fling
        // does not glide on, unlike the library.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev, 0);
                // The parent stays barred from intercepting for the whole gesture; the library
                // lets it take the touch back when the image is dragged against its edge.
                if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (ev.getPointerId(ev.getActionIndex()) == activePointerId) {
                    startDrag(ev, ev.getActionIndex() == 0 ? 1 : 0);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    startDrag(ev, 0);
                    break;
                }
                float x = ev.getX(index);
                float y = ev.getY(index);
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (!scaleDetector.isInProgress() && (dx != 0f || dy != 0f)) {
                    userMatrix.postTranslate(dx, dy);
                    keepInBounds();
                    apply();
                    if (dragListener != null) dragListener.onDrag(dx, dy);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    /** Places the image anew by the scale type (after a new image or size) and drops the user's zoom and drag. */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        userMatrix.reset();
        int vw = imageView.getWidth();
        int vh = imageView.getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                float scale = Math.max(vw / (float) dw, vh / (float) dh);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
            } else {
                baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
            }
        }
        apply();
    }

    private void startDrag(MotionEvent ev, int index) {
        activePointerId = ev.getPointerId(index);
        lastX = ev.getX(index);
        lastY = ev.getY(index);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float current = getScale();
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * factor));
        factor = target / current;
        if (factor == 1f) return;
        userMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        apply();
        if (scaleListener != null) scaleListener.onScaleChange(factor, focusX, focusY);
    }

    /** Shifts the image so it covers the view where it is large enough, and is centred where not. */
    private void keepInBounds() {
        Drawable d = imageView.getDrawable();
        if (d == null) return;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        drawMatrix.mapRect(rect);
        userMatrix.postTranslate(shift(rect.left, rect.right, imageView.getWidth()),
                shift(rect.top, rect.bottom, imageView.getHeight()));
    }

    private static float shift(float start, float end, int size) {
        float length = end - start;
        if (length <= size) return (size - length) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0f;
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
