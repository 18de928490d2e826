/*
 * Builds the home settings screen: a list of six named entries, share and rate buttons, a switch
 * reflecting a stored flag and two permissions, and a native ad. It also starts
 * NotyControlCenterService when that service is not running. Taps on Notifications, Passcode or
 * Wallpapers go through showInterstitialThenOpen, which tries an AdMob or IronSource interstitial.
 * Whichever listener callback ends that attempt posts the navigation action as a MessageEvent with
 * what_msg 11 on the shared view model. The observer registered in onViewCreated then navigates,
 * so these moves happen only while that view observer is attached.
 */
package com.beldezo.lockscreen.os12.ui.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.v0
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.databinding.FragmentHomeBinding
import com.beldezo.lockscreen.os12.service.NotyControlCenterService
import com.beldezo.lockscreen.os12.ui.adapter.SettingsAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.ui.dialog.rateapp.RateAppDialog
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PasscodeUtils
import com.beldezo.lockscreen.os12.utils.PermissionUtils
import com.brarerio.mediation.admob.interstital.AdmobInterstitialLoadCallback
import com.brarerio.mediation.admob.interstital.CallbackAdsAdmob
import com.brarerio.mediation.admob.interstital.InterstitialAdsAdmobListener
import com.brarerio.mediation.admob.nativead.NativeAdAdmob
import com.brarerio.mediation.admob.nativead.NativeAdNetworkObserver
import com.brarerio.mediation.admob.open.AppOpenAdAdmob
import com.brarerio.mediation.internetdetect.networkchecker.NetworkStateLiveData
import com.brarerio.mediation.ironsource.InterstitialAdsIronSourceListener
import com.brarerio.mediation.ironsource.IronSourceAds
import timber.log.Timber
import java.lang.ref.WeakReference

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    View.OnClickListener, SettingsAdapter.OnItemClickListener {

    /**
     * Kept on the fragment rather than the view, so onViewCreated reuses the same adapter when the
     * view is recreated and creates one only when this is still null.
     */
    var adapter: SettingsAdapter? = null
    /**
     * Holds the last dialog opened from im_rate. Each tap replaces it, and onDestroyView dismisses
     * whichever one is held.
     */
    var rateAppDialog: RateAppDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a rate dialog from staying on screen after the view it was opened
        // from is gone.
        rateAppDialog?.dismiss()
    }

    /**
     * The name must equal one of the strings set as nameList in onViewCreated; any other string
     * matches no branch and does nothing. A click that isDoubleClick() reports as repeated is
     * dropped before any action runs.
     */
    override fun onItemClick(name: String) {
        if (isDoubleClick()) {
            return
        }
        when (name) {
            "Notifications" -> {
                // Notifications, Passcode and Wallpapers navigate only after the interstitial
                // attempt ends, while Privacy Policy below navigates at once with no ad.
                showInterstitialThenOpen(R.id.action_homeFragment_to_notifyFragment)
            }
            "Passcode" -> {
                showInterstitialThenOpen(R.id.action_homeFragment_to_passcodeFragment)
            }
            "Wallpapers" -> {
                showInterstitialThenOpen(R.id.action_homeFragment_to_wallpapersFragment)
            }
            "Privacy Policy" -> {
                navigate(R.id.action_homeFragment_to_privacyPolicyFragment)
            }
            "Disable System Lock" -> {
                // The system password screen is opened only when a system screen lock is set;
                // otherwise the user sees the system_lock_is_disabled string.
                if (PasscodeUtils.isSystemLockEnabled(requireContext())) {
                    try {
                        // This action string is the platform's
                        // DevicePolicyManager.ACTION_SET_NEW_PASSWORD, and FLAG_ACTIVITY_NEW_TASK
                        // starts that screen in its own task.
                        val intent1 = Intent("android.app.action.SET_NEW_PASSWORD")
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent1)
                    } catch (ex: java.lang.Exception) {
                    }
                } else {
                    showMessage(
                        getString(R.string.system_lock_is_disabled)
                    )
                }
            }
            "Feedback" -> {
                PasscodeUtils.sendFeedback(requireContext())
            }
        }
    }

    override fun onClick(view: View?) {
        if (isDoubleClick()) {
            return
        }
        when (view?.id) {
            R.id.im_share -> {
                val context = this.requireContext()

                try {
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                    // This is a plain-text ACTION_SEND with no chooser wrapped around it, so the
                    // system resolves the target app; any exception is logged through Timber.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    shareIntent.type = "text/plain"
                    val shareSub = context.resources.getString(R.string.link_app_share)
                    // The shared text is the link string followed directly by the package name,
                    // e.g. the link prefix plus "com.beldezo.lockscreen.os12".
                    shareIntent.putExtra(Intent.EXTRA_TEXT, """$shareSub${context.packageName}""")
                    context.startActivity(shareIntent)
                } catch (e: Exception) {
                    Timber.Forest.b(e)
                }
            }
            R.id.im_rate -> {
                // A new dialog is built on every tap, and its listener chooses the next step from
                // the star count.
                rateAppDialog = RateAppDialog(this.requireContext())
                rateAppDialog?.onRateListener = object : RateAppDialog.OnRateListener {
                    override fun onRate(star: Int) {
                        // Only a 5-star rating leads to the store page; any other star value opens
                        // the feedback flow instead.
                        if (star == 5) {
                            val context = requireContext()
                            val appPackageName = context.packageName
                            try {
                                // The market: URI needs an app that can handle it. If
                                // startActivity throws, the same package id is retried as an https
                                // store URL, and a failure there is only printed.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$appPackageName")
                                    )
                                )
                            } catch (anfe: java.lang.Exception) {
                                try {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                "https://play.google.com/store/apps/details?id=" +
                                                        appPackageName
                                            )
                                        )
                                    )
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            PasscodeUtils.sendFeedback(requireContext())
                        }
                    }

                    override fun close() {
                    }

                }
                rateAppDialog?.show()
            }
        }

    }

    override fun onViewCreated(bundle: Bundle?) {
        // Top padding equal to the status bar height keeps the header below the status bar.
        getBinding().headerLayout.setPadding(
            0, PasscodeUtils.getStatusBarHeight(
                this.requireActivity()
            ), 0, 0
        )
        // The cast assumes MainActivity hosts this fragment; any other host would throw
        // ClassCastException. The shared header image is hidden while this screen is shown.
        val mainActivity = activity as MainActivity
        val mainActivityBinding = mainActivity.binding
        mainActivityBinding?.headerImage?.visibility = View.INVISIBLE

        if (adapter == null) {
            adapter = SettingsAdapter()
        }

        adapter?.let {
            getViewModel()
            // These strings are exactly the keys matched in onItemClick, so renaming one here
            // needs the same change there.
            it.nameList = arrayListOf(
                "Notifications", "Passcode", "Wallpapers",
                "Disable System Lock", "Feedback", "Privacy Policy"
            )
        }

        getBinding().rvSettings.adapter = adapter
        // Bottom padding is added only when a navigation bar is reported, so the content is not
        // drawn under it.
        if (PasscodeUtils.hasNavigationBar(this.requireContext())) {
            val heightNavigation = PasscodeUtils.getNavigationBarHeight(this.requireContext())
            getBinding().contentLayout.setPadding(0, 0, 0, heightNavigation)
        }


        getBinding().imShare.setOnClickListener(this)

        getBinding().imRate.setOnClickListener(this)

        adapter?.onItemClickListener = this
        // The callback is tied to the view's lifecycle and is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressedCallback(this))

        // The !! throws if this preference object is still null here. The enable flag defaults to
        // true when its key is absent.
        val preferences: SharedPreferences = com.google.ads.mediation.ironsource.a.f!!
        val isAppEnable = preferences.getBoolean("key_enable_lockscreen", true)
        val hasStoragePermisstion = PermissionUtils.hasStoragePermission(
            this.requireContext()
        )

        val hasDrawOverInfoPermisstion = PermissionUtils.canDrawOverlays(
            this.requireContext()
        )

        // The switch shows as on only when the stored flag and both permissions all hold. For
        // example, a true flag with the overlay permission missing shows the switch off.
        getBinding().swEnableLockscreen.isChecked =
            isAppEnable && hasStoragePermisstion && hasDrawOverInfoPermisstion

        getBinding().swEnableLockscreen.setOnCheckedChangeListener { compoundButton, status: Boolean ->
            val hasStoragePermisstion1 = PermissionUtils.hasStoragePermission(
                this.requireContext()
            )

            PermissionUtils.canDrawOverlays(
                this.requireContext()
            )
        }

        // The service is started only when its isRunning flag is false, so coming back to this
        // screen does not start it again.
        if (!NotyControlCenterService.isRunning) {
            val intent = Intent(
                context,
                NotyControlCenterService::class.java
            )
            val context = context
            context?.startService(intent)
        }

        val adActivity: LifecycleOwner = requireActivity() as AppCompatActivity
        val lifecycleOwner: LifecycleOwner? = viewLifecycleOwner
        val adUnitId = getString(R.string.id_admob_native)
        val templateView: TemplateView = getBinding().layoutFrameAd.frAdsNativeBatteryOptimize
        val nativeAdListener = HomeNativeAdListener(this)
        Timber.Forest.a("showNativeAdAdmob $templateView context $adActivity")
        // The activity is held through a WeakReference, so this reference reached through the
        // NativeAdAdmob class name does not keep the activity alive after it is destroyed.
        NativeAdAdmob.activityRef = WeakReference(adActivity)
        // The native ad is loaded once the network state is observed
        NetworkStateLiveData.getInstance().observe(
            lifecycleOwner ?: adActivity,
            NativeAdNetworkObserver(adUnitId, templateView, nativeAdListener)
        )

        // Because it is bound to viewLifecycleOwner, events are handled only while this view
        // exists. what_msg 11 is the code postMessage writes, and args carries the navigation
        // action id; the three branches differ only in the log line.
        getSharedViewModel().messageEvents.observe(viewLifecycleOwner) { messageEvent ->
            if (messageEvent.what_msg == 11) {
                if(messageEvent.args == R.id.action_homeFragment_to_wallpapersFragment){
                    Timber.Forest.a("to Wallpaper From HomeFragment: msg =  ${messageEvent.what_msg}")
                } else if(messageEvent.args == R.id.action_homeFragment_to_passcodeFragment){
                    Timber.Forest.a("to Passcode From HomeFragment: msg =  ${messageEvent.what_msg}")
                } else {
                    Timber.Forest.a("to default From HomeFragment: msg =  ${messageEvent.what_msg}")
                }
                try {
                    // Any exception from navigate is swallowed, so a failed navigation leaves the
                    // user on this screen instead of crashing.
                    navigate(messageEvent.args)
                } catch (ex: Exception) {

                }
            }
        }
    }

    override fun onReady() {
        setup()
    }

    companion object {

        const val NONE = 0

        /**
         * Uses setValue rather than postValue, so it must run on the main thread, and it notifies
         * an active observer right away. For example, passing
         * R.id.action_homeFragment_to_passcodeFragment produces MessageEvent(11, that id), and the
         * observer in onViewCreated navigates to that destination.
         */
        fun postMessage(
            homeFragment: HomeFragment,
            action: Int
        ) = homeFragment.getSharedViewModel().messageEvents.setValue(
            MessageEvent(
                11,
                action
            )
        )
    }

    /**
     * Sets isFinishInitInterstitialAds to false on the shared AppOpenAdAdmob instance, first
     * creating that instance from the Application if it is missing. Each listener callback that
     * ends the attempt sets the flag back to true and posts action. The checks further down decide
     * which ad network is tried.
     */
    fun showInterstitialThenOpen(action: Int) {

        val mApplication: Application = requireActivity().application
        Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
        if (AppOpenAdAdmob.instance == null)
            AppOpenAdAdmob.instance = AppOpenAdAdmob(mApplication)

        AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds = false

        val context: FragmentActivity = requireActivity()

        // Each AdMob callback that ends the attempt repeats the same steps: make sure the instance
        // exists, mark the interstitial as finished, then post the action. They call
        // requireActivity(), so they expect the fragment to still be attached when they run.
        val adsListenerAdmob = object : InterstitialAdsAdmobListener {
            override fun onInterstitialAdsAdmobClose() {
                Timber.Forest.c("onInterstitialAdsAdmobClose")
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }

            override fun onLoadFailInterstitialAdsAdmob() {
                Timber.Forest.c("onLoadFailInterstitialAdsAdmob")
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }

            // This is not an interface member. It is called directly below when the second ad
            // check fails, so the user still reaches the target screen without seeing an ad.
            fun onInterstitialAdsNotShow() {
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
                Timber.Forest.c("onInterstitialAdsNotShow")
            }
        }
        // Mirrors the AdMob listener: every IronSource callback except the loaded one marks the
        // attempt finished and posts action, so the target screen opens only after one of them
        // runs.
        val adsListenerIronSource = object : InterstitialAdsIronSourceListener {
            override fun onInterstitialAdsIronSourceClose() {
                Timber.Forest.c("onInterstitialAdsIronSourceClose")
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }

            override fun onInterstitialAdsIronSourceLoaded() {
                Timber.Forest.c("onInterstitialAdsIronSourceLoaded")
            }

            override fun onInterstitialAdsIronSourceShowFail() {
                Timber.Forest.c("onInterstitialAdsIronSourceShowFail")
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }

            // The loaded callback posts no message. On the IronSource path, navigation happens on
            // close, show failure or load failure.
            override fun onLoadFailInterstitialAdsIronSource() {
                Timber.Forest.c("onLoadFailInterstitialAdsIronSource")
                val application: Application = requireActivity().application
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }

            fun onInterstitialAdsIronSourceNotShow() {
                Timber.Forest.c("onInterstitialAdsIronSourceNotShow")
                val application: Application = requireActivity().application
                Timber.Forest.c("getInstance ${AppOpenAdAdmob.instance}")
                if (AppOpenAdAdmob.instance == null)
                    AppOpenAdAdmob.instance = AppOpenAdAdmob(application)
                AppOpenAdAdmob.instance!!.isFinishInitInterstitialAds =
                    true
                postMessage(
                    this@HomeFragment,
                    action
                )
            }
        }
        androidx.core.math.a.q()

        // Admob is only tried when enough time has passed since the last interstitial
        var isDiff5FirstShow = false
        if (androidx.collection.d.j(
                context,
                false
            )
        ) {
            // If the key is absent, the default 30000 is subtracted from the current epoch millis,
            // which gives a huge difference that passes the check. With a stored 100000 and a
            // current time of 120000, the difference is 20000, below 25000, so only IronSource is
            // tried.
            val differenceTime =
                Math.abs(
                    System.currentTimeMillis() - context.getSharedPreferences(
                        "CONTROL_ADS_PREFS",
                        Context.MODE_PRIVATE
                    )
                        .getLong(
                            "type_ads_ironsrc_interstitial",
                            30000L
                        )
                )

            Timber.Forest.a("checkInterstitialAdmobIronSrcInterleaved deltaTime $differenceTime")
            isDiff5FirstShow = differenceTime >= 25000L
        }


        // If the time check failed, only IronSource is tried. If it passed, a second check chooses
        // between the AdMob branch and navigating at once through onInterstitialAdsNotShow.
        if (isDiff5FirstShow) {
            if (androidx.collection.d.j(context, androidx.collection.d.o())) {
                if (v0.f != null) {
                    // The callback is attached before show(), so it is in place for the whole time
                    // the ad is on screen.
                    v0.f
                        ?.fullScreenContentCallback =
                        CallbackAdsAdmob(
                            context,
                            adsListenerAdmob
                        )
                    v0.f?.show(context)
                } else {
                    //ADMOB
                    if (!TextUtils.isEmpty(v0.A)) {
                        val applicationContext = context.applicationContext
                        v0.A = v0.A
                        if (!v0.B) {
                            v0.B = true
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(
                                applicationContext,
                                v0.A,
                                request,
                                AdmobInterstitialLoadCallback()
                            )
                        }
                    }

                    //IRONSOUCE
                    IronSourceAds.ironSourceInitInterstitialAds(
                        context,
                        adsListenerIronSource
                    )
                }
            } else {
                // No ad is shown on this path. The listener method is called directly, so it marks
                // the attempt finished and posts the action at once.
                adsListenerAdmob.onInterstitialAdsNotShow()
            }

        } else {
            //INTERSTITIAL IRONSOURCE
            IronSourceAds.ironSourceInitInterstitialAds(
                context,
                adsListenerIronSource
            )
        }
    }
}
