package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ViewBatteryBinding

/**
 * Battery widget of the lock's widget page: the charge level as a ring and a percentage, kept up
 * to date by ACTION_BATTERY_CHANGED while attached.
 */
class BatteryView : ConstraintLayout {
    private lateinit var binding: ViewBatteryBinding

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setLevel(intent)
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_battery, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The battery broadcast is sticky, so registering returns the current level at once.
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { setLevel(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A rebuilt lock detaches its widgets twice (window removal, then removeAllViews()).
        runCatching { context.unregisterReceiver(batteryReceiver) }
    }

    private fun setLevel(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (level < 0 || scale <= 0) return
        val percent = level * 100 / scale
        binding.cpBattery.setPercent(percent)
        binding.tvBattery.text = "$percent%"
    }
}
