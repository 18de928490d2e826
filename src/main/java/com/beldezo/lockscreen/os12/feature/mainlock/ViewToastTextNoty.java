/*
 * Linear layout that shows a brief text message and then hides itself. It inflates its own content
 * and starts hidden. Each setContentToast call shows the text and schedules a hide one second
 * later through a main-thread Handler. Any pending hide is cancelled first, so back-to-back
 * messages each get a full second.
 */
package com.beldezo.lockscreen.os12.feature.mainlock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.textview.TextViewRobotoMedium;

public class ViewToastTextNoty extends LinearLayout {

    /**
     * Bound to the main looper, so the hide runs on the UI thread even when scheduled from
     * elsewhere.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final HideRunnable hideRunnable = new HideRunnable();

    public TextViewRobotoMedium textView;

    public ViewToastTextNoty(Context context) {
        super(context);
        initView(context);
    }

    public ViewToastTextNoty(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewToastTextNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setVisibility(View.GONE);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaches the inflated layout directly to this view. The tvToast id must exist in that
        // layout or textView stays null.
        layoutInflater.inflate(R.layout.layout_toast_in_noty, this, true);
        textView = findViewById(R.id.tvToast);
        setVisibility(View.GONE);
    }

    public void setContentToast(String message) {
        // Cancelling first restarts the timer. Two calls 600ms apart keep the view visible until
        // 1000ms after the second one.
        handler.removeCallbacks(hideRunnable);
        setVisibility(View.VISIBLE);
        textView.setText(message);
        handler.postDelayed(hideRunnable, 1000);
    }

    /**
     * Inner class, so run hides the enclosing view.
     */
    private class HideRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    }
}
