/*
 * Holds a row of edit widgets inside an inflated layout, where each widget takes one or two width
 * units out of four, tracked in sizeWidget. Widgets come in one at a time through the
 * addViewWidget overloads, or all together through setValueListWidget, which clears the row and
 * rebuilds it from type codes 0 to 12. Each add sizes the view by weight and wires its remove and
 * tap controls. It also records an ItemWidget holding a type code and a generated view id in
 * listWidget, so the list follows the container's children. Adds and removals are reported through
 * the optional IWidget listener.
 */
package com.beldezo.lockscreen.os12.ui.views.edit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.beldezo.lockscreen.os12.databinding.CustomGroupViewWidgetBinding
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherCircle11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper

class CustomWidgetGroupView: LinearLayout {
    /**
     * Gives access to linearWidget (the row) and tvPlusWidget (the placeholder shown when the row
     * is empty). Every constructor assigns it before initView and initListener run, which is
     * required because initListener reads it.
     */
    private lateinit var groupViewWidgetBinding: CustomGroupViewWidgetBinding
    /**
     * Sum of the spans of the widgets in the row: 1 for each single-width widget and 2 for each
     * double-width one. The add caps keep it at 4 or below, for example one Calendar21 plus two
     * Clock11 gives 2 + 1 + 1 = 4.
     */
    var sizeWidget: Int = 0
    /**
     * Optional listener. Every call site checks it for null, so with no listener set the row still
     * works and reports nothing.
     */
    var iWidget: IWidget? = null
    /**
     * One entry per widget in the row, in insertion order. Each entry pairs the widget's type code
     * with the view id generated for it. removeWidget finds entries by that id.
     */
    var listWidget: ArrayList<ItemWidget> = ArrayList()
    /**
     * Keeps the last toast shown so the next message can cancel it instead of queueing behind it.
     */
    var toast: Toast? = null

    /**
     * Each constructor inflates the binding and attaches it to this view, then resets the counters
     * and installs the container click listener.
     */
    constructor(context: Context?) : super(context) {
        groupViewWidgetBinding =
            CustomGroupViewWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        listWidget = ArrayList()
        initView()
        initListener()
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        groupViewWidgetBinding =
            CustomGroupViewWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        listWidget = ArrayList()
        initView()
        initListener()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        groupViewWidgetBinding =
            CustomGroupViewWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        listWidget = ArrayList()
        initView()
        initListener()
    }

    /**
     * showBottomSheetWidget fires on a tap on the container or on any widget's viewClick area.
     * onChangeListWidget(true) fires from setLayout on every accepted add, and it fires with false
     * when the row becomes empty.
     */
    interface IWidget {
        fun showBottomSheetWidget()
        fun onChangeListWidget(isValid: Boolean)
    }

    /**
     * Hides the remove control on each direct child of linearWidget that is one of the thirteen
     * widget types. The placeholder text view and any other child match no branch and are left
     * unchanged. The two calendar circle types are switched through setter methods, and the rest
     * through a property.
     */
    fun recursiveLoopChildren() {
        val count: Int = groupViewWidgetBinding.linearWidget.childCount
        for (i in 0..<count) {
            val childAt: View = groupViewWidgetBinding.linearWidget.getChildAt(i)
            when (childAt) {
                is CustomWidgetWeatherTemperature21 -> childAt.isShowRemove = (false)
                is CustomWidgetWeatherCircle11 -> childAt.isShowRemove = (false)
                is CustomWidgetWeather21 -> childAt.isShowRemove = (false)
                is CustomWidgetWeather11 -> childAt.isShowRemove = (false)
                is CustomWidgetTemperatureCircle11 -> childAt.isShowRemove = (false)
                is CustomWidgetTemperature11 -> childAt.isShowRemove = (false)
                is CustomWidgetClockCircle11 -> childAt.isShowRemove = (false)
                is CustomWidgetClock11 -> childAt.isShowRemove = (false)
                is CustomWidgetCalendarWeekCircle11 -> childAt.setShowRemove(false)
                is CustomWidgetCalendarCircle11 -> childAt.setShowRemove(false)
                is CustomWidgetCalendar21 -> childAt.isShowRemove = (false)
                is CustomWidgetCalendar11 -> childAt.isShowRemove = (false)
                is CustomCalendarWeek11 -> childAt.isShowRemove = (false)
            }
        }
    }

