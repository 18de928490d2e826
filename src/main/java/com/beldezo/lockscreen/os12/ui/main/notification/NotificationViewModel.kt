/*
 * A view model that adds nothing to its base class.
 */
package com.beldezo.lockscreen.os12.ui.main.notification

import com.beldezo.lockscreen.os12.ui.base.BaseViewModel

class NotificationViewModel : BaseViewModel()
