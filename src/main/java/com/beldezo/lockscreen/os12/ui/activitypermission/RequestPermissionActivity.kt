/*
 * Launches one multiple-permission request for the array in the intent and, when the result comes
 * back, posts sticky EventBus events for calendar and location grants, then finishes either way.
 */
package com.beldezo.lockscreen.os12.ui.activitypermission

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.beldezo.lockscreen.os12.databinding.ActivityRequestPermissionBinding
import com.beldezo.lockscreen.os12.eventbus.EventPermissionCalendar
import com.beldezo.lockscreen.os12.eventbus.EventPermissionLocation
import com.beldezo.lockscreen.os12.utils.SettingUtils
import org.greenrobot.eventbus.EventBus

/**
 * Asks for the runtime permissions named in the "permissions" extra (the lock and its widgets
 * cannot ask themselves), tells the widgets which were granted, and closes.
 */
class RequestPermissionActivity : AppCompatActivity() {

    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.READ_CALENDAR] == true) {
                // A sticky post stays on the bus, so a widget that registers after this activity
                // closes still receives it.
                EventBus.getDefault().postSticky(EventPermissionCalendar())
            }
            // Either location grant is enough; denied permissions post nothing.
            if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_FINE_LOCATION] == true
            ) {
                EventBus.getDefault().postSticky(EventPermissionLocation())
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRequestPermissionBinding.inflate(layoutInflater).root)
        val permissions = intent.getStringArrayExtra(SettingUtils.EXTRA_PERMISSIONS)
        if (permissions.isNullOrEmpty()) {
            finish()
        } else if (savedInstanceState == null) {
            requestPermissions.launch(permissions)
        }
    }
}
