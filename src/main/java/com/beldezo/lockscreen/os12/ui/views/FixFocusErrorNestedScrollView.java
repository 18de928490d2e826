package com.beldezo.lockscreen.os12.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that does not jump when a child takes focus: the scroll position stays where
 * the user left it instead of following the focused child.
 */
public class FixFocusErrorNestedScrollView extends NestedScrollView {
    private boolean mIgnoreFocusScroll;

    public FixFocusErrorNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public FixFocusErrorNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFocusErrorNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // NestedScrollView would scroll the focused child into view here; that scroll is suppressed
        // while the focus change itself still happens through the base class.
        mIgnoreFocusScroll = true;
        try {
            super.requestChildFocus(child, focused);
        } finally {
            mIgnoreFocusScroll = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A child focused while a layout was pending is scrolled to here; that scroll is suppressed
        // too.
        mIgnoreFocusScroll = true;
        try {
            super.onLayout(changed, l, t, r, b);
        } finally {
            mIgnoreFocusScroll = false;
        }
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return mIgnoreFocusScroll ? 0 : super.computeScrollDeltaToGetChildRectOnScreen(rect);
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return false;
    }
}
