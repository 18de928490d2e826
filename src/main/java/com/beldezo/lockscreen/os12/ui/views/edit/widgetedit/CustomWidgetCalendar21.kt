/*
 * Shows the short weekday and day of month in a widget cell and keeps them current while attached.
 * Each constructor draws the date and wires the click; the attribute constructors also read
 * isRemove and isBottomSheet. Attaching registers a TimeChangeReceiver for tick, time, date and
 * time-zone broadcasts, which calls updateDate. Detaching unregisters it. A click goes to
 * clickWidgetBottomSheet or clickWidgetEditFragment on iListenerChangeWidget, depending on
 * isBottomSheet.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.widgetedit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.WidgetCalendar21Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Two-unit calendar widget: short weekday and day of month.
 * Refreshed on every time change while attached.
 */
class CustomWidgetCalendar21 : ConstraintLayout {
    /**
     * Inflated into this layout on first use, which is the updateDate call in initView during
     * construction.
     */
    val binding: WidgetCalendar21Binding by lazy {
        WidgetCalendar21Binding.inflate(LayoutInflater.from(context), this, true)
    }
    var calendar: Calendar = Calendar.getInstance()
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    var isBottomSheet = false
    /**
     * The setter applies the resource only on later writes; initView applies the initial value
     * because initializers skip setters.
     */
    var background = R.drawable.bg_item_widget_calendar_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }
    private var timeChangeReceiver: TimeChangeReceiver? = null
    var iListenerChangeWidget: IListenerChangeWidget? = null

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initListener()
        initAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        initListener()
        initAttribute(attrs)
    }

    fun initView() {
        updateDate()
        binding.root.setBackgroundResource(background)
    }

    private fun updateDate() {
        // Reading the default zone each time lets a time-zone change show the new local date.
        calendar.timeZone = TimeZone.getDefault()
        calendar.timeInMillis = System.currentTimeMillis()
        val locale = LocaleUtils.getLocaleCompat(context.resources)
        val now = Date(calendar.timeInMillis)
        binding.tvWeekDay.text = DateUtils.convertWeekdayShort(now, locale).uppercase()
        // The day number has no padding, so the 5th shows "5".
        binding.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new receiver is created on every attach, paired with the unregister on detach.
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Unregistering throws IllegalArgumentException when the receiver is not registered;
            // any exception is ignored here.
            timeChangeReceiver?.let { context.unregisterReceiver(it) }
        } catch (e: Exception) {
        }
    }

    fun initListener() {
        binding.viewClick.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            // isBottomSheet decides which of the two callbacks hears the click.
            if (isBottomSheet) {
                iListenerChangeWidget?.clickWidgetBottomSheet()
            } else {
                iListenerChangeWidget?.clickWidgetEditFragment()
            }
        }
    }

    private fun registerTimeChangeReceiver() {
        timeChangeReceiver = TimeChangeReceiver { updateDate() }
        val intFilter = IntentFilter().apply {
            // TIME_TICK arrives each minute and reaches only receivers registered at runtime, as
            // this one is.
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        context.registerReceiver(timeChangeReceiver, intFilter)
    }

    @SuppressLint("Recycle")
    fun initAttribute(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.CustomWidget,
            0, 0
        ).apply {
            // Goes through the setter, so the remove icon is shown or hidden at once.
            isShowRemove = getBoolean(R.styleable.CustomWidget_isRemove, false)
            isBottomSheet = getBoolean(R.styleable.CustomWidget_isBottomSheet, false)
            // recycle releases the TypedArray after both reads.
            recycle()
        }
    }
}
