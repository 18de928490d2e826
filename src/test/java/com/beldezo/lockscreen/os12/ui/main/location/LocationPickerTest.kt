/*
 * Covers the location picker reached through the mapsFragment destination. PlaceGeocoder replaces
 * Geocoder so searches work offline, and the @Before step marks first run done and gives the
 * active network internet capability. The first test grants location permission, searches for an
 * address, waits for the label, and checks that "use this location" stores the name and
 * coordinates in SharedPreferenceHelper before returning home. The second test starts without
 * permission: it accepts the explanatory dialog, checks that a coarse-location request was made,
 * and answers it as granted. It then expects a service started with ACTION_START_FROM_LOCATION;
 * services started before the grant are drained first.
 */
package com.beldezo.lockscreen.os12.ui.main.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The location picker (Settings > Location): search an address and use it; ask for the permission. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationPickerTest.PlaceGeocoder::class])
class LocationPickerTest {
    /** The device's geocoding service: each query names one place in Paris. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Answers every query with one address at 48.86, 2.35 whose first line is the query
         * followed by ", France"; maxResults is ignored.
         */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { latitude = 48.86; longitude = 2.35; setAddressLine(0, "$name, France") })
    }

    /**
     * The Robolectric application, used for its system services, permissions and started-service
     * queue.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by one second and runs the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * Runs every task queued on the main looper and sleeps 20 ms per round until done() is true or
     * ten real seconds pass. It returns without failing on timeout, so the assertions that follow
     * report the outcome.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Navigates to the picker and returns it from the nav host's child manager as the primary
     * navigation fragment.
     */
    private fun openPicker(main: MainActivity): LocationPickerFragment {
        main.navControllerMain.navigate(R.id.mapsFragment)
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        return host.childFragmentManager.primaryNavigationFragment as LocationPickerFragment
    }

    @Before
    fun online() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // The shadow makes the active network report internet capability, so the picker treats the
        // device as online.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    @Test
    fun aSearchedAddressBecomesTheWeatherLocation() {
        // With both location permissions granted, the picker does not open its permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val picker = openPicker(main)
            // Passing true submits the query, which starts the geocoder lookup.
            picker.binding.searchView.setQuery("Paris", true)
            waitFor { picker.binding.tvLocation.text.isNotEmpty() }
            // The label shows the searched name, Paris, not the geocoder's address line.
            assertEquals("Paris", picker.binding.tvLocation.text.toString())

            picker.binding.tvUseThisLocation.performClick()
            idle()
            // Latitude and longitude are stored as strings, 48.86 and 2.35 as given by
            // PlaceGeocoder.
            assertEquals("Paris", SharedPreferenceHelper.getString("CURRENT_LOCATION"))
            assertEquals("48.86", SharedPreferenceHelper.getString("KEY_LOCATION_LATITUDE"))
            assertEquals("2.35", SharedPreferenceHelper.getString("KEY_LOCATION_LONGTITUDE"))
            // Using a location returns to home.
            assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }

    @Test
    fun withoutThePermissionThePickerAsksForItAndThenLooksTheLocationUp() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val picker = openPicker(main)
            // Without permission the picker shows DialogRequireLocation; its accept button
            // triggers the request checked below.
            val dialog = picker.parentFragmentManager.findFragmentByTag(DialogRequireLocation.TAG) as DialogRequireLocation
            dialog.binding.tvAccept.performClick()
            idle()
            // Robolectric records the last permission request made by the activity, with its code
            // and names.
            val request = shadowOf(main).lastRequestedPermission
            assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in request.requestedPermissions)

            // Drains services started so far, so only those started after the grant are read
            // below.
            while (shadowOf(app).nextStartedService != null) Unit
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Feeds the system's answer back through the activity with every permission granted,
            // as the real callback would.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            idle()
            // Collects the actions of every service started since the drain; the message lists
            // them if the expected one is missing.
            val actions = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
            assertTrue(actions.toString(), "ACTION_START_FROM_LOCATION" in actions)
        }
    }
}
