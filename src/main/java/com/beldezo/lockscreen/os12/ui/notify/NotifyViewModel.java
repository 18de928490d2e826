package com.beldezo.lockscreen.os12.ui.notify;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; it is the view model type that NotifyFragment requests.
 */
public final class NotifyViewModel extends BaseViewModel {
}
