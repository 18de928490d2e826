/*
 * Shows the current week-of-year number in a circle on a configurable background and refreshes it
 * from clock broadcasts while attached to a window. The binding is inflated by a property
 * initializer, which runs before any constructor body, so initView, initListener and initAttribute
 * can all use it. Clicks go to an optional IListenerChangeWidget: the item card to clickRemove,
 * the click area to the bottom-sheet or edit-fragment callback chosen by isBottomSheet.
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
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarWeekCircle11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.Calendar
import java.util.TimeZone

class CustomWidgetCalendarWeekCircle11 : ConstraintLayout {
    var binding = WidgetCalendarWeekCircle11Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter applies the new resource id to the root at once and gives the circle a lower
     * alpha (1f) than the 60 set by initView.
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
    /**
     * Public and read by the receiver lambda, so a calendar assigned from outside is the one later
     * refreshes use.
     */
    var calendar = Calendar.getInstance()

    private var timeChangeReceiver: TimeChangeReceiver? = null

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView()
        initListener()
        initAttribute(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        initView()
        initListener()
        initAttribute(attr)
    }

    fun getIListenerChangeWidget() = iListenerChangeWidget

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
            // A receiver that was never registered makes unregisterReceiver throw
            // IllegalArgumentException, which is printed here instead of escaping the detach.
            timeChangeReceiver?.let { context.unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerTimeChangeReceiver() {
        timeChangeReceiver = TimeChangeReceiver {
            // Resetting the zone first keeps WEEK_OF_YEAR in step after a zone change, since the
            // Calendar otherwise keeps the zone it was created with.
            calendar.timeZone = TimeZone.getDefault()
            calendar.timeInMillis = System.currentTimeMillis()

            // WEEK_OF_YEAR depends on the locale's first day of week and minimum days in the first
            // week; with a Sunday start and a minimum of 1, the days up to the year's first
            // Saturday are week 1.
            binding.tvDay.text = calendar.get(Calendar.WEEK_OF_YEAR).toString()
        }

        val intentFilter = IntentFilter().apply {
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
        // Both flags are read before recycle because the array must not be used afterwards.
        typedArray.recycle()
        binding.imRemove.visibility = if (!isShowRemove) View.GONE else View.VISIBLE
    }


    fun initListener() {
        binding.cvItem.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListenerChangeWidget?.clickRemove()
        }

        binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            // The flag from XML or setBottomSheet decides which callback gets the tap; with no
            // listener the tap is ignored.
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
     * Called before initAttribute in each constructor, so the remove icon starts hidden until the
     * attribute or setShowRemove turns it on.
     */
    fun initView() {
        binding.apply {
            imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
            root.setBackgroundResource(background)
            viewCircle.setBackgroundColor(Color.parseColor("#60ffffff"))
            calendar.timeInMillis = System.currentTimeMillis()
            tvDay.text = calendar.get(Calendar.WEEK_OF_YEAR).toString()
        }
    }

}
