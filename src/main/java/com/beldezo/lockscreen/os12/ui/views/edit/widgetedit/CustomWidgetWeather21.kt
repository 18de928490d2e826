/*
 * Weather widget view for the widget editor. It inflates WidgetWeather21Binding into itself, shows
 * the weather status and humidity (as text and as a progress bar), and passes taps to an
 * IListenerChangeWidget. Each constructor inflates binding before anything else, because initView,
 * the listeners and the property setters all use it. While attached, the view listens on the
 * default EventBus and refills its views from ThemeHelper.itemWeather. Nothing fills the weather
 * views at construction, so they show layout defaults until an event arrives.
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
import com.beldezo.lockscreen.os12.databinding.WidgetWeather21Binding
import com.beldezo.lockscreen.os12.interfaces.IListenerChangeWidget
import com.beldezo.lockscreen.os12.utils.ViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomWidgetWeather21 : ConstraintLayout {

    /**
     * Set by each constructor before any other step; reading it earlier, even through the
     * isShowRemove or background setters, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WidgetWeather21Binding
    var iListenerChangeWidget: IListenerChangeWidget? = null
    /**
     * The false initializer writes the field without running this setter, so initView applies the
     * matching GONE state itself.
     */
    var isShowRemove = false
        set(value) {
            field = value
            binding.imRemove.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Read at tap time, so a value set after construction still decides which callback a viewClick
     * tap reaches.
     */
    var isBottomSheet = false
    var background = R.drawable.bg_black_corner_50
        set(value) {
            field = value
            binding.root.setBackgroundResource(field)
        }

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetWeather21Binding.inflate(layoutInflater, this, true)
        initView()
        initListener()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetWeather21Binding.inflate(layoutInflater, this, true)
        initView()
        initListener()
        // Only the constructors that take an AttributeSet read the CustomWidget attributes; the
        // context-only one keeps both flags false.
        initAttribute(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetWeather21Binding.inflate(layoutInflater, this, true)
        initView()
        initListener()
        initAttribute(attributeSet)
    }

    fun initAttribute(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomWidget, 0, 0)
        isShowRemove = typedArray.getBoolean(R.styleable.CustomWidget_isShowRemove, false)
        isBottomSheet = typedArray.getBoolean(R.styleable.CustomWidget_isBottomSheet, false)
        // Both values are copied out first, because the TypedArray must not be read after recycle.
        typedArray.recycle()
        binding.imRemove.visibility = if (!isShowRemove) View.GONE else View.VISIBLE

    }

    fun initView() {
        binding.imRemove.visibility = if (isShowRemove) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(background)
    }

    fun initListener() {
        // A tap on cvItem means remove; both handlers pass the tapped view and 600 to
        // ViewHelper.preventTwoClick before calling the listener, and a null listener gets no
        // call.
        binding.cvItem.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListenerChangeWidget?.clickRemove()
        }
        binding.viewClick.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            // True calls clickWidgetBottomSheet; false, the default, calls
            // clickWidgetEditFragment.
            if (isBottomSheet) iListenerChangeWidget?.clickWidgetBottomSheet() else iListenerChangeWidget?.clickWidgetEditFragment()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with unregister on detach, so the bus holds no detached view; EventBus throws if
        // the same object is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers on the Android main thread, so view updates are allowed here; every typeEvent
     * other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.typeEvent) {
            1 -> {
                setInfoWeather()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInfoWeather() {
        // With no weather data the views keep what they showed before.
        ThemeHelper.itemWeather?.let { itemWeather ->
            binding.tvWeather.text = itemWeather.weatherStatus
            // For humidity 65 this reads as the humidity string, a space, then 65%, and the
            // progress bar is set to the same 65.
            binding.tvHumidity.text = "${context.getString(R.string.humidity)} ${itemWeather.humidity}%"
            binding.progress.progress = itemWeather.humidity
        }
    }
}
