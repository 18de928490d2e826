/*
 * Runnable that calls one of two hide handlers on ControlCenterView for the stored view, chosen by
 * a kind code fixed at construction.
 */
package app.ui.callbacks;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;

public final class ControlCenterPostRunnable implements Runnable {
    public final int kind;

    public final ControlCenterView view;

    public ControlCenterPostRunnable(ControlCenterView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 runs the setting-expand handler; every other value runs the music-expand one.
        switch (kind) {
            case 0:
                ControlCenterView.onSettingExpandHidden(view);
                return;
            default:
                ControlCenterView.onMusicExpandHidden(view);
                return;
        }
    }
}
