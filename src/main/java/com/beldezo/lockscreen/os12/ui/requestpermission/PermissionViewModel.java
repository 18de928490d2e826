/*
 * Declares no members of its own beyond those of BaseViewModel.
 */
package com.beldezo.lockscreen.os12.ui.requestpermission;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

public final class PermissionViewModel extends BaseViewModel {
}
