package com.beldezo.lockscreen.os12.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.beldezo.lockscreen.os12.interfaces.ControlActionListener
import com.beldezo.lockscreen.os12.service.LockScreenService

/**
 * Screen off / user present, registered at run time (these broadcasts can't be declared in the
 * manifest; screen on needs nothing, user present follows it). Tells the control centre
 * ([listener]) the device was locked or unlocked, and hands the change to the running
 * LockScreenService as its SCREEN_CHANGE extra.
 */
class DeviceUnlockedReceiver(
    private val listener: ControlActionListener?,
    @Suppress("unused") private val powerManager: PowerManager
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                listener?.onLock()
                sendScreenChange(context, "SCREEN_OFF")
            }

            Intent.ACTION_USER_PRESENT -> {
                listener?.onUnlock()
                sendScreenChange(context, "USER_PRESENT")
            }
        }
    }

    private fun sendScreenChange(context: Context, change: String) {
        if (LockScreenService.instance == null) return
        try {
            context.startService(
                Intent(context, LockScreenService::class.java).putExtra("SCREEN_CHANGE", change)
            )
        } catch (e: IllegalStateException) {
            timber.log.Timber.e(e)
        }
    }
}
