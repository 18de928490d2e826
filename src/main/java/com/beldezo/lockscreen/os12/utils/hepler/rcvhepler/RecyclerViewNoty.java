/*
 * A RecyclerView with the three standard view constructors and one extra call that returns the
 * list to its first item.
 */
package com.beldezo.lockscreen.os12.utils.hepler.rcvhepler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lock screen's notification list.
 */
public class RecyclerViewNoty extends RecyclerView {
    public RecyclerViewNoty(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewNoty(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewNoty(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Jumps back to the first item, dropping any fling still running.
     */
    public void scrollToTop() {
        // Stopping first keeps a running fling from carrying the list away from position 0 after
        // the jump.
        stopScroll();
        scrollToPosition(0);
    }
}
