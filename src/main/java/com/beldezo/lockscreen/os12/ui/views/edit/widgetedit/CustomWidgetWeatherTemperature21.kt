/*
 * Weather widget view for the widget editor. It shows a weather icon and the temperature in
 * Celsius or Fahrenheit, following the stored IS_CELSIUS preference. Taps go to an
 * IListenerChangeWidget; isShowRemove and isBottomSheet can come from XML attributes. While
 * attached, it listens on the default EventBus and redraws on typeEvent 12 or 1. When
 * ThemeHelper.itemWeather is null, it shows a dashed placeholder instead of leaving the old value.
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
import com.beldezo.lockscreen.os12.databinding.WidgetWeatherTemperature21Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.WeatherUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetWeatherTemperature21 : ConstraintLayout {

    /**
     * Runs after the super constructor and before the constructor bodies, so initView and the
     * setters always find binding ready.
     */
    var binding: WidgetWeatherTemperature21Binding = WidgetWeatherTemperature21Binding.inflate(LayoutInflater.from(context), this, true)
    var iListenerChangeWidget: IListenerChangeWidget? = null
    /**
     * The initializer bypasses this setter, which is why initView sets the GONE state explicitly.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    var background = R.drawable.bg_black_corner_50
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }
    /**
     * Checked on each tap rather than captured when the listener is set, so later changes take
     * effect.
     */
    var isBottomSheet = false

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
        initListener()
        initAttribute(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
        initListener()
        // Attributes are applied after initListener; this is harmless because the handlers read
        // isBottomSheet only when tapped.
        initAttribute(attributeSet)
    }

    fun initAttribute(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomWidget, 0, 0)
        isShowRemove = typedArray.getBoolean(R.styleable.CustomWidget_isShowRemove, false)
        isBottomSheet = typedArray.getBoolean(R.styleable.CustomWidget_isBottomSheet,false)
        typedArray.recycle()
        binding.imRemove.visibility = if (!isShowRemove) View.GONE else View.VISIBLE

    }

    fun initView() {
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(background)
    }

    fun initListener() {
        // Both handlers hand the view and 600 to ViewHelper.preventTwoClick first; cvItem taps
        // then request removal.
        binding.cvItem.setOnClickListener {  ViewHelper.preventTwoClick(it, 600)
            iListenerChangeWidget?.clickRemove()
        }
        binding.viewClick.setOnClickListener {   ViewHelper.preventTwoClick(it, 600)
            if (isBottomSheet) iListenerChangeWidget?.clickWidgetBottomSheet() else iListenerChangeWidget?.clickWidgetEditFragment()

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must stay paired with unregister in onDetachedFromWindow; EventBus throws if the object
        // is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.typeEvent) {
            // Types 12 and 1 both refresh on the main thread; any other type is ignored.
            12, 1 -> {
                setInfoWeather()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInfoWeather() {
        ThemeHelper.itemWeather?.let { itemWeather ->
            WeatherUtils.setIconWeather("${itemWeather.icon}.png", binding.imWeather)
            // The preference defaults to false, so Fahrenheit is shown unless Celsius was saved as
            // true.
            if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
                binding.tvTemperature.text = "${itemWeather.temperature}\u00b0C"
            } else {
                // temperature is taken as Celsius: shown as is with °C, for example 21 as 21°C, or
                // converted as a Float for °F.
                binding.tvTemperature.text = "${Util.convertCelciusToFahrenheit(itemWeather.temperature.toFloat())}\u00b0F"
            }
        } ?: run {
            if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
                binding.tvTemperature.text = "--\u00b0C"
            } else {
                binding.tvTemperature.text = "--\u00b0F"
            }
        }
    }

}
