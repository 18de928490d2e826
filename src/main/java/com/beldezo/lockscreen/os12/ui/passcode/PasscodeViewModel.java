/*
 * Declares no members; PassCodeFragment names it as its view model class.
 */
package com.beldezo.lockscreen.os12.ui.passcode;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

public final class PasscodeViewModel extends BaseViewModel {
}
