/*
 * Shows a weather-icon card in the widget editor. The constructors inflate the layout, apply the
 * defaults, wire the two tap targets and, given XML attributes, read the remove-icon and
 * bottom-sheet flags. Taps go to iListenerChangeWidget. While the view is attached it is
 * registered on the default EventBus, and only MessageEvent type 1 makes setInfoWeather load the
 * stored weather icon.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.widgetedit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.WidgetWeather11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.WeatherUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetWeather11 : ConstraintLayout {
    var iListenerChangeWidget: IListenerChangeWidget? = null
    var isBottomSheet: Boolean = false
    /**
     * The setter reads binding, which is declared below, but the default values of this and
     * background are stored without running any setter, so binding is already inflated before any
     * setter can run.
     */
    var isShowRemove: Boolean = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    var background: Int = R.drawable.bg_item_widget_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }
    /**
     * Initialized before each constructor body runs, so initView and initListener can use it.
     */
    var binding: WidgetWeather11Binding =
        WidgetWeather11Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Skips initAttribute, leaving both flags false.
     */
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
        context, attrs, defStyleAttr
    ) {
        initView()
        initListener()
        initAttribute(attrs)
    }

    /**
     * Index 1 of the CustomWidget styleable sets isShowRemove and index 0 sets isBottomSheet, each
     * false when absent; the TypedArray is recycled afterwards.
     */
    fun initAttribute(attrs: AttributeSet?) {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomWidget, 0, 0)
        isShowRemove = typeArray.getBoolean(1, false)
        isBottomSheet = typeArray.getBoolean(0, false)
        typeArray.recycle()
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
    }

    fun initListener() {
        binding.apply {
            // cvItem is wired to removal and viewClick to selection; both calls are skipped when
            // no listener is set.
            cvItem.setOnClickListener {
                onRemoveClick(it)
            }
            viewClick.setOnClickListener {
                onItemClick(it)
            }
        }
    }

    fun initView() {
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(background)
    }

    private fun onItemClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        if (isBottomSheet) {
            iListenerChangeWidget?.clickWidgetBottomSheet()
        } else {
            iListenerChangeWidget?.clickWidgetEditFragment()
        }
    }

    private fun onRemoveClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        iListenerChangeWidget?.clickRemove()
    }

    /**
     * Registration is paired with unregistering in onDetachedFromWindow, so the view receives
     * events only while attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    // Event type 1 refreshes the weather icon
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.typeEvent) {
            1 -> {
                setInfoWeather()
            }
        }
    }

    /**
     * The icon name gets a png suffix, so an icon value of 10 yields 10.png, which WeatherUtils
     * applies to imWeather. With no stored weather item nothing is changed, and the previously
     * shown icon stays.
     */
    @SuppressLint("SetTextI18n")
    fun setInfoWeather() {
        val itemWeather = ThemeHelper.getItemWeather()
        if (itemWeather != null) {
            val path = itemWeather.icon + ".png"
            WeatherUtils.setIconWeather(path, binding.imWeather)
        }
    }
}
