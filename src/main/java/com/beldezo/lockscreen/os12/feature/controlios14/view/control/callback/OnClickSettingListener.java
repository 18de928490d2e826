package com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;

/**
 * A tile asks to run a system action; the control centre records it and runs it once the lock is
 * passed.
 */
public interface OnClickSettingListener {
    void onClick(ControlCenterView.ActionWaitingUnLock actionWaitingUnLock);
}