    /**
     * Only recolours the placeholder text, not the widgets.
     */
    fun setTextColor(color: Int) {
        groupViewWidgetBinding.tvPlusWidget.setTextColor(color)
    }

    // Removes all widgets but keeps the "plus" text view in the container.
    private fun clearValueWidget() {
        // The placeholder is found by scanning the children first, so the same instance can be
        // added back after removeAllViews. If it is not a direct child, nothing is added back, but
        // it is still made visible below.
        val count: Int = groupViewWidgetBinding.linearWidget.childCount
        var viewById: TextView? = null
        for (i in 0..<count) {
            val childAt = groupViewWidgetBinding.linearWidget.getChildAt(i)
            if (childAt != null && childAt.id == R.id.tvPlusWidget && childAt is TextView) {
                viewById = childAt
                break
            }
        }
        groupViewWidgetBinding.linearWidget.removeAllViews()
        if (viewById != null) {
            groupViewWidgetBinding.linearWidget.addView(viewById)
        }
        // No onChangeListWidget call is made here. Callers reloading a list get the callback again
        // from setLayout for each widget added, or from setValueListWidget when none is added.
        sizeWidget = 0
        // The list is emptied in place rather than replaced.
        listWidget.clear()
        groupViewWidgetBinding.tvPlusWidget.visibility = VISIBLE
    }

    /**
     * Rebuilds the row from list. The list passed in must not be listWidget itself, because
     * clearValueWidget empties listWidget before the loop reads from it. Each widget gets a new
     * view id, so ids from the input are not reused. Codes outside 0 to 12 are skipped. Items that
     * would exceed the cap are dropped with a toast. For example, codes [2, 9, 10] give size 2,
     * then 3, and then code 10 is rejected because 3 >= 3.
     */
    fun setValueListWidget(isEdit: Boolean, list: ArrayList<ItemWidget>) {
        clearValueWidget()
        for (it in list) {
            when (it.typeView) {
                0 -> addViewWidget(CustomCalendarWeek11(context))
                1 -> addViewWidget(CustomWidgetCalendar11(context))
                2 -> addViewWidget(CustomWidgetCalendar21(context))
                3 -> addViewWidget(CustomWidgetCalendarCircle11(context))
                4 -> addViewWidget(CustomWidgetCalendarWeekCircle11(context))
                5 -> addViewWidget(CustomWidgetClock11(context))
                6 -> addViewWidget(CustomWidgetClockCircle11(context))
                7 -> addViewWidget(CustomWidgetTemperature11(context))
                8 -> addViewWidget(CustomWidgetTemperatureCircle11(context))
                9 -> addViewWidget(CustomWidgetWeather11(context))
                10 -> addViewWidget(CustomWidgetWeather21(context))
                11 -> addViewWidget(CustomWidgetWeatherCircle11(context))
                12 -> addViewWidget(CustomWidgetWeatherTemperature21(context))
            }
        }
        // Needed only when nothing was added, because every accepted add has already reported true
        // through setLayout.
        if (sizeWidget == 0 && iWidget != null) {
            iWidget!!.onChangeListWidget(false)
        }
        // Each add switched its remove control on, so outside edit mode the controls are turned
        // off here. post defers this until after the current call returns.
        if (!isEdit) {
            post { recursiveLoopChildren() }
        }
    }

    private fun initListener() {
        // A tap on the container itself asks the host to open the widget picker, as the viewClick
        // area of each widget does.
        groupViewWidgetBinding.linearWidget.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
    }

    /**
     * Resets the counters and gives listWidget a new list, but leaves the children of linearWidget
     * as they are.
     */
    private fun initView() {
        sizeWidget = 0
        listWidget = ArrayList()
    }

