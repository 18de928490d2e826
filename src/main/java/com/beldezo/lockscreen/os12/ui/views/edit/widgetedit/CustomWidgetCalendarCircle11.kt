/*
 * Shows today's day of the month and a short upper-case weekday in a circle on a configurable
 * background, and refreshes both from clock broadcasts while attached to a window. Each
 * constructor inflates the binding, then initView draws the labels, initListener wires the clicks
 * and, when attributes are given, initAttribute applies the XML flags. Clicks go to an optional
 * IListenerChangeWidget, so with none set they do nothing.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.widgetedit

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarCircle11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CustomWidgetCalendarCircle11 : ConstraintLayout {
    lateinit var binding: WidgetCalendarCircle11Binding

    /**
     * Holds a drawable resource id; the setter applies it to the root at once and gives the circle
     * a lower alpha (1f) than the 60 set by initView.
     */
    var background = R.drawable.background_widget_calendar_week_blue_1
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
            binding.viewCircle.setBackgroundColor(Color.parseColor("#1fffffff"))
        }

    private var iListenerChangeWidget: IListenerChangeWidget? = null

    private var isShowRemove = false
    private var isBottomSheet = false
    private var calendar: Calendar = Calendar.getInstance()

    private var timeChangeReceiver: TimeChangeReceiver? = null

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true makes the layout's views children of this one; binding
        // is lateinit, so it must be assigned here before initView reads it.
        binding = WidgetCalendarCircle11Binding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
        calendar = Calendar.getInstance()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        binding = WidgetCalendarCircle11Binding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
        calendar = Calendar.getInstance()
        initAttribute(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        binding = WidgetCalendarCircle11Binding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
        calendar = Calendar.getInstance()
        initAttribute(attr)
    }

    fun getCalendar() = calendar
    fun getIListenerChangeWidget() = iListenerChangeWidget

    /**
     * Only swaps the instance used by later broadcast refreshes; the labels are not redrawn here.
     */
    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    fun setIListenerChangeWidget(iListenerChangeWidget: IListenerChangeWidget?) {
        this.iListenerChangeWidget = iListenerChangeWidget
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch drops that error silently.
            timeChangeReceiver?.let { context.unregisterReceiver(it) }
        } catch (e: Exception) {
        }
    }

    private fun registerTimeChangeReceiver() {
        timeChangeReceiver = TimeChangeReceiver {

            // The Calendar keeps the zone it was created with, so the zone is reset before the
            // time; otherwise DAY_OF_MONTH would still be computed in the old zone after a zone
            // change.
            calendar.timeZone = TimeZone.getDefault()
            calendar.timeInMillis = System.currentTimeMillis()

            binding.apply {
                tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                // The weekday comes from a fresh Date formatted with the resources' locale, not
                // from the calendar field.
                tvWeekDay.text = DateUtils.convertWeekdayShort(
                    Date(System.currentTimeMillis()),
                    LocaleUtils.getLocaleCompat(context.resources)
                ).uppercase()
            }
        }

        val intentFilter = IntentFilter().apply {
            // TIME_TICK is broadcast once a minute; the other three actions cover manual clock,
            // date and zone changes.
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }

        context.registerReceiver(timeChangeReceiver, intentFilter)
    }

    fun initAttribute(attr: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attr, R.styleable.CustomWidget, 0, 0)
        // index 1: show-remove flag, index 0: bottom-sheet flag
        setShowRemove(typedArray.getBoolean(1, false))
        isBottomSheet = typedArray.getBoolean(0, false)
        typedArray.recycle()
        binding.imRemove.visibility = if (!isShowRemove) View.GONE else View.VISIBLE
    }


    fun initListener() {
        // The whole item card, not only the remove icon, reports clickRemove.
        binding.cvItem.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListenerChangeWidget?.clickRemove()
        }

        binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            // The flag from the XML attribute or setBottomSheet picks which of the two callbacks
            // gets the tap.
            if (isBottomSheet) {
                iListenerChangeWidget?.clickWidgetBottomSheet()
            } else iListenerChangeWidget?.clickWidgetEditFragment()

        }
    }


    fun setShowRemove(isShowRemove: Boolean) {
        this.isShowRemove = isShowRemove
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
    }


    fun isShowRemove() = isShowRemove
    fun isBottomSheet() = isBottomSheet

    fun setBottomSheet(isBottomSheet: Boolean) {
        this.isBottomSheet = isBottomSheet
    }


    /**
     * Runs before initAttribute in each constructor, so isShowRemove is still false and the remove
     * icon starts hidden; the day label is DAY_OF_MONTH, so the ninth of a month shows 9.
     */
    fun initView() {
        binding.apply {
            imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
            root.setBackgroundResource(background)
            viewCircle.setBackgroundColor(Color.parseColor("#60ffffff"))

            calendar.timeInMillis = System.currentTimeMillis()
            tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            tvWeekDay.text = DateUtils.convertWeekdayShort(
                Date(System.currentTimeMillis()),
                LocaleUtils.getLocaleCompat(context.resources)
            ).uppercase()

        }
    }

}
