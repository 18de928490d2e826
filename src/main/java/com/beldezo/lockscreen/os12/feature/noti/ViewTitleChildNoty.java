/*
 * A header that inflates its binding once and points each button's ImageBackgroundItemView at the
 * mark view it should frost. Taps on the separate click areas go to the single listener given by
 * setListener.
 */
package com.beldezo.lockscreen.os12.feature.noti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.databinding.ViewTitleChildNotyBinding;

/**
 * Header of an expanded notification group: the app name, a "Show less" button that collapses the
 * group and a clear button that removes all of it.
 */
public class ViewTitleChildNoty extends ConstraintLayout {
    public ViewTitleChildNotyBinding binding;
    /**
     * Null until setListener; taps before then are ignored.
     */
    private IListenerTitleChild listener;

    public ViewTitleChildNoty(Context context) {
        super(context);
        init(context);
    }

    public ViewTitleChildNoty(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewTitleChildNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ViewTitleChildNotyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bgClear.setItemView(binding.markClear, ImageBackgroundItemView.Type.RIGHT_MENU);
        binding.bgShowLess.setItemView(binding.markShowLess, ImageBackgroundItemView.Type.RIGHT_MENU);
        // The listener is read at tap time, so replacing it later takes effect without re-wiring
        // the clicks.
        binding.viewClickClear.setOnClickListener(v -> {
            if (listener != null) listener.onClearAll();
        });
        binding.viewClickShowLess.setOnClickListener(v -> {
            if (listener != null) listener.onShowLess();
        });
    }

    public void setAppName(String appName) {
        binding.tvAppNameExpand.setText(appName);
    }

    public void setListener(IListenerTitleChild listener) {
        this.listener = listener;
    }

    /** Redraws the button backgrounds after the header moved. */
    public void updateBackground() {
        // Each update only invalidates; the backgrounds reread the marks' window positions when
        // they draw.
        binding.bgClear.update();
        binding.bgShowLess.update();
    }

    /**
     * onShowLess fires from the show-less click area and onClearAll from the clear one, both on
     * the UI thread through click listeners.
     */
    public interface IListenerTitleChild {
        void onShowLess();

        void onClearAll();
    }
}
