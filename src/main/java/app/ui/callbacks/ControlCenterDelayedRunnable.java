/*
 * Runnable that picks one of two ControlCenterView handlers by a kind code and calls it with the
 * stored view.
 */
package app.ui.callbacks;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;

public final class ControlCenterDelayedRunnable implements Runnable {
    public final int kind;

    public final ControlCenterView view;

    public ControlCenterDelayedRunnable(ControlCenterView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Only 0 is matched; 1 or any other value, negative ones too, runs the timeout handler.
        switch (kind) {
            case 0:
                ControlCenterView.onMainControlClosed(view);
                return;
            default:
                ControlCenterView.onTimeoutLayoutHidden(view);
                return;
        }
    }
}
