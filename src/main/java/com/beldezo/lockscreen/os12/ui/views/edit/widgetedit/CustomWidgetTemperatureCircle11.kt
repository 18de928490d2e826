/*
 * Shows a temperature card with a circular gauge in the widget editor. The constructors inflate
 * the layout, apply the defaults, wire the two tap targets and, given XML attributes, read the
 * remove-icon and bottom-sheet flags. Taps go to iListenerChangeWidget. While the view is attached
 * it listens on the default EventBus, and MessageEvent types 1 and 12 run setInfoWeather, which
 * sets the text and animates the gauge.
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
import com.beldezo.lockscreen.os12.databinding.WidgetTemperaturreCircle11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetTemperatureCircle11 : ConstraintLayout {
    /**
     * Inflated by the property initializer, which runs before each secondary constructor body, so
     * binding is ready when initView runs.
     */
    var binding: WidgetTemperaturreCircle11Binding =
        WidgetTemperaturreCircle11Binding.inflate(LayoutInflater.from(context), this, true)
    var isBottomSheet = false
    var iListenerChangeWidget: IListenerChangeWidget? = null
    /**
     * The setter toggles the remove icon; the false default bypasses it.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (field) View.VISIBLE else View.GONE
        }
    var background = R.drawable.bg_item_widget_11
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }

    /**
     * No attributes here, so isBottomSheet and isShowRemove stay false.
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
     * Index 1 of the CustomWidget styleable feeds isShowRemove and index 0 feeds isBottomSheet,
     * both false by default; the TypedArray is recycled after reading.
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
            // cvItem triggers the remove callback and viewClick the select callback.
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
     * Subscribed only while attached; events posted before attachment or after detachment are not
     * received.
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
     * The text follows IS_CELSIUS, which defaults to false, so Fahrenheit is the default. In the
     * Fahrenheit branch the stored string is parsed with toFloat, which throws on non-numeric
     * text.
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
            // The gauge always uses the stored values, whatever the displayed unit. For
            // temperature 15 and tempMax 20, 15 / 20 * 100 = 75. toInt truncates, so 15 / 40 gives
            // 37. The percent is negative below zero and above 100 when temperature exceeds
            // tempMax. A zero tempMax yields Infinity or NaN, which toInt turns into Int.MAX_VALUE
            // or 0.
            binding.progressCircular.apply {
                this.setPercent((itemWeather.temperature.toFloat() / itemWeather.tempMax.toFloat() * 100).toInt())
                this.animateProgress()
            }
        } else {
            // Without weather data the gauge is reset to 0 and animated in both units, so it never
            // keeps an old value.
            if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
                binding.tvTemperature.text = "--°C"
                binding.progressCircular.apply {
                    this.setPercent(0)
                    this.animateProgress()
                }
            } else {
                binding.tvTemperature.text = "--°F"
                binding.progressCircular.apply {
                    this.setPercent(0)
                    this.animateProgress()
                }
            }
        }
    }
}
