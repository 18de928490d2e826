/*
 * Provides two switches for the lock's notification behaviour, each backed by a boolean
 * preference. The switches are first set from the stored values, with defaults of showing system
 * notifications on and hiding content off. Listeners are attached only after that, so setting the
 * initial state neither stores a value nor starts the service. Each change stores the new value
 * before starting the service with that switch's action.
 */
package com.beldezo.lockscreen.os12.ui.main.notification

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.FragmentNotificationBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment

/**
 * Notification settings of the lock: show system (ongoing) notifications, hide notification
 * content. Each switch stores its preference and tells the lock service.
 */
class FragmentNotification : BaseBindingFragment<FragmentNotificationBinding, NotificationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun getViewModel(): Class<NotificationViewModel> = NotificationViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // The keys read here are the same strings the listeners below store to; the two must stay
        // identical.
        binding.swShowSystemNoty.isChecked =
            SharedPreferenceHelper.getBoolean("key_show_system_notification", true)
        binding.swHideContentNoty.isChecked =
            SharedPreferenceHelper.getBoolean("key_hide_notification_content", false)
        binding.swShowSystemNoty.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferenceHelper.storeBoolean("key_show_system_notification", isChecked)
            startServiceWithAction("ACTION_CHANGE_STATUS_SHOW_NOTY_SYSTEM")
        }
        binding.swHideContentNoty.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferenceHelper.storeBoolean("key_hide_notification_content", isChecked)
            startServiceWithAction("ACTION_CHANGE_STATUS_SHOW_CONTENT_NOTY")
        }
        binding.imBack.setOnClickListener { mainActivity?.navControllerMain?.popBackStack() }
    }
}
