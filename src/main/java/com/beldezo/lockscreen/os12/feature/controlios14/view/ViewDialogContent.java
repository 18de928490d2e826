package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.beldezo.lockscreen.os12.R;

/**
 * Explanation card shown over the control centre (layout_toast_content: title, description and an
 * "open system" button). Tapping the button or outside the card closes it and tells the listener;
 * taps on the card itself are kept.
 */
public class ViewDialogContent extends FrameLayout {
    private Listener listener;

    public ViewDialogContent(Context context) {
        super(context);
        init(context);
    }

    public ViewDialogContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewDialogContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Plain inflation: the card needs no data-binding runtime (the binding mapper is not always
        // in the build).
        LayoutInflater.from(context).inflate(R.layout.layout_toast_content, this, true);
        getChildAt(0).setOnClickListener(v -> close());
        setVisibility(GONE);
        findViewById(R.id.view_content).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_open_system).setOnClickListener(v -> close());
    }

    public void setShow(Listener listener) {
        this.listener = listener;
        clearAnimation();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(200).setListener(null).start();
    }

    /** Hides the card without a user choice (the control centre closed). */
    public void setHide() {
        listener = null;
        clearAnimation();
        setVisibility(GONE);
    }

    private void close() {
        Listener closed = listener;
        setHide();
        if (closed != null) {
            closed.onClose();
        }
    }

    public interface Listener {
        void onClose();
    }
}
