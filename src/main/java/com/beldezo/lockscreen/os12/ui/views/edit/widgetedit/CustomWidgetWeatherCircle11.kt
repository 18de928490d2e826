/*
 * Weather widget view for the widget editor. It shows a weather icon and the cloud percentage,
 * both as text and as an animated circular progress. Taps go to an IListenerChangeWidget, and the
 * isBottomSheet flag decides which callback a tap reaches. While attached, the view is subscribed
 * to the default EventBus and redraws from ThemeHelper.itemWeather when a typeEvent 1 message
 * arrives. Until then it shows layout defaults.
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
import com.beldezo.lockscreen.os12.databinding.WidgetWeatherCircle11Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.WeatherUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetWeatherCircle11 : ConstraintLayout {

    /**
     * Kotlin runs this initializer after the super constructor and before any constructor body, so
     * binding exists when initView and the setters use it.
     */
    var binding: WidgetWeatherCircle11Binding = WidgetWeatherCircle11Binding.inflate(LayoutInflater.from(context), this, true)
    var iListenerChangeWidget: IListenerChangeWidget? = null
    /**
     * The false initializer skips this setter; initView applies the matching visibility.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    var isBottomSheet = false
    var background = R.drawable.bg_black_corner_50
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }

    constructor(context: Context) : super(context) {
        initView()
        initListener()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
        initListener()
        // XML attributes are applied last; the context-only constructor leaves both flags false.
        initAttribute(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
        initListener()
        initAttribute(attributeSet)
    }

    fun initAttribute(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomWidget, 0, 0)
        isShowRemove = typedArray.getBoolean(R.styleable.CustomWidget_isShowRemove, false)
        isBottomSheet = typedArray.getBoolean(R.styleable.CustomWidget_isBottomSheet, false)
        // Values are read before recycle, since the TypedArray is unusable afterward.
        typedArray.recycle()
        binding.imRemove.visibility = if (!isShowRemove) View.GONE else View.VISIBLE
    }

    fun initView() {
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(background)
    }

    fun initListener() {
        // cvItem taps request removal; a null listener makes both handlers no-ops apart from the
        // preventTwoClick call.
        binding.cvItem.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListenerChangeWidget?.clickRemove()
        }
        binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            // isBottomSheet is read at tap time: true calls clickWidgetBottomSheet, false calls
            // clickWidgetEditFragment.
            if (isBottomSheet) iListenerChangeWidget?.clickWidgetBottomSheet() else iListenerChangeWidget?.clickWidgetEditFragment()

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Balanced by unregister on detach; EventBus throws on a second register of the same
        // object.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only typeEvent 1 triggers a refresh; delivery is on the main thread, so views can be
        // touched.
        when (messageEvent.typeEvent) {
            1 -> {
                setInfoWeather()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInfoWeather() {
        // A null itemWeather leaves icon, text and progress untouched.
        ThemeHelper.itemWeather?.let { itemWeather ->
            WeatherUtils.setIconWeather("${itemWeather.icon}.png", binding.imWeather)
            binding.tvPercentCloud.text = "${itemWeather.percentClouds}%"
            // percentClouds feeds the label, where 40 shows as 40%, and, after toInt(), the
            // circular progress, which is set first and then animated.
            binding.progressCircular.setPercent(itemWeather.percentClouds.toInt())
            binding.progressCircular.animateProgress()
        }
    }

}
