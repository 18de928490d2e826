/*
 * Shows the next system alarm as a weekday and a time inside an editable lockscreen widget, and
 * reports clicks to an IListenerChangeWidget. While the view is attached to a window it holds a
 * broadcast receiver for time, date and time-zone changes. Each broadcast reads the next alarm
 * from AlarmManager, stores it in the shared ThemeHelper.nextAlarm and redraws the two text fields
 * through updateDataAlarm. The constructors run in a fixed order: background, click listeners, the
 * bottom-sheet flag, then the XML attributes, which may replace that flag.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.widgetedit


import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemNextAlarm
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.WidgetClock11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class CustomWidgetClock11 : ConstraintLayout {

    /**
     * A new receiver is created on every attach and unregistered on detach; it stays null until
     * the view is first attached.
     */
    private var timeChangeReceiver: TimeChangeReceiver? = null
    /**
     * Assigning a drawable id applies it to the root at once. The initial value is applied by
     * initView instead, because a property initializer does not run the setter.
     */
    var background = R.drawable.bg_edit
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }
    var iListenerChangeWidget: IListenerChangeWidget? = null
    var calendar = Calendar.getInstance()


    /**
     * Inflated during property initialization, before any constructor body runs, so initView,
     * initListener and the setters can already use it.
     */
    var binding = WidgetClock11Binding.inflate(LayoutInflater.from(context), this, true)
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) VISIBLE else GONE
        }
    /**
     * Views built in code keep true; views inflated from XML take the onBottomSheet attribute,
     * which defaults to false.
     */
    var isBottomSheet = false

    constructor(context: Context) : super(context) {
        initView()
        initListener()
        // Setting the flag after initListener is fine, because the click lambdas read it only when
        // a click happens.
        isBottomSheet = true
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initListener()
        isBottomSheet = true
        // Runs last so the attribute values override the true set just above, and the alarm text
        // is drawn once.
        initAttribute(attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        initListener()
        isBottomSheet = true
        initAttribute(attrs)
    }


    /**
     * Called from onAttachedToWindow: builds a receiver whose callback copies AlarmManager's next
     * alarm into ThemeHelper.nextAlarm, then registers it on the view's context.
     */
    private fun registerTimeChangeReceiver() {
        // Refreshes the shown next alarm whenever the system time changes
        timeChangeReceiver = TimeChangeReceiver { _ ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below Android M the callback returns at once, leaving the stored alarm and the
                // text as they were.
                return@TimeChangeReceiver
            }
            val alarmManager = App.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (alarmManager?.nextAlarmClock == null || alarmManager.nextAlarmClock?.triggerTime == null) {
                // With no alarm scheduled, clearing the shared value lets updateDataAlarm show
                // placeholders when the view is not in the bottom sheet.
                ThemeHelper.nextAlarm = null
                updateDataAlarm()
                return@TimeChangeReceiver
            }
            alarmManager.nextAlarmClock?.triggerTime?.let { it ->
                val adjustTimeForXiaomi = DateUtils.adjustTimeForXiaomi(it)
                val date = Date(adjustTimeForXiaomi)
                // A trigger on a Monday at 07:30 formats as "Monday,07:30", which splits into week
                // "Monday" and time "07:30"; the day name follows the default locale.
                val sdf = SimpleDateFormat("EEEE,HH:mm", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                val formattedDate = sdf.format(date)
                Timber.e("jdoe formattedDate: $formattedDate")
                val week = formattedDate.substringBefore(",")
                val time = formattedDate.substringAfterLast(",")
                ThemeHelper.nextAlarm = ItemNextAlarm(week, time)
                updateDataAlarm()
            }

        }

        val intentFilter = IntentFilter()
        // ACTION_TIME_TICK arrives each minute, so the alarm display refreshes even when the time
        // itself is not changed.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)

        context.registerReceiver(timeChangeReceiver, intentFilter)
    }

    @SuppressLint("CustomViewStyleable")
    fun initAttribute(attrs: AttributeSet?) {
        // Access the attribute
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomWidget, 0, 0
        )
        // Assigning through the property also updates the imRemove visibility.
        isShowRemove = typedArray.getBoolean(R.styleable.CustomWidget_typeShow, false)
        isBottomSheet = typedArray.getBoolean(R.styleable.CustomWidget_onBottomSheet, false)
        // Close the TypedArray when done
        typedArray.recycle()
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        updateDataAlarm()
    }

    fun initListener() {
        // Both click handlers debounce through ViewHelper.preventTwoClick with a 600 ms window,
        // then call the listener; with no listener set, a click has no further effect.
        binding.cvItem.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600L)
            iListenerChangeWidget?.clickRemove()
        }



        binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600L)

            // The flag is read at click time, so its final value after the constructors and
            // initAttribute picks the callback.
            if (isBottomSheet) {
                iListenerChangeWidget?.clickWidgetBottomSheet()
            } else {
                iListenerChangeWidget?.clickWidgetEditFragment()
            }

        }
    }

    fun initView() {
        binding.root.setBackgroundResource(background)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // unregisterReceiver throws if the receiver is not registered; any exception from it is
        // caught here and dropped.
        try {
            timeChangeReceiver?.let {
                context.unregisterReceiver(timeChangeReceiver)
            }
        } catch (ex: Exception) {
        }
    }

    fun updateDataAlarm() {
        // Placeholders appear only when no alarm is stored and the view is outside the bottom
        // sheet. In the bottom sheet with no alarm, the text fields keep whatever they last
        // showed.
        if (ThemeHelper.nextAlarm == null && !this.isBottomSheet && !isBottomSheet) {
            binding.tvTime.text = "--:--"
            binding.tvWeekDay.text = "--"
        } else {
            // Writes the stored time unchanged and the weekShort value in upper case.
            ThemeHelper.nextAlarm?.apply {
                binding.tvTime.text = this.time
                binding.tvWeekDay.text = this.weekShort.uppercase()
            }
        }
    }
}
