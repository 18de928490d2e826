/*
 * Shows a stored "Weather" widget on a WidgetLayout hosted by a bare Activity. The test checks the
 * location hint, then follows the widget's click into the permission activity it starts and feeds
 * that activity a granted result. Once ThemeHelper holds a forecast from the local stub server, it
 * builds a second WidgetLayout and checks that this one shows a temperature and hides the hint.
 * Each page's RecyclerView is measured and laid out by hand, because view holders exist only after
 * layout.
 */
package com.beldezo.lockscreen.os12

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.weather.WeatherStubServer

/** The weather widget: without location it asks for it; once granted it shows the fetched weather. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetTest {
    /**
     * Runs at most 500 rounds of draining the main looper, testing the condition, then sleeping 20
     * ms, which is about 10 seconds. It gives up silently, so the next assertion reports a
     * timeout.
     */
    private fun settle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun asksForLocationThenShowsTheWeather() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Adds the internet capability to the active network so the weather fetch is attempted.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Port 0 binds a free port, and the base URL preference points the fetch at it.
        val server = WeatherStubServer(0)
        SharedPreferenceHelper.storeString("weather_base_url", server.baseUrl())
        SharedPreferenceHelper.storeString("KEY_LOCATION_LATITUDE", "0.5")
        SharedPreferenceHelper.storeString("KEY_LOCATION_LONGTITUDE", "10.0")
        // The device's location provider: one fix for each registered callback.
        App.instance.weatherRepository.fusedLocationProviderClient =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                if (method.name == "requestLocationUpdates") (args.first { it is LocationCallback } as LocationCallback)
                    .onLocationResult(LocationResult.create(listOf(Location("gps"))))
                // Every proxied call returns null; requestLocationUpdates first hands its callback
                // a single fix at the provider's default coordinates.
                null
            } as FusedLocationProviderClient
        // Cleared so the widget starts without weather and shows the permission state.
        ThemeHelper.itemWeather = null
        // Gives WidgetLayout one stored widget of type "Weather" to display.
        App.instance.getWidgetRepository().insertWidget(Widget().also { it.type = "Weather" })

        val lock = Robolectric.buildActivity(Activity::class.java).setup()
        val page = WidgetLayout(app)
        lock.get().setContentView(page)
        val rv = page.findViewById<RecyclerView>(R.id.rv_widget)!!
        // Waits until the adapter reports two items, the count it reaches once the stored widget
        // has loaded.
        settle { rv.adapter!!.itemCount == 2 }
        // RecyclerView binds holders only during layout. Without this measure and layout pass at
        // 1080 wide and up to 4000 tall, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        val item = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // With no location permission granted, the widget's permission text shows the hint string.
        assertEquals(app.getString(R.string.permission_location_hint), item.findViewById<TextView>(R.id.tvPermission)!!.text.toString())

        // The click starts an activity. The test takes its intent from the application's
        // started-activity queue.
        item.findViewById<View>(R.id.view)!!.performClick()
        val ask = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val request = Robolectric.buildActivity(Class.forName(ask.component!!.className) as Class<Activity>, ask).setup().get()
        // Granted before the result is delivered, so any permission check made while handling it
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val asked = shadowOf(request).lastRequestedPermission
        // Replays the activity's own request code and permissions with a granted result, as the
        // system would.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Waits for the fetch triggered by the grant to store a forecast.
        settle { ThemeHelper.getItemWeather() != null }
        // Under the JVM the forecast's answer (and so EventGetWeather) comes on an OkHttp thread,
        // where the shown view can't be redrawn; the page as drawn next shows it.
        val next = WidgetLayout(app)
        lock.get().setContentView(next)
        val rv2 = next.findViewById<RecyclerView>(R.id.rv_widget)!!
        settle { rv2.adapter!!.itemCount == 2 }
        rv2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv2.layout(0, 0, 1080, 4000)
        val shown = rv2.findViewHolderForAdapterPosition(0)!!.itemView
        val temp = shown.findViewById<TextView>(R.id.tvTemp)!!.text.toString()
        // Matches an optional minus sign, digits, then the degree sign; the message shows the
        // actual text on failure.
        assertTrue(temp, temp.matches(Regex("-?\\d+°")))
        // With permission granted, the hint is gone and not merely empty.
        assertEquals(View.GONE, shown.findViewById<View>(R.id.tvPermission)!!.visibility)
        // Stops the stub, detaches the page and destroys the activity before the test ends.
        server.stop()
        (next.parent as ViewGroup).removeView(next)
        lock.destroy()
    }
}
