/*
 * Checks App.updateWeather end to end against a local WeatherStubServer. Internet capability and
 * location permissions are faked. Preferences point the weather base URL at the stub and hold a
 * chosen location, and the repository's fused location client is swapped for a dynamic proxy. A
 * first update must fill ThemeHelper's weather with a plausible forecast. After the server stops
 * and the stored request time is reset, a second update must leave that very object in place.
 */
package com.beldezo.lockscreen.os12

import android.Manifest
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.weather.WeatherStubServer

@RunWith(RobolectricTestRunner::class)
class WeatherUpdateTest {

    /** The device's location provider: hands one fix to each registered callback at once. */
    private fun fusedClient(): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
            if (method.name == "requestLocationUpdates") {
                (args.first { it is LocationCallback } as LocationCallback).onLocationResult(
                    LocationResult.create(listOf(Location("gps").apply { latitude = 1.0; longitude = 2.0 }))
                )
            }
            // Only requestLocationUpdates has behaviour: inside the call it delivers one fix at
            // latitude 1.0, longitude 2.0 to the callback. Each proxied method returns null.
            null
        } as FusedLocationProviderClient

    /**
     * Polls for up to 10 seconds. Each round drains the main looper and sleeps 20 ms so network
     * threads can finish. It returns without error on timeout, leaving the assertion that follows
     * to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenLocationGetsItsForecastFromTheServerAndAFailureKeepsTheLastWeather() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so code that checks connectivity
        // before fetching goes ahead.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Port 0 lets the stub bind any free port; baseUrl() reports the address it actually took.
        val server = WeatherStubServer(0)
        SharedPreferenceHelper.storeString("weather_base_url", server.baseUrl())
        // the location picker's choice: near the equator it is warm all year
        SharedPreferenceHelper.storeString("KEY_LOCATION_LATITUDE", "0.5")
        SharedPreferenceHelper.storeString("KEY_LOCATION_LONGTITUDE", "10.0")
        // Set on the repository App already holds, so App.updateWeather uses the proxy.
        App.instance.weatherRepository.fusedLocationProviderClient = fusedClient()

        // Cleared so the wait below can pass only once a fresh forecast is stored.
        ThemeHelper.itemWeather = null
        App.updateWeather()
        waitFor { ThemeHelper.getItemWeather() != null }
        val weather = ThemeHelper.getItemWeather()
        assertNotNull(weather)
        // toInt() throws if the temperature is not an integer string; the range reflects the
        // stub's answer for this location.
        assertTrue(weather!!.temperature.toInt() in 15..40)
        // The icon must be two digits followed by "d" or "n".
        assertTrue(weather.icon.matches(Regex("\\d\\d[dn]")))
        assertTrue(weather.weatherStatus != "--")

        // the server is gone: the next hourly fetch fails and the last weather stays
        server.stop()
        // Resetting the stored request time to 0 makes the next update treat the last fetch as due
        // again, so it really reaches the stopped server.
        SharedPreferenceHelper.storeLong("KEY_TIME_REQUEST_LOCATION", 0L)
        App.updateWeather()
        // A failure leaves no change to wait for, so a fixed half-second pause and a looper drain
        // give the failing request time to finish.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the identical object, not merely an equal one, so a replaced copy
        // would fail here.
        assertSame(weather, ThemeHelper.getItemWeather())
        assertEquals(weather.temperature, ThemeHelper.getItemWeather()!!.temperature)
    }
}
