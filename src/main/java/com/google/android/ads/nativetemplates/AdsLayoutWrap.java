package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A screen's own native ad layout (not a template): its first child is the ad view. It reports
 * its visibility changes and carries the priority of its ad slot.
 */
public class AdsLayoutWrap extends FrameLayout {
    private VisibleChangeListener visibleChangeListener;
    private int priority;

    public AdsLayoutWrap(Context context) { super(context); }

    public AdsLayoutWrap(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdsLayoutWrap(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public View getNativeAdView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public void setVisibleChangeListener(VisibleChangeListener listener) {
        visibleChangeListener = listener;
    }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibleChangeListener != null) visibleChangeListener.onVisibilityChanged(changedView, visibility);
    }
}
