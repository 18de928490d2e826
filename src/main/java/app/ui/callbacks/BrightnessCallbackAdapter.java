/*
 * Bridges two listener interfaces to static handlers on ControlCenterView, passing the view
 * captured at construction so both callbacks act on that same instance.
 */
package app.ui.callbacks;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnLongClickSeekbarListener;
import com.beldezo.lockscreen.os12.receiver.ContentObBrightness;

public final class BrightnessCallbackAdapter
        implements ContentObBrightness.CallBackUpdateUiBrightness, OnLongClickSeekbarListener {

    /**
     * Set once; both callbacks hand it to ControlCenterView.
     */
    public final ControlCenterView view;

    public BrightnessCallbackAdapter(ControlCenterView view) {
        this.view = view;
    }

    @Override
    public void onLongClick() {
        ControlCenterView.onVolumeExpandClick(view);
    }

    @Override
    public void updateUiBrightness() {
        ControlCenterView.triggerUpdateProcessBrightness(view);
    }
}
