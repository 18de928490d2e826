/*
 * Adds nothing to BaseViewModel; it only gives the home screen its own view model type.
 */
package com.beldezo.lockscreen.os12.ui.home;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
}
