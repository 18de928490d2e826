/*
 * Shows a temperature card in the widget editor. The constructors inflate the layout, apply the
 * defaults, wire the two tap targets and, when XML attributes are given, read the remove-icon and
 * bottom-sheet flags. Taps go to iListenerChangeWidget. While the view is attached it is
 * registered on the default EventBus, and MessageEvent types 1 and 12 make setInfoWeather re-read
 * the stored weather and the IS_CELSIUS preference.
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
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.WidgetTemperature11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetTemperature11 : ConstraintLayout {
    /**
     * Property initializers run after the super constructor and before each secondary constructor
     * body, so the layout is inflated and attached before initView and initListener use it.
     */
    var binding: WidgetTemperature11Binding =
        WidgetTemperature11Binding.inflate(LayoutInflater.from(context), this, true)
    var isBottomSheet = false
    var iListenerChangeWidget: IListenerChangeWidget? = null
    /**
     * Assigning this shows or hides the remove icon at once; the false default is stored directly
     * without running the setter.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (field) View.VISIBLE else View.GONE
        }
    var background = R.drawable.bg_item_widget_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }

    /**
     * Without attributes, initAttribute is skipped and both flags stay false.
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
     * Reads boolean index 1 of the CustomWidget styleable into isShowRemove and index 0 into
     * isBottomSheet, each false when absent, then recycles the TypedArray.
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
            // A tap on cvItem takes the remove path, while a tap on viewClick takes the select
            // path; with no listener set, neither path calls anything.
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
     * Registration lasts only while attached, so events posted while detached never reach this
     * view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    // Event types 1 and 12 both refresh the temperature shown
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.typeEvent) {
            1 -> {
                setInfoWeather()
            }

            12 -> {
                setInfoWeather()
            }
        }
    }

    /**
     * With no stored weather item, shows a dash placeholder in the chosen unit. In Celsius the
     * stored string is shown unchanged, so 21 becomes 21°C. In Fahrenheit it is parsed with
     * toFloat, which throws on non-numeric text, and then converted. IS_CELSIUS defaults to false.
     */
    @SuppressLint("SetTextI18n")
    fun setInfoWeather() {
        val itemWeather = ThemeHelper.getItemWeather()
        if (itemWeather != null) {
            if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
                binding.tvTemperature.text = itemWeather.temperature + "°C"
            } else {
                binding.tvTemperature.text =
                    Util.convertCelciusToFahrenheit(itemWeather.temperature.toFloat())
                        .toString() + "°F"
            }
        } else {
            if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
                binding.tvTemperature.text = "--°C"
            } else {
                binding.tvTemperature.text = "--°F"
            }
        }
    }
}
