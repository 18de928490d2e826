package com.beldezo.lockscreen.os12.feature.noti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The buttons behind a notification card ("View", "Clear"). They slide in from the right edge as
 * the card is swiped left; getWidthShow() is how far the card opens to show them.
 */
public class MenuRightLayout extends ConstraintLayout {
    /** The card may be dragged past the buttons. */
    public boolean allowOverSwipe = false;
    /** Releasing an open card dismisses it instead of resting on the buttons. */
    public boolean dismissOnRelease = false;

    public MenuRightLayout(Context context) {
        super(context);
    }

    public MenuRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getWidthShow() {
        return getWidth();
    }

    /**
     * offset is how far (px, positive) the card has moved left; the buttons follow it in and fade
     * in over the first half of their width.
     */
    public void setSwipeOffset(int offset) {
        int widthShow = getWidthShow();
        setTranslationX(Math.max(0, widthShow - offset));
        setAlpha(widthShow == 0 ? 0f : Math.min(1f, offset * 2f / widthShow));
    }

    /**
     * Sizes the buttons to the card: each button is actionHeight wide (square) and as tall as the
     * card (itemHeight); without clearable items only the view button shows.
     */
    public void setSize(View viewButton, View clearButton, View clearBackground, int actionHeight, int itemHeight, boolean allClearable) {
        resize(viewButton, actionHeight, itemHeight);
        resize(clearButton, actionHeight, itemHeight);
        resize(clearBackground, actionHeight, itemHeight);
        int clearVisibility = allClearable ? VISIBLE : GONE;
        if (clearButton != null) clearButton.setVisibility(clearVisibility);
        if (clearBackground != null) clearBackground.setVisibility(clearVisibility);
        requestLayout();
    }

    private static void resize(View view, int width, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
