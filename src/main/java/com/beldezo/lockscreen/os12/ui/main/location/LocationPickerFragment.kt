/*
 * Lets the user pick a location on a Google map, either by typing a place name or by switching on
 * a real-time mode that follows the device position, and saves the chosen name and coordinates in
 * shared preferences. Setup runs 500 ms after the view is created: permission check, view state,
 * view-model observers, then click listeners. A submitted query goes through checkInternetSearch,
 * then the internetConnectedSearch observer, then getAddress, and finally the listAddress
 * observer, which places the marker and sets lat and lon. Real-time mode starts a location service
 * through getLocation; its result comes back through EventBus into onEvent, which submits the
 * address as a search query and so reuses the same path. The "CHECK_LOCATION_REAL_TIME_UPDATE"
 * preference is shared state that the listeners, the map callback, initView and onEvent all read
 * or write.
 */
package com.beldezo.lockscreen.os12.ui.main.location

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.FragmentLocationBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.TextUtils
import com.beldezo.lockscreen.os12.utils.Util
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationPickerFragment :
    BaseBindingFragment<FragmentLocationBinding, LocationViewModel>() {

    /**
     * Last non-empty submitted query. It must be set before checkInternetSearch is called, because
     * the internetConnectedSearch observer passes it to getAddress once the network check answers.
     */
    private var textQuery = ""
    companion object {
        val TAG: String = LocationPickerFragment::class.java.name
        /**
         * Passed to setMaxZoomPreference, so the map keeps zoom levels at or below 12, including
         * the zoom 14 that drawCircle requests.
         */
        private const val MAX_ZOOM_MAP = 12f
    }
    /**
     * Gates suggestion lookups: onQueryTextChange only queries addresses once this is true. It
     * becomes true when the map is ready with permission granted, when a query is submitted, or
     * when search results arrive.
     */
    private var isShowMap: Boolean = false

    /**
     * Set only when the permission launcher reports a grant. onEvent then accepts location results
     * even with real-time off and no saved longitude.
     */
    private var isFirstRequest: Boolean = false
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. On a grant it sets
     * up the map, starts the location service, and then checks GPS and the network.
     */
    private var requestPermissionLauncherLocation: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                isFirstRequest = true
                setUpMap()
                getLocation()
                showCurrentLocation()
            } else {
                showDialogDeniedLocation()
            }
        }

    /**
     * Coordinates of the first search result, null until the listAddress observer sets them. The
     * "use this location" click stores them with toString, so a null value is saved as the text
     * "null".
     */
    private var lon: Double? = null
    private var lat: Double? = null
    /**
     * drawCircle removes the old marker and circle before adding new ones, so at most one of each
     * is on the map at a time.
     */
    private var marker: Marker? = null
    private var circle: Circle? = null
    /**
     * Null until the getMapAsync callback runs. Every use is null-safe, so map calls made earlier
     * do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Both address observers clear and refill this list, so it holds whatever the most recent
     * lookup returned, whether a full search or a suggestion.
     */
    private var listSearchLocation: ArrayList<Address> = arrayListOf()
    override fun getViewModel(): Class<LocationViewModel> = LocationViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_location

    /**
     * Registration here is paired with unregistration in onDetach, so onEvent only receives events
     * while the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

        /**
         * The back callback is tied to viewLifecycleOwner, so it is removed together with the
         * view. After the 500 ms delay, isAdded guards against the fragment having been removed in
         * the meantime. The permission request is skipped while the parent manager's state is
         * saved, but the views, observers and listeners are still set up.
         */
        override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                callBack
            )
            binding.layoutHeader.tvTitle.text =
                getString(R.string.title_location)
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    if (!parentFragmentManager.isStateSaved) {
                        requestPermission()
                    }
                    initView()
                    observerData()
                    initListener()

                    if (!Util.isNetworkAvailable()) {
                        toast(getString(R.string.no_internet_access_title))
                    }
                }
            }, 500)
        }

        override fun onDetach() {
            super.onDetach()
            EventBus.getDefault().unregister(this)
        }

        override fun onResume() {
            super.onResume()
        }

        /**
         * Enabled from the start, so every system back press goes through registerOnBackPress and
         * pops the main navigation back stack.
         */
        private val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                registerOnBackPress()
            }
        }

        /**
         * If permission is already held, it sets up the map and starts the location service
         * straight away. Otherwise it shows a dialog keyed by TAG, whose answer arrives in the
         * fragment result listener registered in observerData. With no context, nothing happens.
         */
        private fun requestPermission() {
            if (context?.let {
                    PermissionUtil.checkPermissionLocation(it)
                } == true) {
                setUpMap()
                getLocation()
            } else if (context != null) {
                showDialogPermissionLocation(TAG)
            }
        }

        /**
         * The map loads asynchronously and the callback may run after the fragment is gone, hence
         * the isAdded check. Without permission, only the map reference and the zoom cap are set,
         * and isShowMap stays false. With permission, the built-in my-location dot and button are
         * turned off, so the marker from drawCircle is the only position shown. The lint
         * suppression covers isMyLocationEnabled, whose permission is checked just above.
         */
        @SuppressLint("MissingPermission")
        private fun setUpMap() {
            val supportMapFragment =
                childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync { googleMap ->
                    if (isAdded) {
                        map = googleMap
                        googleMap?.setMaxZoomPreference(MAX_ZOOM_MAP)
                        if (context?.let {
                                PermissionUtil.checkPermissionLocation(it)
                            } != true) {
                            return@getMapAsync
                        } else {
                            if (SharedPreferenceHelper.getBoolean(
                                    "CHECK_LOCATION_REAL_TIME_UPDATE",
                                    false
                                )
                            ) {
                                showCurrentLocation()
                            }
                            map?.isMyLocationEnabled = false
                            map?.uiSettings?.isMyLocationButtonEnabled = false
                            isShowMap = true
                        }
                    }
                }
            }
        }

        /**
         * Returns early only when a context exists and permission is missing. If GPS is off, it
         * shows a toast; otherwise the network check result arrives in the internetAvailable
         * observer. The loading indicator is stopped here even when the switch has just started
         * it; onEvent starts it again when an address arrives.
         */
        private fun showCurrentLocation() {
            if (context?.let {
                    PermissionUtil.checkPermissionLocation(it)
                } == false) return
            if (!PermissionUtil.checkGPS(requireContext())) {
                toast(getString(R.string.cant_get_location))
            } else {
                viewModel.checkInternetAvailable()
            }
            binding.lottie.cancelAnimation()
            binding.progressCircularApp.visibility = View.GONE
        }

        private fun initListener() = binding.run {
            // Saves the search view's current text as the location name, together with the picked
            // coordinates, turns real-time mode off, and navigates back.
            tvUseThisLocation.setOnClickListener {
                SharedPreferenceHelper.storeString(
                    "CURRENT_LOCATION",
                    binding.searchView.query.toString()
                )
                SharedPreferenceHelper.storeString("KEY_LOCATION_LATITUDE", lat.toString())
                SharedPreferenceHelper.storeString("KEY_LOCATION_LONGTITUDE", lon.toString())
                switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_off)
                SharedPreferenceHelper.storeBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)
                registerOnBackPress()
            }
            // Toggles real-time mode. Turning it on needs location permission (otherwise the
            // dialog is shown) and GPS (otherwise a toast is shown). In both failure cases the
            // stored flag stays false. When it succeeds, the search UI is hidden and the loading
            // indicator runs until a location event arrives.
            switchRealTimeUpdate.setOnClickListener { view ->
                (mainActivity as MainActivity?)?.isDispatchTouchEvent(500)
                if (SharedPreferenceHelper.getBoolean(
                        "CHECK_LOCATION_REAL_TIME_UPDATE",
                        false
                    )
                ) {
                    binding.searchView.visibility = View.VISIBLE
                    lottie.playAnimation()
                    switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_off)
                    SharedPreferenceHelper.storeBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)
                } else {
                    if (!PermissionUtil.checkPermissionLocation(view.context)) {
                        showDialogPermissionLocation(TAG)
                        return@setOnClickListener
                    }
                    if (!PermissionUtil.checkGPS(requireContext())) {
                        toast(getString(R.string.cant_get_location))
                    } else {
                        binding.searchView.visibility = View.GONE
                        suggestion.visibility = View.GONE
                        SharedPreferenceHelper.storeBoolean(
                            "CHECK_LOCATION_REAL_TIME_UPDATE",
                            true
                        )
                        switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_on)
                        progressCircularApp.visibility = View.VISIBLE
                        lottie.playAnimation()
                        showCurrentLocation()
                    }
                }
            }
            suggestion.setOnClickListener {
                (mainActivity as MainActivity?)?.isDispatchTouchEvent(500)
                // The second argument submits the query, so tapping the suggestion runs
                // onQueryTextSubmit exactly as a typed search would.
                binding.searchView.setQuery(binding.suggestion.text, true)
            }
            layoutHeader.tvBack.setOnClickListener {
                registerOnBackPress()
            }
        }

        @SuppressLint("MissingPermission")
        private fun observerData() {
            // Values that are not Boolean, including the null posted below, are ignored. Posting
            // null after handling means a LiveData observer attached later, such as after view
            // recreation, does not replay an old answer.
            viewModel.internetAvailable.observe(viewLifecycleOwner) {
                val isAvailable = (it as? Boolean) ?: return@observe
                if (isAvailable) {
                    context?.let {
                        if (PermissionUtil.checkPermissionLocation(it)) {
                            getLocation()
                            map?.isMyLocationEnabled = false
                            map?.uiSettings?.isMyLocationButtonEnabled = false
                        }
                    }
                } else {
                    binding.lottie.cancelAnimation()
                    binding.progressCircularApp.visibility = View.GONE
                    toast(getString(R.string.no_internet_access_title))
                }
                viewModel.internetAvailable.postValue(null)
            }

            // Second step of a search: when the network is available, it looks up textQuery, and
            // the result arrives in the listAddress observer.
            viewModel.internetConnectedSearch.observe(viewLifecycleOwner) {
                val isAvailable = (it as? Boolean) ?: return@observe
                if (isAvailable) {
                    viewModel.getAddress(context, textQuery)
                } else {
                    toast(getString(R.string.no_internet_access_title))
                }
                viewModel.internetConnectedSearch.postValue(null)
            }

            // Uses only the first address as the picked point and draws it with radius 0.0. The
            // label shows the query text, not the address line. This path ends the loading
            // indicator and hides the keyboard.
            viewModel.listAddress.observe(viewLifecycleOwner) {
                val list = it as? List<Address> ?: return@observe
                isShowMap = true
                binding.suggestion.visibility = View.INVISIBLE
                binding.suggestion.text = ""
                listSearchLocation.clear()
                listSearchLocation.addAll(list)
                lon = listSearchLocation[0].longitude
                lat = listSearchLocation[0].latitude
                binding.layoutUseLocation.visibility = View.VISIBLE
                drawCircle(listSearchLocation[0].latitude, listSearchLocation[0].longitude, 0.0)
                binding.tvLocation.text = binding.searchView.query.toString()
                val gradientColor = Color.parseColor("#faa627")
                val gradientColorEnd = Color.parseColor("#faa627")
                TextUtils.initTextStorageGradient(
                    gradientColor,
                    gradientColorEnd,
                    binding.tvUseThisLocation
                )
                binding.lottie.cancelAnimation()
                binding.progressCircularApp.visibility = View.GONE
                Util.hideKeyboard(activity)
                binding.suggestion.visibility = View.GONE
            }

            // Fills only the suggestion row with the first address line of the first match and
            // leaves lat and lon unchanged. For an empty list, the suggestion stays hidden, since
            // onQueryTextChange has already hidden it.
            viewModel.listAddressTextChange.observe(viewLifecycleOwner) {
                val list = it as? List<Address> ?: return@observe
                listSearchLocation.clear()
                listSearchLocation.addAll(list)
                if (listSearchLocation.size > 0) {
                    binding.suggestion.text =
                        listSearchLocation[0].getAddressLine(0)
                    binding.suggestion.visibility = View.VISIBLE
                }
            }
            // Receives the answer from the permission dialog shown under TAG. A positive answer
            // launches the system request for coarse location, and the outcome lands in
            // requestPermissionLauncherLocation; a negative answer shows the denial dialog.
            parentFragmentManager.setFragmentResultListener(TAG, this, { requestKey, result ->
                if (requestKey == TAG) {
                    if (result.getBoolean("key_result_permission", false)) {
                        requestPermissionLauncherLocation.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    } else {
                        showDialogDeniedLocation()
                    }
                }
            })
        }

        /**
         * Does nothing while the map is null. It starts a 10-second animation to zoom 10 and then
         * immediately moves the camera to zoom 14, which the zoom cap holds at 12. The new circle
         * is added only when a context is available; the old one is removed either way.
         */
        private fun drawCircle(lat: Double, lon: Double, radius: Double) {
            val latLng = LatLng(lat, lon)
            map?.run {
                marker?.remove()
                marker = addMarker(MarkerOptions().position(latLng))
                animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f), 10000, null)
                marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker))

                moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(LatLng(lat, lon)).zoom(14f).build()
                    )
                )
                circle?.remove()
                context?.let {
                    circle = addCircle(
                        CircleOptions()
                            .center(LatLng(lat, lon))
                            .radius(radius)
                            .strokeWidth(10f)
                            .strokeColor(ContextCompat.getColor(it, R.color.teal_200))
                            .fillColor(ContextCompat.getColor(it, R.color.teal_400))
                    )
                }
            }

        }

        /**
         * Bottom padding equals the navigation bar height. It restores the saved real-time state:
         * if the state is on but GPS is off, the flag is cleared and search is shown; if the state
         * is on with GPS, the loading indicator runs and search is hidden while it waits for a
         * location event.
         */
        private fun initView() {
            binding.container.setPadding(0, 0, 0, Util.getHeightNav(requireContext()))
            searchViewQueryListener()
            if (SharedPreferenceHelper.getBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)) {
                SharedPreferenceHelper.storeBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", true)
                if (!PermissionUtil.checkGPS(requireContext())) {
                    binding.switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_off)
                    SharedPreferenceHelper.storeBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)
                    binding.searchView.visibility = View.VISIBLE
                    binding.lottie.cancelAnimation()
                    binding.progressCircularApp.visibility = View.GONE
                } else {
                    binding.switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_on)
                    binding.progressCircularApp.visibility = View.VISIBLE
                    binding.lottie.playAnimation()
                    binding.searchView.visibility = View.GONE
                    binding.suggestion.visibility = View.GONE
                }
            } else {
                binding.switchRealTimeUpdate.setImageResource(R.drawable.ic_switch_off)
                SharedPreferenceHelper.storeBoolean("CHECK_LOCATION_REAL_TIME_UPDATE", false)
                binding.searchView.visibility = View.VISIBLE
            }
        }

        private fun searchViewQueryListener() {
            binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled by this listener. Empty queries and
                // submits that arrive after the fragment is detached start no lookup.
                override fun onQueryTextSubmit(query: String): Boolean {
                    if (!isAdded) return true
                    if (query.isNotEmpty()) {
                        isShowMap = true
                        textQuery = query
                        viewModel.checkInternetSearch()
                    }
                    return true
                }

                // Each edit hides and clears the previous suggestion, so a stale match never stays
                // visible. A new lookup only runs for non-empty text once isShowMap is true.
                override fun onQueryTextChange(newText: String): Boolean {
                    binding.suggestion.visibility = View.GONE
                    binding.suggestion.text = ""
                    if (newText.isNotEmpty() && isShowMap) {
                        viewModel.getAddressTextChange(context, newText)
                    }
                    return true
                }
            })
        }

        private fun getLocation() {
            // Resets the stored request time to 0 before starting the service with the location
            // action.
            SharedPreferenceHelper.storeLong("KEY_TIME_REQUEST_LOCATION", 0L)
            startServiceWithAction("ACTION_START_FROM_LOCATION")
        }

    /**
     * Delivered on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (isAdded) {
            when (messageEvent.typeEvent) {
                // event carrying the resolved address list
                4 -> {
                    // A result is applied if real-time mode is on, or permission was just granted
                    // in this fragment instance, or a longitude was saved before.
                    if (SharedPreferenceHelper.getBoolean(
                            "CHECK_LOCATION_REAL_TIME_UPDATE",
                            false
                        ) || isFirstRequest || SharedPreferenceHelper.getString(
                            "KEY_LOCATION_LONGTITUDE"
                        )?.isNotEmpty() == true
                    ) {
                        messageEvent.address?.let { address ->
                            if (address.size > 0) {
                                val detailAddress = address[0]
                                // Blank parts are dropped together with their separators. For
                                // example, subAdminArea "A", adminArea null and countryName "C"
                                // give "A, C". An empty country leaves a trailing ", ".
                                val subAdminArea =
                                    if (detailAddress.subAdminArea.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        "${detailAddress.subAdminArea}, "
                                    }
                                val adminArea =
                                    if (detailAddress.adminArea.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        "${detailAddress.adminArea}, "
                                    }
                                val countryName =
                                    if (detailAddress.countryName.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        detailAddress.countryName
                                    }
                                val fullAddress = "$subAdminArea$adminArea$countryName"
                                // Submitting the query reruns the search path, which places the
                                // marker and later stops the loading indicator restarted here.
                                binding.searchView.setQuery(fullAddress, true)
                                binding.progressCircularApp.visibility = View.VISIBLE
                                binding.lottie.playAnimation()
                            }
                        }
                    }
                }
                // location lookup ended without a result
                6 -> {
                    // Stops the loading indicator without changing the map or the stored location.
                    binding.lottie.cancelAnimation()
                    binding.progressCircularApp.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Pops the main navigation back stack. Nothing happens when mainActivity is null.
     */
    private fun registerOnBackPress() {
        (mainActivity as MainActivity?)?.isDispatchTouchEvent(500)
        mainActivity?.navControllerMain?.popBackStack()
    }
}
