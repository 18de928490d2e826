/*
 * Builds a vertical list with a title and one TextView row for each TIMEOUTS entry. updateSelected
 * reads the system timeout and marks the matching row with a check mark and full opacity. It runs
 * after the list is built, after each write and whenever the view becomes visible. A system value
 * that is not in TIMEOUTS leaves every row unmarked.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.R;

/**
 * The screen-timeout panel: one row per timeout; the row of the current system value is marked,
 * and tapping a row writes Settings.System.SCREEN_OFF_TIMEOUT (the control centre opens this panel
 * only once WRITE_SETTINGS is granted).
 */
public class ScreenTimeoutSettingView extends ConstraintLayout {
    /**
     * Values are in milliseconds, from 15 s to 30 min. rows uses the same index as this array.
     */
    public static final int[] TIMEOUTS = {15000, 30000, 60000, 120000, 300000, 600000, 1800000};
    /**
     * Used when the system has no stored timeout.
     */
    private static final int DEFAULT_TIMEOUT = 30000;
    private final TextView[] rows = new TextView[TIMEOUTS.length];

    public ScreenTimeoutSettingView(Context context) {
        super(context);
        init(context);
    }

    public ScreenTimeoutSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScreenTimeoutSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.bg_control_block);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        list.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.screen_timeout_title);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(0, 0, 0, dp(8));
        list.addView(title);
        for (int i = 0; i < TIMEOUTS.length; i++) {
            // Captured per row so each click handler writes its own value.
            final int timeout = TIMEOUTS[i];
            TextView row = new TextView(context);
            // A plain label for now; updateSelected replaces it with the marked or unmarked text.
            row.setText(label(timeout));
            row.setTextColor(Color.WHITE);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(40));
            row.setOnClickListener(v -> selectTimeout(timeout));
            rows[i] = row;
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateSelected();
    }

    private String label(int timeout) {
        // Values under a minute are shown in seconds, others in minutes: 15000 gives 15 and 120000
        // gives 2. Every entry of 60000 or more divides evenly, so nothing is lost to truncation.
        if (timeout < 60000) {
            return getContext().getString(R.string.screen_timeout_seconds, timeout / 1000);
        }
        return getContext().getString(R.string.screen_timeout_minutes, timeout / 60000);
    }

    public int getCurrentTimeout() {
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, DEFAULT_TIMEOUT);
    }

    public void selectTimeout(int timeout) {
        try {
            // The write can throw SecurityException when the grant is missing.
            Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
        } catch (SecurityException e) {
            // WRITE_SETTINGS was revoked while the panel was open; the mark stays on the old value.
        }
        // Runs even after a failed write. It rereads the system value, so the mark always shows
        // what is actually set.
        updateSelected();
    }

    /** Marks the row of the current system value. */
    public void updateSelected() {
        int current = getCurrentTimeout();
        for (int i = 0; i < TIMEOUTS.length; i++) {
            boolean selected = TIMEOUTS[i] == current;
            // The text is rebuilt on every call, so a check mark from an earlier selection is
            // removed.
            rows[i].setText((selected ? "\u2713 " : "") + label(TIMEOUTS[i]));
            rows[i].setAlpha(selected ? 1f : 0.7f);
        }
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // rows[0] is null until init has built the rows, so visibility changes before then are
        // skipped.
        if (visibility == VISIBLE && rows[0] != null) {
            updateSelected();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
