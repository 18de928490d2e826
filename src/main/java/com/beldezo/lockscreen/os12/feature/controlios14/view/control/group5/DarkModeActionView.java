/*
 * Builds a dark-mode tile whose background follows the system night mode, as read by setStates. A
 * tap goes to the accessibility service, when it is running, together with a callback and the
 * label to look for. actionClicked redraws the tile, and noFindAction falls back to the same
 * DARK_MODE request that a long press and a missing service send to the settings listener.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.app.UiModeManager;

import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.service.AccessService;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Dark-mode tile, lit while the system night mode is on. Apps cannot switch it, so a tap asks the
 * accessibility service to click the quick-settings tile; without the service (or the tile) the
 * display settings open behind the lock.
 */
public class DarkModeActionView extends ImageBase {
    /**
     * Receives DARK_MODE whenever the service path is not available or fails.
     */
    private OnClickSettingListener onClickSettingListener;

    public DarkModeActionView(Context context) {
        super(context);
        init();
    }

    public DarkModeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DarkModeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_dark_mode);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);
        // Replaces the plain background set just above with one that matches the current night
        // mode.
        setStates();
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (onClickSettingListener != null) onClickSettingListener.onClick(action);
    }

    /** Reads the system night mode and redraws. */
    public void setStates() {
        UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
        // Only MODE_NIGHT_YES lights the tile. MODE_NIGHT_AUTO and the other modes show the plain
        // background, and so does a missing UiModeManager.
        boolean on = uiModeManager != null && uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
        setBackgroundResource(on ? R.drawable.bg_control_tile_on : R.drawable.item_ic_ios14);
    }

    @Override
    public void click() {
        // A static reference, null while the accessibility service is not running, and then the
        // tap falls back to the settings request.
        AccessService service = AccessService.instance;
        if (service == null) {
            ask(ControlCenterView.ActionWaitingUnLock.DARK_MODE);
            return;
        }
        // The service receives the callback together with the label "Dark Mode". Which callback
        // method runs depends on the service.
        service.setHandingAction(new IListenActionClick() {
            @Override
            public void actionClicked() {
                // Reads the night mode again after the toggle, so the background follows the new
                // state.
                setStates();
            }

            @Override
            public void noFindAction() {
                // The service did not find a matching control, so the settings path is used
                // instead.
                ask(ControlCenterView.ActionWaitingUnLock.DARK_MODE);
            }
        }, "Dark Mode");
    }

    @Override
    public void longClick() {
        ask(ControlCenterView.ActionWaitingUnLock.DARK_MODE);
    }

    @Override
    public void onDown() {
        animationDown();
    }

    @Override
    public void onUp() {
        animationUp();
    }
}
