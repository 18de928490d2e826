/*
 * Finds a location, names it through the geocoder, fetches a forecast for it and broadcasts the
 * result over EventBus. getCurrentCity is the only public entry point. It throttles itself to one
 * run per hour, then registers a fused-location callback or, below Android M, reads the last known
 * location. Each location, or a stored pair of coordinates, is written into the shared lat/lon
 * fields before getNameFromLatLong and getWeather run, because getWeather reads those fields
 * rather than taking parameters. Results leave as a MessageEvent carrying the address list, a
 * stored city name, an ItemWeather handed to ThemeHelper, and two events.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.HourWeather
import com.beldezo.lockscreen.os12.data.model.ItemWeather
import com.beldezo.lockscreen.os12.data.network.ApiWeather
import com.beldezo.lockscreen.os12.data.network.RestAdapter
import com.beldezo.lockscreen.os12.data.network.model.Forecast
import com.beldezo.lockscreen.os12.eventbus.EventGetWeather
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Has no constructor dependencies. It keeps the location client, request and callback across
 * calls, so a later getCurrentCity reuses the first two and replaces the third.
 */
class WeatherNewRepositories @Inject constructor() {

    /**
     * Created lazily on the first eligible getCurrentCity and reused afterwards.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    var locationRequest: LocationRequest? = null

    /**
     * Kept so the next getCurrentCity can unregister it before registering a new one.
     */
    var locationCallback: LocationCallback? = null

    /**
     * Together with lon, this is shared between the location callbacks and getWeather. It is null
     * until the first location or stored coordinate arrives.
     */
    private var lat: Double? = null

    private var lon: Double? = null