    @SuppressLint("ShowToast")
    fun toast(text: String) {
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Adds a single-width widget with type code 0. It is rejected once sizeWidget has reached 4.
     * Unlike the other overloads, this one adds the view after wiring its listeners, which makes
     * no difference because the listeners only run on later clicks.
     */
    fun addViewWidget(calendarWeek11: CustomCalendarWeek11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        // The generated id is the key that links this view to its entry in listWidget for
        // removeWidget.
        calendarWeek11.id = View.generateViewId()
        calendarWeek11.isBottomSheet = false
        calendarWeek11.isShowRemove = true
        calendarWeek11.background = R.drawable.bg_border_custom_widget
        // setLayout runs before sizeWidget grows, so onChangeListWidget(true) is sent while the
        // count still has its old value.
        setLayout(calendarWeek11, 1f)
        sizeWidget++
        calendarWeek11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                calendarWeek11,
                1
            )
            removeWidget(calendarWeek11.id)
        }
        // A tap on the widget body opens the picker, the same as a tap on the container.
        calendarWeek11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        groupViewWidgetBinding.linearWidget.addView(calendarWeek11)
        listWidget.add(ItemWidget(0, calendarWeek11.id))
    }

    /**
     * Single-width widget recorded with type code 1. It adds the view before wiring its listeners,
     * as the remaining overloads do.
     */
    fun addViewWidget(calendarWidget11: CustomWidgetCalendar11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        calendarWidget11.id = View.generateViewId()
        calendarWidget11.isBottomSheet = false
        calendarWidget11.isShowRemove = true
        calendarWidget11.background = R.drawable.bg_border_custom_widget
        setLayout(calendarWidget11, 1f)
        groupViewWidgetBinding.linearWidget.addView(calendarWidget11)
        sizeWidget++
        calendarWidget11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                calendarWidget11,
                1
            )
            removeWidget(calendarWidget11.id)
        }
        calendarWidget11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(1, calendarWidget11.id))
    }

    /**
     * Double-width widget with code 2. The check >= 3 admits it only when at most 2 units are
     * used: from size 2 it reaches 4, and from size 3 it is rejected.
     */
    fun addViewWidget(widget21: CustomWidgetCalendar21) {
        if (sizeWidget >= 3) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        widget21.id = (View.generateViewId())
        widget21.isBottomSheet = false
        widget21.isShowRemove = true
        widget21.background = R.drawable.bg_border_custom_widget
        setLayout(widget21, 2f)
        groupViewWidgetBinding.linearWidget.addView(widget21)
        sizeWidget += 2
        widget21.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                widget21,
                2
            )
            removeWidget(widget21.id)
        }
        widget21.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(2, widget21.id))
    }

    /**
     * Single-width widget with code 3. This type exposes setBottomSheet and setShowRemove as
     * methods, so they are called directly.
     */
    fun addViewWidget(calendarCircle11: CustomWidgetCalendarCircle11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        calendarCircle11.id = View.generateViewId()
        calendarCircle11.setBottomSheet(false)
        calendarCircle11.setShowRemove(true)
        calendarCircle11.background = R.drawable.bg_border_custom_widget
        setLayout(calendarCircle11, 1f)
        groupViewWidgetBinding.linearWidget.addView(calendarCircle11)
        sizeWidget++
        calendarCircle11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                calendarCircle11,
                1
            )
            removeWidget(calendarCircle11.id)
        }
        calendarCircle11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(3, calendarCircle11.id))
    }

    /**
     * Single-width widget with code 4, configured through setter methods like code 3.
     */
    fun addViewWidget(calendarWeekCircle11: CustomWidgetCalendarWeekCircle11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        calendarWeekCircle11.id = View.generateViewId()
        calendarWeekCircle11.setBottomSheet(false)
        calendarWeekCircle11.setShowRemove(true)
        calendarWeekCircle11.background = R.drawable.bg_border_custom_widget
        setLayout(calendarWeekCircle11, 1f)
        groupViewWidgetBinding.linearWidget.addView(calendarWeekCircle11)
        sizeWidget++
        calendarWeekCircle11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                calendarWeekCircle11,
                1
            )
            removeWidget(calendarWeekCircle11.id)
        }
        calendarWeekCircle11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(4, calendarWeekCircle11.id))
    }

    /**
     * Single-width clock with code 5. updateDataAlarm is called on the widget before layout.
     */
    fun addViewWidget(clockWidget11: CustomWidgetClock11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        clockWidget11.id = View.generateViewId()
        clockWidget11.isBottomSheet = false
        clockWidget11.isShowRemove = true
        clockWidget11.updateDataAlarm()
        clockWidget11.background = R.drawable.bg_border_custom_widget
        setLayout(clockWidget11, 1f)
        groupViewWidgetBinding.linearWidget.addView(clockWidget11)
        sizeWidget++
        clockWidget11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                clockWidget11,
                1
            )
            removeWidget(clockWidget11.id)
        }
        clockWidget11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(5, clockWidget11.id))
    }

    /**
     * Single-width circular clock with code 6. It also calls updateDataAlarm before layout.
     */
    fun addViewWidget(clockCircle11: CustomWidgetClockCircle11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        clockCircle11.id = View.generateViewId()
        clockCircle11.isBottomSheet = false
        clockCircle11.isShowRemove = true
        clockCircle11.updateDataAlarm()
        clockCircle11.background = R.drawable.bg_border_custom_widget
        setLayout(clockCircle11, 1f)
        groupViewWidgetBinding.linearWidget.addView(clockCircle11)
        sizeWidget++
        clockCircle11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                clockCircle11,
                1
            )
            removeWidget(clockCircle11.id)
        }
        clockCircle11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(6, clockCircle11.id))
    }

    /**
     * Single-width temperature widget with code 7. setInfoWeather is called on it before it is
     * added.
     */
    fun addViewWidget(temperatureWidget11: CustomWidgetTemperature11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        temperatureWidget11.id = (View.generateViewId())
        temperatureWidget11.isBottomSheet = false
        temperatureWidget11.isShowRemove = true
        temperatureWidget11.background = R.drawable.bg_border_custom_widget
        temperatureWidget11.setInfoWeather()
        setLayout(temperatureWidget11, 1f)
        groupViewWidgetBinding.linearWidget.addView(temperatureWidget11)
        sizeWidget++
        temperatureWidget11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(temperatureWidget11, 1)
            removeWidget(temperatureWidget11.id)
        }
        temperatureWidget11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(7, temperatureWidget11.id))
    }

    /**
     * Single-width circular temperature widget with code 8, filled through setInfoWeather.
     */
    fun addViewWidget(temperatureCircle11: CustomWidgetTemperatureCircle11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        temperatureCircle11.id = (View.generateViewId())
        temperatureCircle11.isBottomSheet = false
        temperatureCircle11.isShowRemove = true
        temperatureCircle11.setInfoWeather()
        temperatureCircle11.background = R.drawable.bg_border_custom_widget
        setLayout(temperatureCircle11, 1f)
        groupViewWidgetBinding.linearWidget.addView(temperatureCircle11)
        sizeWidget++
        temperatureCircle11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                temperatureCircle11,
                1
            )
            removeWidget(temperatureCircle11.id)
        }
        temperatureCircle11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(8, temperatureCircle11.id))
    }

    /**
     * Single-width weather widget with code 9, filled through setInfoWeather.
     */
    fun addViewWidget(weatherWidget11: CustomWidgetWeather11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        weatherWidget11.id = (View.generateViewId())
        weatherWidget11.isBottomSheet = false
        weatherWidget11.isShowRemove = true
        weatherWidget11.setInfoWeather()
        weatherWidget11.background = R.drawable.bg_border_custom_widget
        setLayout(weatherWidget11, 1f)
        groupViewWidgetBinding.linearWidget.addView(weatherWidget11)
        sizeWidget++
        weatherWidget11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                weatherWidget11,
                1
            )
            removeWidget(weatherWidget11.id)
        }
        weatherWidget11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(9, weatherWidget11.id))
    }

    /**
     * Double-width weather widget with code 10. It uses the same cap of >= 3 and span of 2 as code
     * 2.
     */
    fun addViewWidget(weatherWidget21: CustomWidgetWeather21) {
        if (sizeWidget >= 3) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        weatherWidget21.id = (View.generateViewId())
        weatherWidget21.isBottomSheet = false
        weatherWidget21.isShowRemove = true
        weatherWidget21.background = R.drawable.bg_border_custom_widget
        setLayout(weatherWidget21, 2f)
        weatherWidget21.setInfoWeather()
        groupViewWidgetBinding.linearWidget.addView(weatherWidget21)
        sizeWidget += 2
        weatherWidget21.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                weatherWidget21,
                2
            )
            removeWidget(weatherWidget21.id)
        }
        weatherWidget21.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(10, weatherWidget21.id))
    }

    /**
     * Single-width circular weather widget with code 11.
     */
    fun addViewWidget(weatherCircle11: CustomWidgetWeatherCircle11) {
        if (sizeWidget >= 4) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        weatherCircle11.id = (View.generateViewId())
        weatherCircle11.isBottomSheet = false
        weatherCircle11.isShowRemove = true
        weatherCircle11.setInfoWeather()
        weatherCircle11.background = R.drawable.bg_border_custom_widget
        setLayout(weatherCircle11, 1f)
        groupViewWidgetBinding.linearWidget.addView(weatherCircle11)
        sizeWidget++
        weatherCircle11.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                weatherCircle11,
                1
            )
            removeWidget(weatherCircle11.id)
        }
        weatherCircle11.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(11, weatherCircle11.id))
    }

    /**
     * Double-width weather and temperature widget with code 12. It is capped and counted as 2
     * units.
     */
    fun addViewWidget(weatherTemperature21: CustomWidgetWeatherTemperature21) {
        if (sizeWidget >= 3) {
            toast(context.getString(R.string.size_maximum_list_widget))
            return
        }
        weatherTemperature21.id = (View.generateViewId())
        weatherTemperature21.isBottomSheet = false
        weatherTemperature21.isShowRemove = true
        weatherTemperature21.background = R.drawable.bg_border_custom_widget
        setLayout(weatherTemperature21, 2f)
        weatherTemperature21.setInfoWeather()
        groupViewWidgetBinding.linearWidget.addView(weatherTemperature21)
        sizeWidget += 2
        weatherTemperature21.binding.imRemove.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            removeViewWidget(
                weatherTemperature21,
                2
            )
            removeWidget(weatherTemperature21.id)
        }
        weatherTemperature21.binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            if (iWidget != null) {
                iWidget!!.showBottomSheetWidget()
            }
        }
        listWidget.add(ItemWidget(12, weatherTemperature21.id))
    }

    /**
     * Removes the view and gives back its span. The placeholder returns only when the count
     * reaches 0. For example, a row of 2 + 1 + 1 that loses its double-width widget drops to 2, so
     * the placeholder stays hidden and the listener gets true. Losing the last widget instead
     * sends false.
     */
    private fun removeViewWidget(view: ConstraintLayout, spanSize: Int) {
        groupViewWidgetBinding.linearWidget.removeView(view)
        sizeWidget -= spanSize
        groupViewWidgetBinding.tvPlusWidget.visibility =
            if (sizeWidget > 0) GONE else VISIBLE
        if (iWidget != null) {
            iWidget!!.onChangeListWidget(sizeWidget > 0)
        }
    }

    /**
     * Prepares a widget just before it is added. It hides the placeholder, reports a non-empty
     * row, and sizes the widget by its span.
     */
    private fun setLayout(view: ConstraintLayout, spanSize: Float) {
        groupViewWidgetBinding.tvPlusWidget.visibility =
            GONE
        if (iWidget != null) {
            iWidget!!.onChangeListWidget(true)
        }
        // A zero width with a weight lets the container split its space in proportion to span. For
        // example, weights 2, 1 and 1 give half, a quarter and a quarter.
        val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.weight = spanSize
        view.layoutParams = layoutParams
        // Every widget gets the same inset of 5dp on each side, converted to pixels by
        // Util.dpToPx.
        val dimension = Util.dpToPx(5)
        view.setPadding(dimension, dimension, dimension, dimension)
    }

    /**
     * Drops the first listWidget entry whose positionViewWidget equals viewId. If no entry
     * matches, the list is unchanged.
     */
    private fun removeWidget(viewId: Int) {
        for (itemWidget in listWidget) {
            if (viewId == itemWidget.positionViewWidget) {
                listWidget.remove(itemWidget)
                // Stopping right after remove matters, because continuing a for-each over an
                // ArrayList after changing it throws ConcurrentModificationException.
                break
            }
        }
    }
}
