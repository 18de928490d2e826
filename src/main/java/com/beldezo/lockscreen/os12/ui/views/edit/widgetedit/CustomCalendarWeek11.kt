/*
 * Shows the current week-of-year number in a widget tile and keeps it current while the tile is
 * attached to a window. Construction inflates the binding, paints the first number and the
 * background, and wires the click handlers. When XML attributes are given, the remove-icon and
 * bottom-sheet flags are applied afterwards. Attaching registers a receiver for time, date and
 * zone broadcasts whose callback recomputes the number, and detaching unregisters it. Clicks are
 * forwarded to iListenerChangeWidget, which the owner assigns after construction, so clicks before
 * then do nothing.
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
import com.beldezo.lockscreen.os12.databinding.WidgetCalendarWeek11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.receiver.TimeChangeReceiver
import com.beldezo.lockscreen.os12.utils.ViewHelper
import java.util.Calendar
import java.util.TimeZone

class CustomCalendarWeek11 : ConstraintLayout {
    /**
     * Reused for every refresh; it is created with the default zone and locale, so WEEK_OF_YEAR
     * follows that locale's first-day-of-week rules.
     */
    var calendar = Calendar.getInstance()
    /**
     * Inflated and attached as a child during property initialization, which runs before any
     * constructor body, so initView and initListener can already use it.
     */
    var binding: WidgetCalendarWeek11Binding =
        WidgetCalendarWeek11Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The setter keeps the remove icon's visibility in step with the flag; the initial false never
     * runs the setter, which is why initView applies the default itself.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Read only when viewClick is tapped, to choose which listener callback runs.
     */
    var isBottomSheet = false
    /**
     * Drawable resource id; assigning a new id repaints the root background at once, while the
     * default is painted by initView.
     */
    var background = R.drawable.bg_item_widget_calendar_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }
    /**
     * Kept so onDetachedFromWindow unregisters the same instance that was registered.
     */
    private var timeChangeReceiver: TimeChangeReceiver? = null
    var iListenerChangeWidget: IListenerChangeWidget? = null

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    /**
     * initAttribute runs last, so flags from XML override what initView set.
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
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(background)
        calendar.timeInMillis = System.currentTimeMillis()
        // The number is shown without padding, so week 7 displays as "7".
        binding.tvDay.text = calendar.get(Calendar.WEEK_OF_YEAR).toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to attachment because ACTION_TIME_TICK reaches only receivers
        // registered at runtime, and the matching unregister happens on detach.
        registerTimeChangeReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception from unregistering, such as for a receiver that is not registered, is
        // swallowed so detaching never throws.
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
            binding.tvDay.text = calendar.get(Calendar.WEEK_OF_YEAR).toString()
        }

        // TIME_TICK gives a refresh each minute; the other three cover manual clock changes, the
        // date rolling over and zone switches.
        val intFilter = IntentFilter().apply {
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
            // Both flags read as false when an attribute is missing; assigning isShowRemove runs
            // its setter, which already updates the icon.
            isShowRemove = getBoolean(R.styleable.CustomWidget_isRemove, false)
            isBottomSheet = getBoolean(R.styleable.CustomWidget_isBottomSheet, false)
            // Returns the TypedArray once both values are read; it must not be used after this.
            recycle()
        }
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
    }

}
