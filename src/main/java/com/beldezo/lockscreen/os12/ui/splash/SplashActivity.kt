/*
 * Splash screen that chooses between the language screen and the main screen, showing an open-app
 * ad first for non-premium users. onCreate drops a duplicate launcher instance, resets the lock
 * screen switch when permissions are missing, and starts the wallpaper update check once remote
 * config answers. The premium observer either navigates at once or, after two seconds, initialises
 * ads; a loaded open ad raises showAdsOpen, and each ad outcome that ends the ad flow sets
 * isGoMain and calls nextScreen. nextScreen posts splashToMain, whose observer runs
 * showMainActivity; isGoMain is saved across recreation and rechecked in onResume.
 */
package com.beldezo.lockscreen.os12.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import com.applovin.mediation.MaxAd
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.admob.open.AppOpenAdAdmob
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.InitMultiAdsListener
import com.renmerel.trueads.multiads.MultiAdsControl
import com.renmerel.trueads.multiads.ShowOpenAdsListener
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.PremiumLiveData
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ActivitySplashBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingActivity
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper

class SplashActivity : BaseBindingActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Becomes true once navigation is allowed; onResume re-posts navigation whenever it is set,
     * and a restored true value stops the delayed ad initialisation from being queued.
     */
    private var isGoMain = false
    private var IS_GO_MAIN = "IS_GO_MAIN"


    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getLayoutId(): Int {
       return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent that lands on top of an existing task finishes here, so the screens
        // already in that task show instead of a second splash run.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && Intent.ACTION_MAIN.equals(intent.action) ) {
            finish()
            return
        }

        if (!PermissionUtil.checkAllPermissionLockScreen(this)) {
            // Keeps the stored lock screen switch off while any required permission is missing.
            SharedPreferenceHelper.storeBoolean("key_enable_lockscreen",false)

        }
        Common.enableLogDebugMetaEvent(false)
        ThemeHelper.clearListWallPaper()

        // The update check waits for this callback; if remote config never calls it, checkUpdate
        // never runs.
        RemoteConfigHelper.getInstance().initRemoteConfig {
            viewModel.checkUpdate()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (isGoMain) {
            nextScreen()
        }
    }

    /**
     * Runs on the main looper, and the isFinishing check skips ad setup once the screen is
     * closing.
     */
    private val handlerConsent = Handler(Looper.getMainLooper())
    private val runnableDelayConsent = Runnable {
        if (!isFinishing) {
            initAdAndLoadAds()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean(IS_GO_MAIN, isGoMain)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both overloads save the flag; the PersistableBundle one is only called for activities
        // with a persistable mode.
        outState.putBoolean(IS_GO_MAIN, isGoMain)
    }


    override fun setupData() {
        viewModel.splashToMain.observe(this) {
            if (it) {
                showMainActivity()
            }
        }

        viewModel.showAdsOpen.observe(this) {
            if (it) {
                showAds()
                autoLoadsAds()
            }
        }

        // Removing pending callbacks first means repeated emissions queue at most one init, e.g.
        // false then true within two seconds cancels ad setup and navigates directly.
        PremiumLiveData.get().observe(this) { isPremium ->
            handlerConsent.removeCallbacks(runnableDelayConsent)
            if (!isPremium) {
                // Initialise ads after a short delay unless the main screen is already pending
                if (!isGoMain) {
                    handlerConsent.postDelayed(runnableDelayConsent, 2000)
                }
            } else {
                nextScreen()
            }
        }


    }

    override fun setupView(savedInstanceState: Bundle?) {

        savedInstanceState?.apply {
            // Falls back to the current value when the key is absent.
            isGoMain = getBoolean(IS_GO_MAIN, isGoMain)

        }
        App.instance.billingManager?.refreshPurchase(false,null)


    }

    private fun showAds() {
        // Only the not-shown, load-failed and dismissed outcomes navigate; loading, preparing,
        // clicks and revenue events leave the screen in place.
        MultiAdsControl.loadAndShowOpenAds(this, true, object : ShowOpenAdsListener {

            override fun onAdsOpenLoadedButNotShow() {
                isGoMain = true
                nextScreen()
            }

            override fun onLoadFailAdsOpenApp() {
                isGoMain = true
                nextScreen()
            }

            override fun onShowAdsOpenAppDismissed() {
                isGoMain = true
                nextScreen()
            }

            override fun onLoadedAdsOpenApp() {

            }

            override fun onPrepareShowAdsOpenApp() {

            }

            override fun onAdsOpenClicked() {

            }

            override fun onAdRevenuePaid(impressionData: MaxAd) {
            }
        })
    }

    fun initAdAndLoadAds() {
        App.instance.initAds(this,object : InitMultiAdsListener{
            override fun onLoadAdsOpen(networkAdsOpen: String?) {
                // Ads are shown only after an open-ad network reports a load, through the
                // showAdsOpen observer in setupData.
                viewModel.showAdsOpen.postValue(true)

            }

            override fun onInitAllAdsCompleted(
                networkAdsStateAll: Long,
                canNextScreen: Boolean
            ) {
                // Turns on auto refresh for both the AdMob and AppLovin controllers; navigation is
                // left to the open-ad callbacks.
                ControlAds.setEnableAutoRefresh(true)
                ControlAdsMAX.setEnableAutoRefresh(true)
            }


        })
    }

    /**
     * Funnels the premium observer, the ad callbacks and onResume through the single splashToMain
     * observer instead of starting activities from each.
     */
    fun nextScreen() {

        viewModel.splashToMain.postValue(true)


    }

    private fun showMainActivity() {
        MultiAdsControl.configDelayInterstitial(App.instance)
        // The preference defaults to true, so a first launch goes to LanguageActivity with
        // CLEAR_TOP and NEW_TASK plus a true extra; later launches go to MainActivity.
        val intentMain = if (SharedPreferenceHelper.getBoolean(
                "IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", true
            )
        ) {
            Intent(this, LanguageActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            ).apply {
                putExtra(
                    "IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", true
                )
            }
        } else {
            Intent(this, MainActivity::class.java)
        }

        // Forwards the launch action and any value_intent bundle to the next screen; CLEAR_TASK
        // only takes effect together with NEW_TASK, which only the language intent sets.
        intent?.let {
            intentMain.action = it.action
            it.getBundleExtra("value_intent")?.let {
                intentMain.putExtra("value_intent",it)
            }
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        }
        startActivity(intentMain)
        // Finishing removes the splash so back from the next screen does not return here.
        finish()
    }

    override fun onBackPressed() {
        // Back is swallowed while an open ad is on screen; otherwise isShowAdsBack is cleared
        // before the default back handling.
        if (!MultiAdsControl.checkAdsOpenIsShowing(application)) {
            AppOpenAdAdmob.getInstance(application).isShowAdsBack  = false
            super.onBackPressed()
        }
    }
}
