package com.beldezo.lockscreen.os12.data.network

import com.beldezo.lockscreen.os12.data.network.model.Forecast
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The 5-day / 3-hour forecast of the weather service, in metric units (degrees Celsius).
 */
interface ApiWeather {
    @GET("forecast?units=metric")
    fun getWeatherData(@Query("lat") lat: Double, @Query("lon") lon: Double): Call<Forecast>
}
