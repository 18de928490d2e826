package com.beldezo.lockscreen.os12.interfaces;

import com.beldezo.lockscreen.os12.feature.noti.ViewTitleChildNoty;

/** The buttons of an expanded group's header (NotyGroupHeader); both do nothing unless overridden. */
public interface NotyDataListener extends ViewTitleChildNoty.IListenerTitleChild {
    @Override
    default void onShowLess() {
    }

    @Override
    default void onClearAll() {
    }
}