    /**
     * Returns silently when offline or when either coordinate is null. It asks for up to 10
     * addresses and posts the whole list under code 4, even when the list is empty. Any exception
     * from the geocoder is logged and swallowed, so a caller always goes on to getWeather.
     */
    private fun getNameFromLatLong(context: Context, lat: Double?, long: Double?) {
        if (!Util.isNetworkAvailable()) return

        val latitude = lat ?: return
        val longitude = long ?: return

        try {
            // The default locale makes the address names come back in the device language.
            // getFromLocation blocks the calling thread until the lookup ends.
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 10)
            if (addresses != null) {
                EventBus.getDefault().post(MessageEvent(4, addresses))
                if (addresses.isNotEmpty()) {
                    // The administrative area of the first address is stored, not its locality.
                    SharedPreferenceHelper.storeString(
                        "key_current_city",
                        addresses[0].adminArea
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns false only when the connection check fails. Otherwise it returns true once it has
     * finished, whether or not a request was enqueued, and the real result arrives later through
     * the callback. The callers in this class ignore the value.
     */
    private fun getWeather(context: Context): Boolean {
        Timber.e("jordan getWeather: ")
        if (!Util.checkInternetConnection(context)) return false

        // Stays null unless both lat and lon are set, and then nothing is enqueued.
        var call: Call<Forecast>? = null
        lat.let { mLat ->
            lon.let { mLon ->
                if (mLat != null && mLon != null) {
                    // A new Retrofit instance with a Gson converter is built for each request,
                    // with the base URL taken from RestAdapter.
                    call = Retrofit.Builder()
                        .baseUrl(RestAdapter.getWeatherBaseUrl(context))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiWeather::class.java)
                        .getWeatherData(mLat, mLon)
                }
            }
        }

        Timber.e("jordan enqueue: ")
        // enqueue is asynchronous. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread.
        call?.enqueue(object : Callback<Forecast> {
            // A failure is only logged. No event is posted, so whatever weather was set before
            // stays in place.
            override fun onFailure(call: Call<Forecast>, t: Throwable) {
                Timber.e("jordan onFailure")
                Timber.e(t)
            }

            override fun onResponse(call: Call<Forecast>, response: Response<Forecast>) {
                Timber.e("jordan body: ${response.body()}")
                // Retrofit gives a null body for unsuccessful responses, and processing then stops
                // without posting anything.
                val forecast = response.body() ?: return
                Timber.e("jordan forecast: $forecast")
                // Collects only the forecast entries whose time, temperature, cloud percentage,
                // max and min are all present. Humidity is not checked.
                val mHourFormat = arrayListOf<HourWeather>()
                // The current hour is taken when the response arrives, not when the request was
                // sent.
                val d = Date(System.currentTimeMillis())
                val locale = LocaleUtils.getLocaleCompat(context.resources)
                forecast.getItemLists()?.let { listFutureWeather ->
                    if (listFutureWeather.isNotEmpty()) {
                        listFutureWeather.forEach {
                            val temp = it.getMain()?.getTemp()
                            if (temp != null) {
                                val dt = it.getTime()
                                val clouds = it.getClouds()?.getPercentClouds()
                                val main = it.getMain()
                                if (dt != null && clouds != null && main != null) {
                                    val tempMax = main.getTempMax()
                                    val tempMin = main.getTempMin()
                                    if (tempMax != null && tempMin != null) {
                                        // The time value becomes hw.hour. The loop below expects a
                                        // date part, whitespace, then a time whose first
                                        // colon-separated field is the hour. The icon and
                                        // condition come from the first element of the weather
                                        // list.
                                        val hourWeather = HourWeather(
                                            dt,
                                            temp,
                                            it.getWeathers()!![0].icon,
                                            it.getWeathers()!![0].main!!,
                                            main.getHumidity(),
                                            clouds,
                                            tempMax,
                                            tempMin
                                        )
                                        mHourFormat.add(hourWeather)
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty temp after the loop means no entry matched the current slot.
                var status = ""
                var temp = ""
                var tempMin = ""
                var tempMax = ""
                var icon = ""
                var humidity = 0
                var percentCloud = ""
                // Hour of day from 0 to 23, formatted in the resources' locale and parsed back to
                // an Int.
                val currentHour = Integer.parseInt(
                    DateUtils.convertLongToHour24h(d, locale)
                )
                // chuyển toàn bộ mHourFormat về kiểu "22:00" để kiểm tra
                for (hw in mHourFormat) {
                    // Worked example: "D 15:00:00" splits into "D" and "15:00:00", then into "15",
                    // "00" and "00", giving hour 15.
                    val listTemp = hw.hour.split("\\s+".toRegex()).toTypedArray()
                    val fullTime = listTemp[1].split(":".toRegex()).toTypedArray()
                    val hour = Integer.parseInt(fullTime[0])
                    // The current hour picks a three-hour slot starting at 0, 3, 6 … 21, and the
                    // first forecast item whose hour equals that start wins. For example, 16 maps
                    // to 15. The break ends the whole for loop, not just the when. If no item
                    // matches, the temperature stays empty and nothing is posted below.
                    when (currentHour) {
                        in 0..2 -> {
                            if (hour == 0) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 3..5 -> {
                            if (hour == 3) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 6..8 -> {
                            if (hour == 6) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 9..11 -> {
                            if (hour == 9) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 12..14 -> {
                            if (hour == 12) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 15..17 -> {
                            if (hour == 15) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 18..20 -> {
                            if (hour == 18) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                        in 21..23 -> {
                            if (hour == 21) {
                                temp = hw.temp
                                status = hw.main
                                tempMin = hw.tempMin
                                tempMax = hw.tempMax
                                icon = hw.icon
                                humidity = hw.humidity
                                percentCloud = hw.percentClouds
                                break
                            }
                        }
                    }
                }
                // No slot matched: the last weather stays and nothing is posted.
                val tempValue = temp.toFloatOrNull() ?: return
                // A fresh item filled only from the matched slot, so no field carries over from an
                // earlier run.
                val it = ItemWeather()
                Timber.e("jordan it: $it")
                // Maps the forecast's main condition to localized text. Any value not listed shows
                // as "--".
                when (status) {
                    "Thunderstorm" -> {
                        it.weatherStatus = context.getString(R.string.text_thunderstorm)
                    }
                    "Drizzle" -> {
                        it.weatherStatus = context.getString(R.string.text_drizzle)
                    }
                    "Rain" -> {
                        it.weatherStatus = context.getString(R.string.text_rain)
                    }
                    "Snow" -> {
                        it.weatherStatus = context.getString(R.string.text_snow)
                    }
                    "Clear" -> {
                        it.weatherStatus = context.getString(R.string.text_clear)
                    }
                    "Clouds" -> {
                        it.weatherStatus = context.getString(R.string.text_clouds)
                    }
                    "Mist" -> {
                        it.weatherStatus = context.getString(R.string.text_mist)
                    }
                    "Smoke" -> {
                        it.weatherStatus = context.getString(R.string.text_smoke)
                    }
                    "Haze" -> {
                        it.weatherStatus = context.getString(R.string.text_haze)
                    }
                    "Dust" -> {
                        it.weatherStatus = context.getString(R.string.text_dust)
                    }
                    "Fog" -> {
                        it.weatherStatus = context.getString(R.string.text_fog)
                    }
                    "Sand" -> {
                        it.weatherStatus = context.getString(R.string.text_sand)
                    }
                    "Ash" -> {
                        it.weatherStatus = context.getString(R.string.text_ash)
                    }
                    "Squall" -> {
                        it.weatherStatus = context.getString(R.string.text_squall)
                    }
                    "Tornado" -> {
                        it.weatherStatus = context.getString(R.string.text_tornado)
                    }
                    else -> {
                        it.weatherStatus = "--"
                    }
                }
                it.humidity = humidity
                it.icon = icon
                // The conversion truncates toward zero, so "27.8" becomes 27 and "-0.5" becomes 0.
                it.temperature = "${tempValue.toInt()}"
                it.percentClouds = percentCloud
                it.tempMax = tempMax
                it.tempMin = tempMin
                // The item is handed to ThemeHelper before either event is posted.
                ThemeHelper.setItemWeather(it)
                Timber.e("casey:weather:  $it")
                Timber.e("jordan post")
                // MessageEvent(1) is posted before EventGetWeather, on each successful parse.
                EventBus.getDefault().post(MessageEvent(1))
                EventBus.getDefault().post(EventGetWeather())
            }
        })
        Timber.e("jordan return")
        // Reached right after enqueue, before any response exists.
        return true
    }

    /**
     * Returns early without the location permission, when offline, or within an hour of the last
     * request. The timestamp is saved before anything is requested, so a run that later fails
     * still blocks the next hour. Example: after a request at 10:00:00.000, the next one goes
     * through only after 11:00:00.000, because the comparison is strictly greater.
     */
    fun getCurrentCity(context: Context) {
        Timber.e("jordan : getCurrentCity")
        if (!PermissionUtil.checkPermissionLocation(context)) {
            return
        }

        if (!Util.isNetworkAvailable()) return
        val currentTime = System.currentTimeMillis()
        val lastTimeRequest = SharedPreferenceHelper.getLong("KEY_TIME_REQUEST_LOCATION")
        // 1000 * 60 * 60 is 3,600,000 ms, which is one hour.
        if (currentTime > lastTimeRequest + 1000 * 60 * 60) {
            SharedPreferenceHelper.storeLong(
                "KEY_TIME_REQUEST_LOCATION",
                System.currentTimeMillis()
            )
            // Created once and reused, so removeLocationUpdates targets the same client that
            // registered the callback.
            if (fusedLocationProviderClient == null) {
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(context)
            }

            Timber.e("jordan : fusedLocationProviderClient $fusedLocationProviderClient")

            // From Android M upward, periodic updates are registered. Below it, only a single
            // last-known fix is read.
            if (Util.isAtLeastSdkVersion(Build.VERSION_CODES.M)) {
                // Built once. The interval and the minimum interval are both 3,600,000 ms. toLong
                // binds only to the last 60, but the product is still that Long value. The maximum
                // batching delay is 100 ms.
                if (locationRequest == null) {
                    locationRequest =
                        LocationRequest.Builder(
                            LocationRequest.PRIORITY_HIGH_ACCURACY,
                            1000 * 60 * 60.toLong()
                        )
                            .setWaitForAccurateLocation(false)
                            .setMinUpdateIntervalMillis(1000 * 60 * 60.toLong())
                            .setMaxUpdateDelayMillis(100).build()
                }
                Timber.e("jordan : ")
                // Unregisters the previous callback so that repeated calls don't stack
                // registrations, each of which would fetch weather.
                locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        Timber.e("jordan : onLocationResult $locationResult")
                        // Fixes that arrive while offline are dropped.
                        if (!Util.isNetworkAvailable()) return
                        // When this flag is true, each delivered fix is used. When false, stored
                        // coordinates take priority over the device location.
                        val checkLocation =
                            SharedPreferenceHelper.getBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)
                        if (checkLocation) {
                            // Each location in a batch triggers its own geocode and weather
                            // request. A batch of three sends three requests, and the last one
                            // written wins lat/lon.
                            for (location in locationResult.locations) {
                                lat = location.latitude
                                lon = location.longitude
                                getNameFromLatLong(context, lat, lon)
                                getWeather(context)
                            }
                        } else {
                            val longtitude =
                                SharedPreferenceHelper.getString("KEY_LOCATION_LONGTITUDE")
                                    ?: return
                            if (longtitude.isNotEmpty()) {
                                val latitude =
                                    SharedPreferenceHelper.getString("KEY_LOCATION_LATITUDE")
                                        ?: return
                                if (latitude.isNotEmpty()) {
                                    lat = latitude.toDouble()
                                    lon = longtitude.toDouble()
                                    getNameFromLatLong(context, lat, lon)
                                    getWeather(context)
                                }
                            } else {
                                for (location in locationResult.locations) {
                                    lat = location.latitude
                                    lon = location.longitude
                                    getNameFromLatLong(context, lat, lon)
                                    getWeather(context)
                                }
                            }
                        }
                    }
                }

                // Checked again right before the request. If it is not granted, the method returns
                // with the hourly timestamp already saved and the old callback already removed.
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) return
                // Delivering on the main looper runs the callback, the blocking geocoder call and
                // the enqueue on the main thread.
                fusedLocationProviderClient?.requestLocationUpdates(
                    locationRequest!!, locationCallback!!, Looper.getMainLooper()
                )
            } else {
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) return
                // lastLocation can yield null when no recent fix exists. Nothing happens in that
                // case until the next eligible call an hour later.
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        lat = location.latitude
                        lon = location.longitude
                        getNameFromLatLong(context, lat, lon)
                        getWeather(context)
                    }
                }
            }
        }
    }
}
