package com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback;

/**
 * Long press on a control-centre slider (opens its expanded panel).
 */
public interface OnLongClickSeekbarListener {
    void onLongClick();
}
