package com.beldezo.lockscreen.os12.ui.allphoto;

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

/**
 * Empty view model for the all-photo screen; it adds nothing to BaseViewModel.
 */
public final class AllPhotoViewModel extends BaseViewModel {
}
