/*
 * Declares no members; PrivacyPolicyFragment names it as its view model class.
 */
package com.beldezo.lockscreen.os12.ui.privacypolicy;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

public final class PrivacyPolicyViewModel extends BaseViewModel {
}
