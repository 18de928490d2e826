// Stand-in for com.daimajia.swipelayout:library (SwipeLayout), which the registry does not serve
// in a form that runs without the pre-AndroidX support library. A small working replacement with
// the members the old notification cell calls: the last child (the surface) is dragged sideways
// to uncover the view added for that edge (addDrag), and snaps open or shut when let go.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum DragEdge {Left, Top, Right, Bottom}

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private boolean clickToClose;
    private float downX, downTranslation;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void addDrag(DragEdge edge, View child) {
        if (child != null) dragEdges.put(edge, child);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public boolean isOpen() {
        View surface = getSurfaceView();
        return surface != null && surface.getTranslationX() != 0;
    }

    /**
     * This jumps straight to the open place, and a Top or Bottom edge shifts the surface sideways
     * by that view's width; the library's open(DragEdge) animates and moves the surface up or down
     * for those edges.
     */
    public void open(DragEdge edge) {
        View surface = getSurfaceView();
        View bottom = dragEdges.get(edge);
        if (surface == null || bottom == null) return;
        surface.setTranslationX(edge == DragEdge.Left ? bottom.getWidth() : -bottom.getWidth());
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface != null) surface.setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = surface.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (clickToClose && isOpen() && !dragging) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                View left = dragEdges.get(DragEdge.Left);
                View right = dragEdges.get(DragEdge.Right);
                float max = left == null ? 0 : left.getWidth();
                float min = right == null ? 0 : -right.getWidth();
                float t = downTranslation + ev.getX() - downX;
                surface.setTranslationX(Math.max(min, Math.min(max, t)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                float t = surface.getTranslationX();
                View left = dragEdges.get(DragEdge.Left);
                View right = dragEdges.get(DragEdge.Right);
                if (t > 0 && left != null && t > left.getWidth() / 2f) {
                    open(DragEdge.Left);
                } else if (t < 0 && right != null && -t > right.getWidth() / 2f) {
                    open(DragEdge.Right);
                } else {
                    close();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
