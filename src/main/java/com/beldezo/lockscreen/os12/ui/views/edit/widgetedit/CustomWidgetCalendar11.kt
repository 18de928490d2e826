/*
 * Shows today's short weekday name in upper case and the day of the month in a widget tile,
 * refreshing both while the tile is attached to a window. The binding is inflated lazily on first
 * access, which happens in initView during construction. Each constructor then wires the clicks
 * and, when attrs are given, applies the remove-icon and bottom-sheet flags from XML. Attaching
 * registers a receiver for minute ticks and for clock, date and zone changes whose callback
 * rewrites both texts, and detaching unregisters it. Clicks go to iListenerChangeWidget, which the
 * owner sets after construction.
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
import com.beldezo.lockscreen.os12.databinding.WidgetCalendar11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CustomWidgetCalendar11 : ConstraintLayout {
    /**
     * Lazy, so inflation happens on the first read; every path that touches binding, including the
     * property setters, forces it.
     */
    val binding: WidgetCalendar11Binding by lazy {
        WidgetCalendar11Binding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Shared by initView and the refresh callback; only DAY_OF_MONTH is read from it, while the
     * weekday text comes from a fresh Date.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * The setter mirrors the flag onto the remove icon; the false default never runs it, so with
     * the one-argument constructor the icon keeps its layout visibility until a caller sets the
     * flag.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        }
    /**
     * Resource id applied to the root; initView paints this default because the initializer
     * bypasses the setter.
     */
    var background = R.drawable.bg_item_widget_calendar_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }
    private var timeChangeReceiver: TimeChangeReceiver? = null
    /**
     * Chooses between clickWidgetBottomSheet and clickWidgetEditFragment when viewClick is tapped.
     */
    var isBottomSheet = false
    var iListenerChangeWidget : IListenerChangeWidget? = null

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    /**
     * Attributes are read after initView, so flags from XML win over the defaults.
     */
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
        calendar.timeInMillis = System.currentTimeMillis()
        // The weekday is formatted for the resources' locale and then upper-cased with Kotlin's
        // uppercase(), which uses the invariant locale rather than the display locale.
        binding.tvWeekDay.text =
            DateUtils.convertWeekdayShort(Date(System.currentTimeMillis()), LocaleUtils.getLocaleCompat(context.resources)).uppercase()
        // The day is printed without padding, so the 5th of a month shows "5".
        binding.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding.root.setBackgroundResource(background)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tying registration to attachment means the tile updates only while it is on screen, and
        // each attach pairs with the unregister on detach.
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Failures while unregistering are ignored, so a detach without a matching registration
        // does not throw.
        try {
            timeChangeReceiver?.let {
                context.unregisterReceiver(it)
            }
        } catch (e: Exception) {
        }
    }

    fun initListener() {
        binding.cvItem.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            iListenerChangeWidget?.clickRemove()
        }
        // The widget click is routed to the bottom sheet or the edit screen, depending on where it is shown
        binding.viewClick.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            if (isBottomSheet) {
                iListenerChangeWidget?.clickWidgetBottomSheet()
            } else {
                iListenerChangeWidget?.clickWidgetEditFragment()
            }
        }
    }

    private fun registerTimeChangeReceiver() {
        timeChangeReceiver = TimeChangeReceiver {
            // Update calendar
            calendar.timeZone = TimeZone.getDefault()
            calendar.timeInMillis = System.currentTimeMillis()
            binding.tvWeekDay.text = DateUtils.convertWeekdayShort(Date(System.currentTimeMillis()), LocaleUtils.getLocaleCompat(context.resources)).uppercase()
            binding.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        }

        val intFilter = IntentFilter().apply {
            // ACTION_TIME_TICK arrives each minute and is delivered only to receivers registered
            // in code, not in the manifest.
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
            // Missing attributes read as false; this assignment goes through the setter, which
            // updates the icon right away.
            isShowRemove = getBoolean(R.styleable.CustomWidget_isRemove, false)
            isBottomSheet = getBoolean(R.styleable.CustomWidget_isBottomSheet, false)
            // Returns the TypedArray after both reads; it must not be touched afterwards.
            recycle()
        }
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
    }
}
