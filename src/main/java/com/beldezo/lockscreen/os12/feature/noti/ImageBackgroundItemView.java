/*
 * A view that recomputes its drawing on every onDraw. It finds where the tracked item sits
 * relative to itself in window coordinates and builds a rounded clip around that rect. It then
 * copies the matching window region of BackgroundHelper's blur bitmap into the clip and lays the
 * veil on top. setItemView stores the item and type and invalidates; title and menuView are only
 * kept for their getters.
 */
package com.beldezo.lockscreen.os12.feature.noti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.beldezo.lockscreen.os12.utils.BackgroundHelper;

/**
 * The frosted background of a notification card or of its menu buttons: it draws the part of the
 * blurred wallpaper that lies under the tracked item view, clipped to the item's rounded shape,
 * under a light veil. update() redraws it after the item moved (swipe, scroll).
 */
public class ImageBackgroundItemView extends View {
    /**
     * RIGHT_MENU gets fully rounded ends, NOTIFY a fixed 14dp corner.
     */
    public enum Type {NOTIFY, RIGHT_MENU}

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint veilPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF itemRect = new RectF();
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    /**
     * Reused location buffers, so onDraw allocates nothing per frame.
     */
    private final int[] selfLocation = new int[2];
    private final int[] itemLocation = new int[2];
    private View itemView;
    private View menuView;
    private Type type = Type.NOTIFY;
    private String title = "";

    public ImageBackgroundItemView(Context context) {
        super(context);
        init();
    }

    public ImageBackgroundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageBackgroundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ARGB white with alpha 0x66, so the blur stays visible under the veil.
        veilPaint.setColor(0x66FFFFFF);
    }

    public void setItemView(View itemView, Type type) {
        this.itemView = itemView;
        this.type = type;
        update();
    }

    public void setItemView(View itemView, Type type, String title, View menuView) {
        this.title = title;
        this.menuView = menuView;
        setItemView(itemView, type);
    }

    public String getTitle() {
        return title;
    }

    public View getMenuView() {
        return menuView;
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLocationInWindow(selfLocation);
        if (itemView != null) {
            // A hidden or unmeasured item draws nothing at all, not even the veil.
            if (itemView.getVisibility() != VISIBLE || itemView.getWidth() == 0) return;
            itemView.getLocationInWindow(itemLocation);
            // Item position relative to this view: an item at window (40, 300) with this view at
            // (0, 200) gives a top of 100.
            float left = itemLocation[0] - selfLocation[0];
            float top = itemLocation[1] - selfLocation[1];
            itemRect.set(left, top, left + itemView.getWidth(), top + itemView.getHeight());
        } else {
            itemRect.set(0, 0, getWidth(), getHeight());
        }
        // A 60x60 button gives radius 30, a circle; at density 3 a card gets 42 px.
        float radius = type == Type.RIGHT_MENU
                ? Math.min(itemRect.width(), itemRect.height()) / 2f
                : 14 * getResources().getDisplayMetrics().density;
        clip.reset();
        clip.addRoundRect(itemRect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        Bitmap blur = BackgroundHelper.Companion.getInstance() != null
                ? BackgroundHelper.Companion.getInstance().getBlur() : null;
        if (blur != null && !blur.isRecycled()) {
            // The wallpaper fills the window; map the item's window rect onto the bitmap.
            View root = getRootView();
            // Math.max(1, ...) avoids dividing by zero before the root is laid out. A blur 540 px
            // wide over a root 1080 px wide gives sx 0.5, so a window left of 40 reads bitmap
            // column 20.
            float sx = (float) blur.getWidth() / Math.max(1, root.getWidth());
            float sy = (float) blur.getHeight() / Math.max(1, root.getHeight());
            float windowLeft = itemRect.left + selfLocation[0];
            float windowTop = itemRect.top + selfLocation[1];
            srcRect.set((int) (windowLeft * sx), (int) (windowTop * sy),
                    (int) ((windowLeft + itemRect.width()) * sx), (int) ((windowTop + itemRect.height()) * sy));
            dstRect.set(itemRect);
            canvas.drawBitmap(blur, srcRect, dstRect, bitmapPaint);
        }
        // Drawn inside the clip, and drawn even when no blur bitmap is available.
        canvas.drawRect(itemRect, veilPaint);
        canvas.restore();
    }
}
