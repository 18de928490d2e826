/*
 * Runs the splash step that configures and triggers the shared app-open ad, and switches whether
 * that ad may show on return. onViewCreated points the AppOpenAdAdmob singleton at this activity
 * and ad unit, arms a show timeout, then loads or shows. onResume and onPause toggle isShowAdsBack
 * around the fragment's visible period.
 */
package com.beldezo.lockscreen.os12.ui.splash

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.databinding.SplashBinding
import com.beldezo.lockscreen.os12.eventbus.AdsLoadedEvent
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.brarerio.mediation.admob.open.AppOpenAdAdmob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SplashFragment : BaseFragment<SplashBinding, SplashViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    /**
     * With sticky = true, a sticky AdsLoadedEvent posted before this subscription still arrives.
     * It reaches the view model as a MessageEvent with code 10.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventAdsLoaded(eventAdsLoaded: AdsLoadedEvent) {
        getViewModel().eventLiveData.k(MessageEvent(10, "ADS_LOADED"))
        EventBus.getDefault().l(eventAdsLoaded)
    }

    override fun onViewCreated(bundle: Bundle?) {
        EventBus.getDefault().k(this)
        val application = requireActivity().application
        Timber.Forest.c("getInstance ${AppOpenAdAdmob.INSTANCE}")
        // The singleton is created lazily from the application context; onResume repeats this
        // guard, so either path may run first.
        if (AppOpenAdAdmob.INSTANCE == null) {
            AppOpenAdAdmob.INSTANCE = AppOpenAdAdmob(application)
        }
        val activity = requireActivity()
        val adIdOpen = getString(R.string.admob_id_ads_open)
        val openAdListener = androidx.browser.customtabs.a()
        Timber.Forest.a("loadAndShowOpenAdsAdmob $openAdListener activity $activity ")
        AppOpenAdAdmob.INSTANCE!!.apply {
            this.showAdType = 1
            this.currentActivity = activity
            this.adUnitId = adIdOpen
            this.openAdListener = openAdListener
            isShowAds = true
            appStartTime = System.currentTimeMillis()
            // The pending timeout is removed first, so recreating the view keeps only one armed. A
            // configured value of 0 or less falls back to 30000 ms; for example, 5000 gives 5 s
            // and 0 gives 30 s.
            mainHandler.removeCallbacks(showAdTimeoutRunnable)
            mainHandler.postDelayed(
                showAdTimeoutRunnable,
                androidx.core.math.a.q().a("ads_admob_open_show_time_out").takeIf { it > 0 }
                    ?: 30000L
            )
            val isLoaded = isAdAvailable()

            // If a load is already running and no ad is available, neither branch runs.
            if (!isLoadingAd && !isLoaded) {
                loadAd(adIdOpen)
            } else {
                if (isLoaded) {
                    showAdsDelayed(activity)
                }
            }
        }

        (getActivity() as MainActivity).binding?.imageSplash?.visibility = View.VISIBLE
        getViewModel().eventLiveData.observe(viewLifecycleOwner, this::openHandler)
    }

    private fun openHandler(messageEvent: MessageEvent) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().n(this)
    }

    override fun onResume() {
        super.onResume()
        val application = requireActivity().application
        Timber.Forest.c("getInstance ${AppOpenAdAdmob.INSTANCE}")
        if (AppOpenAdAdmob.INSTANCE == null) {
            AppOpenAdAdmob.INSTANCE = AppOpenAdAdmob(application)
        }
        // Cleared while the splash is in the foreground; onPause sets it back.
        AppOpenAdAdmob.INSTANCE!!.isShowAdsBack = false
        super.onResume()
    }


    override fun onPause() {

        // On leaving, showing on return is re-enabled, and an ad already held is shown on this
        // activity immediately.
        AppOpenAdAdmob.getInstance(requireActivity().application).isShowAdsBack = true
        if (AppOpenAdAdmob.getInstance(requireActivity().application).getAppOpenAd() != null) {
            AppOpenAdAdmob.getInstance(requireActivity().application).showAds(requireActivity())
        }
        super.onPause()
    }

}
