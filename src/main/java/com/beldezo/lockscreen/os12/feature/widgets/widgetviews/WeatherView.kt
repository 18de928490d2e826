/*
 * Shows cached weather in a widget, or a hint when location permission or network is missing.
 * checkPermission picks the state and fills the details through setInfoToView. It runs on creation
 * and again on GPS, weather and permission events. The view listens on the default EventBus only
 * while attached. Temperatures are treated as Celsius and shown in Fahrenheit unless IS_CELSIUS is
 * set.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemWeather
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewWeatherBinding
import com.beldezo.lockscreen.os12.eventbus.EventEnableGps
import com.beldezo.lockscreen.os12.eventbus.EventGetWeather
import com.beldezo.lockscreen.os12.eventbus.EventPermissionLocation
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class WeatherView : ConstraintLayout {
    private lateinit var binding: ViewWeatherBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * There are three states. With permission, network and cached weather, the details show. With
     * permission and network but no cache, only the loading text shows. Otherwise the sun image
     * and a hint show, and the permission hint wins when both permission and network are missing.
     */
    private fun checkPermission() {
        val permissionLocation = PermissionUtil.checkLocation(context)
        val checkNetwork = Util.checkInternetConnection(context)
        if (permissionLocation && checkNetwork) {
            binding.imSun.visibility = View.GONE
            binding.tvPermission.visibility = View.GONE
            val itemWeather: ItemWeather? = ThemeHelper.getItemWeather()
            if (itemWeather != null) {
                binding.tvCity.visibility = View.VISIBLE
                binding.tvTemp.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvTempInDay.visibility = View.VISIBLE
                binding.imWeather.visibility = View.VISIBLE
                binding.imLocation.visibility = View.VISIBLE
                binding.tvLoading.visibility = View.GONE
                setInfoToView(itemWeather)
            } else {
                binding.tvLoading.visibility = View.VISIBLE
            }
        } else {
            binding.imSun.visibility = View.VISIBLE
            binding.tvPermission.visibility = View.VISIBLE
            if (!permissionLocation) {
                binding.tvPermission.text = context.getString(R.string.permission_location_hint)
            } else if (!checkNetwork) {
                binding.tvPermission.text = context.getString(R.string.planes_turn_on_wifi)
            }
            // The details become INVISIBLE rather than GONE, so they keep their space in the
            // layout while the hint shows.
            binding.tvCity.visibility = View.INVISIBLE
            binding.tvTemp.visibility = View.INVISIBLE
            binding.tvDesc.visibility = View.INVISIBLE
            binding.tvTempInDay.visibility = View.INVISIBLE
            binding.imWeather.visibility = View.INVISIBLE
            binding.imWeather.visibility = View.INVISIBLE
            binding.imLocation.visibility = View.INVISIBLE
            binding.tvLoading.visibility = View.GONE
        }
    }

    private fun init() {
        binding = DataBindingUtil.inflate<ViewWeatherBinding>(
                LayoutInflater.from(context), R.layout.view_weather, this, true
        )
        checkPermission()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun setInfoToView(resultWeather: ItemWeather) {
        // The city comes from the key_current_city preference and falls back to the current
        // timezone's city.
        binding.tvCity.text = SharedPreferenceHelper.getStringWithDefault(
                "key_current_city",
                Util.getTimezoneCityCurrent())
        // The value is rounded in Celsius before conversion. For example, "21.6" becomes 22, and
        // 22 × 9/5 + 32 = 71.6 shows as 72°. An empty value leaves the previous text.
        if (resultWeather.temperature.isNotEmpty()) {
            val temp: Int = checkTemp(resultWeather.temperature.toFloat().roundToInt().toFloat())
            binding.tvTemp.text = temp.toString() + "°"
        }
        // The URL is the weather_icon_url preference (or the string resource) followed by the icon
        // code and ".png". background_none shows while the image loads.
        Glide.with(context)
            .load(SharedPreferenceHelper.getStringWithDefault("weather_icon_url", context.getString(R.string.weather_icon_url)) + resultWeather.icon + ".png")
            .placeholder(R.drawable.background_none)
            .into(binding.imWeather)
        binding.tvDesc.text = resultWeather.weatherStatus
        val hight = checkTemp(resultWeather.tempMax.toFloat()).toString() + "°"
        val low = checkTemp(resultWeather.tempMin.toFloat()).toString() + "°"
        binding.tvTempInDay.text = "H:$hight L:$low"
    }

    /**
     * IS_CELSIUS defaults to false, so 25 is converted to 77.
     */
    fun checkTemp(tempC: Float): Int {
        return if (!SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) (tempC * 9 / 5 + 32).roundToInt() else tempC.roundToInt()
    }

    /**
     * Registration lasts only while attached, and onDetachedFromWindow pairs it with unregister.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. For type 12 it refreshes the details from the cache without
     * rechecking permission or network, and does nothing if no weather is cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.typeEvent == 12) {
            val itemWeather: ItemWeather? = ThemeHelper.getItemWeather()
            if (itemWeather != null) setInfoToView(itemWeather)
        }
    }

    /**
     * This handler and the next use EventBus's default mode, so they run on the posting thread,
     * and each redoes the full state check.
     */
    @Subscribe
    fun onEventEnableGps(eventEnableGps: EventEnableGps) {
        checkPermission()
    }

    @Subscribe
    fun onEventGetWeather(eventGetWeather: EventGetWeather) {
        checkPermission()
    }

    /**
     * The event is sticky, so one posted before this view registered is still delivered on attach.
     * With network it triggers a weather update and a recheck. Without network it changes only the
     * hint text and leaves visibility as it is.
     */
    @Subscribe(sticky = true)
    fun onEventPermissionLocation(eventPermissionLocation: EventPermissionLocation) {
        if (Util.checkInternetConnection(context)) {
            App.updateWeather()
            checkPermission()
        } else {
            binding.tvPermission.text = context.getString(R.string.planes_turn_on_wifi)
        }
        // Removing the sticky event means it is handled once and not redelivered to views that
        // register later.
        EventBus.getDefault().removeStickyEvent(eventPermissionLocation)
    }
}
