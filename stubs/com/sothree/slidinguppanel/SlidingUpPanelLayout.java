// Stand-in for com.sothree.slidinguppanel:library (SlidingUpPanelLayout). The registry serves
// 3.4.0, but it needs the pre-AndroidX support library at run time, which this AndroidX build
// lacks. A small working replacement with the members the old lock page calls: the second child
// is a panel that peeks panelHeight pixels from the bottom (android:gravity="top": from the top)
// and is dragged open or shut.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides the second child over the first. slideOffset runs from 0, where only panelHeight pixels
 * of the panel show, to 1, where it is fully open, and onLayout places the panel's top from it. A
 * vertical drag begun on the panel moves it, and on release it settles open at an offset of 0.5 or
 * more, otherwise shut. Unlike the library, which animates through a drag helper, every state
 * change here jumps at once.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private static final int[] DEFAULT_ATTRS = new int[]{android.R.attr.gravity};

    public enum PanelState {EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING}

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private boolean isSlidingUp = true;
    private int panelHeight;
    private int coveredFadeColor = 0x99000000;
    private int shadowHeight;
    private boolean touchEnabled = true;
    private float slideOffset;
    private float downY, downOffset;
    private boolean dragging;
    private final int touchSlop;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, DEFAULT_ATTRS);
        isSlidingUp = ta.getInt(0, Gravity.BOTTOM) != Gravity.TOP;
        ta.recycle();
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Null and DRAGGING are silently ignored here, while the library throws
        // IllegalArgumentException for them.
        if (newState == null || newState == PanelState.DRAGGING) return;
        // ANCHORED and HIDDEN both give offset 0, the same as COLLAPSED, so the panel still peeks;
        // the library slides to its anchor point or moves the panel fully out of view.
        slideOffset = newState == PanelState.EXPANDED ? 1f : 0f;
        requestLayout();
        dispatchSlide();
        changeState(newState);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
        invalidate();
    }

    /**
     * The height is stored but no shadow is ever drawn in this stub, unlike the library, which
     * draws one along the panel's edge.
     */
    public void setShadowHeight(int height) {
        shadowHeight = height;
        invalidate();
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void changeState(PanelState newState) {
        if (state == newState) return;
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelStateChanged(panel(), previous, newState);
    }

    private void dispatchSlide() {
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelSlide(panel(), slideOffset);
    }

    private int range() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childHeight = height;
            int hSpec;
            if (lp.height == LayoutParams.MATCH_PARENT || i == 0) {
                hSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                hSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            } else {
                hSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        View main = getChildAt(0);
        if (main != null) main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        View panel = panel();
        if (panel != null) {
            int shown = panelHeight + (int) (slideOffset * range());
            int top = isSlidingUp ? height - shown : shown - panel.getMeasuredHeight();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && slideOffset > 0 && coveredFadeColor != Color.TRANSPARENT) {
            int alpha = (int) (Color.alpha(coveredFadeColor) * slideOffset);
            canvas.drawColor((alpha << 24) | (coveredFadeColor & 0xffffff));
        }
        return result;
    }

    private boolean onPanel(MotionEvent ev) {
        View panel = panel();
        return panel != null && ev.getY() >= panel.getTop() && ev.getY() <= panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downY = ev.getY();
                downOffset = slideOffset;
                // A gesture begun on the panel stays with it: a pager around would take its drag.
                if (onPanel(ev) && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop && onPanel(ev)) {
                    dragging = true;
                    changeState(PanelState.DRAGGING);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = slideOffset;
                return onPanel(ev);
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    dragging = true;
                    changeState(PanelState.DRAGGING);
                }
                int range = range();
                if (range > 0) {
                    float dy = ev.getY() - downY;
                    float delta = (isSlidingUp ? -dy : dy) / range;
                    slideOffset = Math.max(0f, Math.min(1f, downOffset + delta));
                    requestLayout();
                    dispatchSlide();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
