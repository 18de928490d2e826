/*
 * Sends ad setup, loading and display requests to the Admob, Applovin or IronSource wrappers. The
 * network for each ad position and ad type comes from the string returned by
 * Common.checkAdsNetWork. Entry points that check this string treat an empty value as "no ads":
 * they return, hide the container or report a not-shown result. Initialization reports through
 * InitMultiAdsListener which network should load the open ad, and whether no open ad will be
 * loaded. When interstitials or rewarded ads are configured for admob, a per-position counter in
 * two shared maps can interleave Applovin ads among them; both init methods reset these maps.
 * Banner and native calls take the position from the container view's tag and the unit id from a
 * map keyed "admob" or "applovin".
 */
package com.renmerel.trueads.multiads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.google.android.ads.nativetemplates.AdsLayoutWrap
import com.google.android.ads.nativetemplates.AdsNativeUiConfig
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmerel.trueads.R
import com.renmerel.trueads.admob.ConsentChangeListener
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.admob.banner.BannerAdAdmob
import com.renmerel.trueads.admob.interstital.InterstitialAdAdmob
import com.renmerel.trueads.admob.nativead.NativeAdAdmob
import com.renmerel.trueads.admob.open.AppOpenAdAdmob
import com.renmerel.trueads.admob.rewardad.RewardAdAdmob
import com.renmerel.trueads.applovin.ControlAdsMAX
import com.renmerel.trueads.applovin.InitApplovinListener
import com.renmerel.trueads.applovin.banner.BannerAdApplovin
import com.renmerel.trueads.applovin.interstitial.InterstitialAdApplovin
import com.renmerel.trueads.applovin.nativead.NativeAdApplovin
import com.renmerel.trueads.applovin.open.AppOpenApplovin
import com.renmerel.trueads.applovin.rewarded.RewardAdApplovin
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.ironsource.BannerAdIronSource
import com.renmerel.trueads.ironsource.InterstitialAdIronSource
import com.renmerel.trueads.ironsource.RewardedAdIronSource
import com.applovin.mediation.MaxAd
import java.lang.ref.WeakReference
import kotlin.math.sign
import timber.log.Timber

/**
 * Singleton entry point, so the interleave maps below are shared by every caller for as long as
 * the process lives.
 */
object MultiAdsControl {

    /**
     * Interleave counter for interstitials, keyed by position name; it is only read and written
     * when the position's network is admob and its ratio is nonzero. With ratio r > 0 the stored
     * value stays between 0 and r; with r < 0 it stays between r and 0. Both init methods clear
     * it, so each position starts a fresh cycle.
     */
    val mapAdsInterInterleaved: HashMap<String, Int> = hashMapOf()
    /**
     * Same counter as the interstitial map, but for rewarded positions, so the two ad types keep
     * separate cycles even under the same position name.
     */
    val mapAdsRewardInterleaved: HashMap<String, Int> = hashMapOf()

    /**
     * Click handler for the exit button of the exit-app layout: it goes through the weak reference
     * and does nothing if the activity has already been collected.
     */
    private fun finishActivityOnClick(
        context: WeakReference<AppCompatActivity>,
        view: View?
    ) {
        context.get()?.finish()
    }

    /**
     * Dismisses the exit-app layout by setting it GONE; the "stay" button and the transparent
     * backdrop both use it.
     */
    private fun hideConstraintLayoutOnTap(layout: ConstraintLayout, view: View?) {
        layout.visibility = View.GONE
    }

    /**
     * Preloads interstitials that wait for connectivity, tied to the given lifecycle owner.
     * Nothing happens when no interstitial network is configured at all, since the position passed
     * is null. The Admob loader is started in every other case, while Applovin is added only when
     * Common.checkNeedLoadAdsApplovin allows it.
     */
    fun loadAdsInterstitialDetectInternet(
        applicationContext: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        val configNetworkAll: String = Common.checkAdsNetWork(null, "interstitial")
        Timber.e("loadAdsInterstitialDetectInternet configNetworkAll $configNetworkAll")
        if (configNetworkAll.isEmpty()) {
            return
        }
        // For Applovin, the ad object is created before the internet-detecting load starts, so
        // that the load has an instance to fill.
        var needLoadAdsApplovin = Common.checkNeedLoadAdsApplovin("interstitial")
        Timber.e("loadAdsInterstitialDetectInternet needLoadAdsApplovin $needLoadAdsApplovin")
        InterstitialAdAdmob.loadInterstitialAdmobDetectInternet(applicationContext, lifecycleOwner)
        if (needLoadAdsApplovin) {
            InterstitialAdApplovin.createInterstitialAd(applicationContext)
            InterstitialAdApplovin.loadInterstitialAdDetectInternet(applicationContext, lifecycleOwner)
        }
    }

    /**
     * Manual variant of the preload above: Admob gets a direct load, but Applovin only gets its
     * interstitial object created here, with no load call and no lifecycle watching.
     */
    fun loadAdsInterstitialManual(applicationContext: Context) {
        var configNetworkAll: String = Common.checkAdsNetWork(null, "interstitial")
        Timber.e("loadAdsInterstitialManual configNetworkAll $configNetworkAll")
        if (configNetworkAll.isEmpty()) {
            return
        }
        var needLoadAdsApplovin = Common.checkNeedLoadAdsApplovin("interstitial")
        InterstitialAdAdmob.loadInterstitialAdmob(applicationContext)
        if (needLoadAdsApplovin) {
            InterstitialAdApplovin.createInterstitialAd(applicationContext)
        }
    }

    /**
     * Sets up the delay between interstitial shows. Admob's delay is always configured once an
     * interstitial network exists. Applovin's delay is configured only when both
     * checkNeedLoadAdsApplovin and the caller's flag are true, and the flag defaults to false.
     */
    fun configDelayInterstitial(
        applicationContext: Context,
        enableDelayForApplovin: Boolean = false
    ) {
        var configNetworkAll: String = Common.checkAdsNetWork(null, "interstitial")
        Timber.e("loadAdsInterstitialManual configNetworkAll $configNetworkAll")
        if (configNetworkAll.isEmpty()) {
            return
        }
        var needLoadAdsApplovin = Common.checkNeedLoadAdsApplovin("interstitial")
        ControlAds.configDelayShowAdsInterAdmob(applicationContext)
        if (needLoadAdsApplovin && enableDelayForApplovin) {
            ControlAdsMAX.configDelayShowAdsInterApplovin(applicationContext)
        }
    }

    /**
     * Asks the position's reward network to refresh, and only when isRewardedAvailable reports no
     * ad ready. Only "admob" and "applovin" trigger a refresh; any other non-empty network does
     * nothing here.
     */
    fun checkToRefreshAdsReward(
        applicationContext: Context,
        positionAdsName: String
    ) {
        val configNetworkReward: String =
            Common.checkAdsNetWork(positionAdsName, "reward")
        if (configNetworkReward.isEmpty()) return
        if (!isRewardedAvailable(positionAdsName)) {
            if (configNetworkReward == "admob") {
                RewardAdAdmob.checkToRefreshAds(applicationContext)
            } else if (configNetworkReward == "applovin") {
                RewardAdApplovin.checkToRefreshAds(applicationContext)
            }
        }
    }


    /**
     * Preloads rewarded ads that wait for connectivity, following the same rules as the
     * interstitial version. Admob always loads once any reward network is configured, and Applovin
     * creates and then loads only when checkNeedLoadAdsApplovin is true.
     */
    fun loadAdsRewardDetectInternet(applicationContext: Context, lifecycleOwner: LifecycleOwner) {
        val configNetworkAll: String = Common.checkAdsNetWork(null, "reward")
        Timber.e("loadAdsRewardDetectInternet configNetworkAll $configNetworkAll")

        if (configNetworkAll.isEmpty()) {
            return
        }
        var needLoadAdsApplovin = Common.checkNeedLoadAdsApplovin("reward")
        Timber.e("loadAdsRewardDetectInternet needLoadAdsApplovin $needLoadAdsApplovin")
        RewardAdAdmob.loadRewardAdmobDetectedInternet(applicationContext, lifecycleOwner)
        if (needLoadAdsApplovin) {
            RewardAdApplovin.createRewardedAd(applicationContext)
            RewardAdApplovin.loadRewardAdDetectInternet(applicationContext, lifecycleOwner)
        }
    }

    /**
     * Manual rewarded preload: Admob loads directly, while Applovin only creates its rewarded ad
     * object.
     */
    fun loadAdsRewardManual(applicationContext: Context) {
        val configNetworkAll: String = Common.checkAdsNetWork(null, "reward")
        Timber.e("loadAdsRewardManual configNetworkAll $configNetworkAll")
        if (configNetworkAll.isEmpty()) {
            return
        }
        var needLoadAdsApplovin = Common.checkNeedLoadAdsApplovin("reward")
        RewardAdAdmob.loadRewardAdAdmob(applicationContext)
        if (needLoadAdsApplovin) {
            RewardAdApplovin.createRewardedAd(applicationContext)
        }
    }

    /**
     * Runs Admob consent first, then starts Applovin inside the consent callback, so Applovin is
     * never initialized before consent resolves. The remote value config_ads_state_all picks the
     * open-ad network. For 1, Admob is reported at once. For 2, Applovin is reported after its
     * init. For 3 and 5, no open ad is reported. For 0, the per-position "open" config decides.
     * Any other value produces no completion callback from this method.
     */
    fun initAdsWithConsent(
        activity: Activity,
        isDebug: Boolean,
        appIdIronSouce: String?,
        autoRefresh: Boolean,
        initListener: InitMultiAdsListener?
    ) {
        // The interleave cycles are reset, so the first show at each position after init takes the
        // no-entry branch of the counter logic.
        mapAdsInterInterleaved.clear()
        mapAdsRewardInterleaved.clear()
        // A null versionName becomes an empty string.
        Common.versionApp =
            activity.application.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()

        // Debug settings for both SDKs are applied before any init call, using the device lists
        // from Common: hashes for Admob and GAIDs for Applovin.
        ControlAds.createDebugSetting(
            activity.application,
            isDebug,
            true,
            Common.getListHashDeviceTapbi(activity.application)
        )
        ControlAdsMAX.createApplovinSetting(
            activity.application,
            isDebug,
            true,
            Common.getListGAIDDeviceTapbi(activity.application)
        )
        ControlAds.initAdsWithConsent(
            activity,
            appIdIronSouce,
            autoRefresh,
            object : ConsentChangeListener {
                override fun onConsentChange(canRequestAds: Boolean) {
                    var remoteConfig = FirebaseRemoteConfig.getInstance()
                    // Read from Firebase Remote Config when consent changes, so the value reflects
                    // whatever the config instance holds at that moment.
                    var configAllAds = remoteConfig.getLong("config_ads_state_all")

                    var networkOpenAds: String =
                        Common.checkAdsNetWork(
                            "open",
                            "open"
                        )
                    Log.d(
                        "onConsentChange",
                        "checkAdsNetWork configAllAds $configAllAds networkOpenAds $networkOpenAds"
                    )
                    // The second argument of onInitAllAdsCompleted is true exactly in the cases
                    // where onLoadAdsOpen is not called. Here, 5 and 3 report true with no open
                    // ad, and 1 reports Admob open with false.
                    if (configAllAds != 0L) {
                        if (configAllAds == 5L) {
                            initListener?.onInitAllAdsCompleted(
                                configAllAds,
                                true
                            )
                        } else if (configAllAds == 1L) {
                            initListener?.onLoadAdsOpen("admob")
                            initListener?.onInitAllAdsCompleted(
                                configAllAds,
                                false
                            )
                        } else if (configAllAds == 3L) {
                            initListener?.onInitAllAdsCompleted(
                                configAllAds,
                                true
                            )
                        }
                    } else {
                        // When config_ads_state_all is 0 and the open position is admob,
                        // onLoadAdsOpen fires right away, without waiting for Applovin init.
                        if (networkOpenAds == "admob") {
                            initListener?.onLoadAdsOpen(networkOpenAds)
                        }
                    }
                    // Applovin init starts for every config value. Its callback acts only for 2
                    // and 0, because the other values were already answered in the consent
                    // callback.
                    ControlAdsMAX.initAdsWithoutConsent(
                        activity.application, autoRefresh,
                        object : InitApplovinListener {
                            override fun onInitApplovinCompleted() {
                                Timber.e("onInitApplovinCompleted networkOpenAds $networkOpenAds")
                                // With 2, the open ad is served by Applovin and can only be
                                // requested once Applovin has finished initializing.
                                if (configAllAds == 2L) {
                                    initListener?.onLoadAdsOpen("applovin")
                                    initListener?.onInitAllAdsCompleted(
                                        configAllAds,
                                        false
                                    )
                                } else if (configAllAds == 0L) {
                                    // True when the open position is neither admob nor applovin,
                                    // meaning no open ad will load. If the network is admob, the
                                    // open ad was already reported in the consent callback, and
                                    // only the completion callback is sent from here.
                                    var isEmptyNetworkAds =
                                        networkOpenAds != "admob" && networkOpenAds != "applovin"
                                    if (networkOpenAds == "applovin") {
                                        initListener?.onLoadAdsOpen(networkOpenAds)
                                    }
                                    initListener?.onInitAllAdsCompleted(
                                        configAllAds,
                                        isEmptyNetworkAds
                                    )
                                }
                            }
                        })
                }
            })
    }

    /**
     * Variant where Applovin handles consent, using the privacy-policy and terms URLs. Admob gets
     * no consent flow of its own; it is marked initialized inside Applovin's completion callback.
     */
    fun initAdsWithConsentApplovin(
        activity: Activity,
        isDebug: Boolean,
        urlPrivacyPolicy: String?,
        termUrl: String?,
        autoRefresh: Boolean,
        initListener: InitMultiAdsListener?
    ) {
        mapAdsInterInterleaved.clear()
        mapAdsRewardInterleaved.clear()
        ControlAds.createDebugSetting(
            activity.application,
            isDebug,
            true,
            Common.getListHashDeviceTapbi(activity.application)
        )

        ControlAdsMAX.createApplovinSetting(
            activity.application,
            isDebug,
            true,
            Common.getListGAIDDeviceTapbi(activity.application)
        )
        ControlAdsMAX.initAdsWithConsent(activity.application, urlPrivacyPolicy, termUrl , autoRefresh,
            object : InitApplovinListener {
                override fun onInitApplovinCompleted() {
                    // Sets Admob's initialized flag directly, so that later Admob calls treat the
                    // SDK as ready once Applovin has finished.
                    ControlAds.admobInitialized = true
                    var remoteConfig = FirebaseRemoteConfig.getInstance()
                    var configAllAds = remoteConfig.getLong("config_ads_state_all")

                    var networkOpenAds: String = Common.checkAdsNetWork(
                        "open",
                        "open"
                    )
                    // This flag is true when an open network is configured. It is negated on the
                    // completion call, so the listener receives true only when no open ad will
                    // load, matching initAdsWithConsent.
                    var isEmptyNetworkAds =
                        networkOpenAds == "admob" || networkOpenAds == "applovin"
                    if (networkOpenAds == "applovin" || networkOpenAds == "admob") {
                        initListener?.onLoadAdsOpen(networkOpenAds)
                    }
                    initListener?.onInitAllAdsCompleted(configAllAds, !isEmptyNetworkAds)
                }
            })
    }

    /**
     * Reports whether the reward network configured for the position has an ad ready. An empty
     * config and any network other than admob or applovin both return false.
     */
    fun isRewardedAvailable(positionAdsName: String): Boolean {
        val configNetworkReward: String =
            Common.checkAdsNetWork(positionAdsName, "reward")
        if (configNetworkReward.isEmpty()) return false
        var isLoadReward: Boolean = false
        if (configNetworkReward == "admob") {
            isLoadReward = RewardAdAdmob.isRewardedAvailable()
        } else if (configNetworkReward == "applovin") {
            isLoadReward = RewardAdApplovin.isRewardedAvailable()
        }
        return isLoadReward
    }

    /**
     * Loads the open ad, and may show it, through the network of the "open" position. Any
     * non-empty value other than "admob" goes to Applovin. An empty config calls
     * onAdsOpenLoadedButNotShow, so a waiting splash screen can still move on.
     */
    fun loadAndShowOpenAds(
        activity: Activity,
        isShowAds: Boolean,
        showOpenAdsListener: ShowOpenAdsListener?
    ) {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        Timber.e("loadAndShowOpenAds $configNetworkOpenAd")

        if (configNetworkOpenAd.isEmpty()) {
            showOpenAdsListener?.onAdsOpenLoadedButNotShow()
            return
        }
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(activity.application)
                .loadAndShowOpenAdsAdmob(activity, isShowAds, showOpenAdsListener)
        } else {
            AppOpenApplovin.getInstance(activity.application)
                .loadAndShowOpenAds(activity, isShowAds, showOpenAdsListener)
        }
    }

    /**
     * Preloads an open ad for later display. As in loadAndShowOpenAds, anything that is not admob
     * goes to Applovin.
     */
    fun loadAdsForShowLater(activity: Activity) {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        Timber.e("loadAdsForShowLater $configNetworkOpenAd")

        if (configNetworkOpenAd.isEmpty()) {
            return
        }
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(activity.application).loadAdsForShowLater(activity)
        } else {
            AppOpenApplovin.getInstance(activity.application).loadAdsForShowLater(activity)
        }
    }

    /**
     * Preloads an open ad meant to be shown on an app event rather than on foregrounding. It uses
     * the same network routing as the two methods above.
     */
    fun loadAdsForShowByEvent(activity: Activity) {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        Timber.e("loadAdsForShowByEvent $configNetworkOpenAd")

        if (configNetworkOpenAd.isEmpty()) {
            return
        }
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(activity.application).loadAdsForShowByEvent(activity)
        } else {
            AppOpenApplovin.getInstance(activity.application).loadAdsForShowByEvent(activity)
        }
    }

    /**
     * Shows an interstitial for a position. An empty network config reports
     * onInterstitialAdsNotShow(1) and returns; otherwise showInterstitialInternal chooses the SDK.
     */
    fun showInterstitial(
        activity: Activity,
        positionAdsName: String,
        manualMode: Boolean = false,
        listener: InterstitialAdsListener? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(positionAdsName, "interstitial")
        if (configNetwork.isEmpty()) {
            listener?.onInterstitialAdsNotShow(1)
            return
        }
        showInterstitialInternal(
            activity,
            positionAdsName,
            configNetwork,
            manualMode,
            listener
        )
    }

    /**
     * Simplified interstitial call for screen transitions. The full listener is wrapped so that
     * show-failed, not-shown and closed all become onInterstitialAdsNextScreen. The caller
     * therefore navigates once for any of these outcomes, while load, click and revenue events are
     * dropped.
     */
    fun showInterstitialLite(
        activity: Activity,
        positionAdsName: String,
        manualMode: Boolean = false,
        showInterstitialAdsLiteListener: InterstitialAdsLiteListener?
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(positionAdsName, "interstitial")

        // Same value, 1, that showInterstitial passes to onInterstitialAdsNotShow when no network
        // is configured.
        if (configNetwork.isEmpty()) {
            showInterstitialAdsLiteListener?.onInterstitialAdsNextScreen(1)
            return
        }
        val interstitialListener = object : InterstitialAdsListener {
            override fun onInterstitialAdsLoaded(adsType: Int) {

            }

            override fun onInterstitialAdsLoadFailed(adsType: Int) {
            }

            override fun onInterstitialAdsShowFully(adsType: Int) {
                showInterstitialAdsLiteListener?.onInterstitialAdsShowFully(adsType)
            }

            override fun onPrepareShowInterstitialAds(adsType: Int) {
                showInterstitialAdsLiteListener?.onPrepareShowInterstitialAds(adsType)
            }

            override fun onInterstitialAdsClicked(adsType: Int) {

            }

            override fun onInterstitialAdsShowFailed(adsType: Int) {
                showInterstitialAdsLiteListener?.onInterstitialAdsNextScreen(adsType)
            }

            override fun onInterstitialAdsNotShow(adsType: Int) {
                showInterstitialAdsLiteListener?.onInterstitialAdsNextScreen(adsType)
            }

            override fun onInterstitialAdsClose(adsType: Int) {
                showInterstitialAdsLiteListener?.onInterstitialAdsNextScreen(adsType)
            }

            override fun onAdRevenuePaid(ad: MaxAd) {

            }

        }
        showInterstitialInternal(
            activity,
            positionAdsName,
            configNetwork,
            manualMode,
            interstitialListener
        )
    }

    /**
     * Chooses the SDK for an interstitial. Admob positions with a nonzero interleave ratio can be
     * handed to Applovin; ironsource goes to its individual show; every other non-empty network
     * goes to Applovin.
     */
    private fun showInterstitialInternal(
        activity: Activity,
        positionAdsName: String,
        configNetwork: String,
        isManualLoadAds: Boolean = false,
        listener: InterstitialAdsListener?
    ) {
        var isManualLoadAdsNew = isManualLoadAds
        // Positions flagged to ignore the time check are always shown in manual-load mode,
        // whatever the caller passed.
        val isIgnoreCheckTime = Common.checkAdsIsIgnoreCheckTime(
            positionAdsName,
            "interstitial"
        )
        if (isIgnoreCheckTime) {
            isManualLoadAdsNew = true
        }

        Timber.e("showInterstitialInternal network $configNetwork  manualMode $isManualLoadAds ignoreCheckTime $isIgnoreCheckTime ")
        if (configNetwork == "admob") {
            var ratioShow = Common.checkAdsRatioShowInterleaved(
                positionAdsName,
                "interstitial"
            )
            Timber.e("showInterstitialInternal ADS_NET_WORK_ADMOB ratio $ratioShow")
            // A ratio of 0 turns interleaving off, so every show at this position uses the
            // Admob/IronSource interleaved path and the counter map is left untouched.
            if (ratioShow == 0) {
                InterstitialAdAdmob.showAdInterstitialAdmobIronSrcInterleaved(
                    activity,
                    positionAdsName,
                    isManualLoadAdsNew,
                    listener
                )
            } else {
                // Positive ratio: one Applovin ad per cycle of `ratio` Admob ads; negative: the reverse
                var oldValue: Int
                var isShowApplovin = false
                // Example with ratio 2. Call 1 finds no entry, shows Applovin and stores 0. Call 2
                // reads 0, which is not 2, so it shows Admob and stores 1. Call 3 shows Admob and
                // stores 2. Call 4 reads 2, which equals the ratio, so it shows Applovin and
                // stores 0. The sequence is Applovin, Admob, Admob, repeating.
                if (mapAdsInterInterleaved.containsKey(positionAdsName) && mapAdsInterInterleaved[positionAdsName] != null) {
                    oldValue = mapAdsInterInterleaved[positionAdsName]!!
                    Timber.e("showInterstitialInternal value $oldValue ratio $ratioShow ")
                    // This intermediate value is true when the counter has not yet reached the
                    // ratio. For positive ratios it is inverted below, and for negative ratios it
                    // is kept as is.
                    isShowApplovin = mapAdsInterInterleaved[positionAdsName]!! - ratioShow != 0
                    // Example with ratio -2. Call 1 has no entry, so it shows Admob and stores 0.
                    // Calls 2 and 3 read 0 and then -1, both different from -2, so they show
                    // Applovin and store -1 and then -2. Call 4 reads -2 and shows Admob again.
                    if (ratioShow < 0 && isShowApplovin || ratioShow > 0 && !isShowApplovin) {
                        isShowApplovin = true
                    } else {
                        isShowApplovin = false
                    }
                    // When the counter equals the ratio, the cycle wraps to 0. Otherwise the
                    // counter moves one step toward the ratio, because sign is +1 or -1 here.
                    if (mapAdsInterInterleaved[positionAdsName]!! == ratioShow) {
                        oldValue = 0
                    } else {
                        oldValue += ratioShow.sign
                    }
                } else {
                    // First call for a position: a positive ratio opens with Applovin, and a
                    // negative one opens with Admob.
                    isShowApplovin = if (ratioShow > 0) {
                        true
                    } else {
                        false
                    }
                    oldValue = 0
                }
                // The counter is written before the show call, so the next call advances even if
                // this ad fails to load or show.
                mapAdsInterInterleaved[positionAdsName] = (oldValue)
                if (isShowApplovin) {
                    InterstitialAdApplovin.showInterstitial(
                        activity,
                        positionAdsName,
                        isManualLoadAdsNew,
                        listener
                    )
                } else {
                    InterstitialAdAdmob.showAdInterstitialAdmobIronSrcInterleaved(
                        activity,
                        positionAdsName,
                        isManualLoadAdsNew,
                        listener
                    )
                }
            }
        } else if (configNetwork == "ironsource") {
            // The IronSource path is taken only when the network is exactly "ironsource"; it
            // ignores the interleave ratio and the counter.
            InterstitialAdIronSource.showInterstitialIronSourceIndividual(
                activity,
                positionAdsName,
                isManualLoadAdsNew,
                listener
            )
        } else {
            // Fallback for any non-empty network other than admob or ironsource.
            InterstitialAdApplovin.showInterstitial(
                activity,
                positionAdsName,
                isManualLoadAdsNew,
                listener
            )
        }
    }

    /**
     * Only "admob" and "applovin" are queried here. Any other network returns false, unlike
     * loadAndShowOpenAds, which sends non-admob networks to Applovin.
     */
    fun checkAdsOpenIsShowing(application: Application): Boolean {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        if (configNetworkOpenAd.isEmpty()) {
            return false
        }
        if (configNetworkOpenAd == "admob") {
            return AppOpenAdAdmob.getInstance(application).isShowingAds()
        } else if (configNetworkOpenAd == "applovin") {
            return AppOpenApplovin.getInstance(application).isShowingAds()
        }
        return false
    }

    /**
     * True only when the open position is exactly "admob".
     */
    fun checkShowOpenAdmob(): Boolean {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        return configNetworkOpenAd == "admob"
    }

    /**
     * True only when the open position is exactly "applovin".
     */
    fun checkShowOpenApplovin(): Boolean {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        return configNetworkOpenAd == "applovin"
    }

    /**
     * Registers the splash activity with the open-ad manager before the open ad appears. Nothing
     * happens if no open network is configured.
     */
    fun setConfigForAdsOpenSplash(activity: AppCompatActivity) {
        val configNetworkOpenAd: String =
            Common.checkAdsNetWork("open", "open")
        Timber.e("setConfigForAdsOpenSplash network $configNetworkOpenAd activity $activity")
        if (configNetworkOpenAd.isEmpty()) {
            return
        }
        // For admob, the current activity and the show-back flag are both set on the same
        // AppOpenAdAdmob instance.
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(activity.application).setCurrentActivity(activity)
            AppOpenAdAdmob.getInstance(activity.application).setShowAdsBack(true)
        } else if (configNetworkOpenAd == "applovin") {
            AppOpenApplovin.getInstance(activity.application).setCurrentActivity(activity)
            AppOpenAdAdmob.getInstance(activity.application).setShowAdsBack(true)
        }
    }

    /**
     * Shows a rewarded ad for a position. An empty config reports onRewardAdsShowFailed(1) right
     * away, so the caller gets a failure callback instead of silence.
     */
    fun showReward(
        activity: Activity,
        positionAdsName: String,
        showRewardAdsListener: RewardAdsListener?
    ) {
        val configNetwork: String = Common.checkAdsNetWork(positionAdsName, "reward")
        Timber.e("showReward $configNetwork")
        if (configNetwork.isEmpty()) {
            showRewardAdsListener?.onRewardAdsShowFailed(1)
            return
        }
        showRewardInternal(activity, positionAdsName, configNetwork, showRewardAdsListener)
    }

    /**
     * Routes rewarded ads with the same interleave rules as showInterstitialInternal, but uses
     * mapAdsRewardInterleaved. A ratio of 2 therefore gives Applovin, Admob, Admob, repeating, per
     * position.
     */
    private fun showRewardInternal(
        activity: Activity,
        positionAdsName: String,
        configNetwork: String,
        showRewardAdsListener: RewardAdsListener?
    ) {
        if (configNetwork == "admob") {
            var ratioShow = Common.checkAdsRatioShowInterleaved(
                positionAdsName,
                "reward"
            )
            Timber.e("showRewardInternal ADS_NET_WORK_ADMOB ratio $ratioShow")
            // A ratio of 0 always uses the Admob rewarded show without a dialog, and the counter
            // map is left unchanged.
            if (ratioShow == 0) {
                RewardAdAdmob.showRewardAdsAdmobNoDialog(
                    activity,
                    positionAdsName,
                    showRewardAdsListener
                )
            } else {
                var oldValue: Int
                var isShowApplovin = false
                // The counter moves as in the interstitial case. With ratio 1 it alternates
                // between 0 and 1, giving Applovin, Admob, Applovin and so on.
                if (mapAdsRewardInterleaved.containsKey(positionAdsName) && mapAdsRewardInterleaved[positionAdsName] != null) {
                    oldValue = mapAdsRewardInterleaved[positionAdsName]!!
                    Timber.e("showRewardInternal value $oldValue ratio $ratioShow ")
                    isShowApplovin = mapAdsRewardInterleaved[positionAdsName]!! - ratioShow != 0
                    if (ratioShow < 0 && isShowApplovin || ratioShow > 0 && !isShowApplovin) {
                        isShowApplovin = true
                    } else {
                        isShowApplovin = false
                    }
                    // The wrap to 0 happens on the call that reads a counter equal to the ratio.
                    // This is the call that breaks the streak.
                    if (mapAdsRewardInterleaved[positionAdsName]!! == ratioShow) {
                        oldValue = 0
                    } else {
                        oldValue += ratioShow.sign
                    }
                } else {
                    // First call for a position after init: a positive ratio starts with Applovin,
                    // and a negative one starts with Admob.
                    isShowApplovin = if (ratioShow > 0) {
                        true
                    } else {
                        false
                    }
                    oldValue = 0
                }
                mapAdsRewardInterleaved[positionAdsName] = (oldValue)
                if (isShowApplovin) {
                    RewardAdApplovin.showReward(
                        activity,
                        positionAdsName,
                        showRewardAdsListener
                    )
                } else {
                    RewardAdAdmob.showRewardAdsAdmobNoDialog(
                        activity,
                        positionAdsName,
                        showRewardAdsListener
                    )
                }
            }
        } else if (configNetwork == "ironsource") {
            // Taken only when the reward network is exactly "ironsource".
            RewardedAdIronSource.showRewardedIronSource(
                activity,
                positionAdsName,
                showRewardAdsListener
            )
        } else {
            // Any non-empty network other than admob or ironsource is shown through Applovin.
            RewardAdApplovin.showReward(activity, positionAdsName, showRewardAdsListener)
        }
    }

    /**
     * Turns showing the open ad on foreground on or off for the configured open network. Only
     * admob and applovin are handled; an empty config or any other value does nothing.
     */
    fun enableShowAdsOpenForeground(
        application: Application,
        enable: Boolean
    ) {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        if (configNetworkOpenAd.isEmpty()) {
            return
        }
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(application).setEnableShowOpenForeground(enable)
        } else if (configNetworkOpenAd == "applovin") {
            AppOpenApplovin.getInstance(application).setEnableShowOpenForeground(enable)
        }
    }

    /**
     * Passes the resume flag to the open-ad manager of the configured network. As above, only
     * admob and applovin have any effect.
     */
    fun forceResumeActivityAdsOpen(
        application: Application,
        isResume: Boolean
    ) {
        val configNetworkOpenAd =
            Common.checkAdsNetWork("open", "open")
        if (configNetworkOpenAd.isEmpty()) {
            return
        }
        if (configNetworkOpenAd == "admob") {
            AppOpenAdAdmob.getInstance(application).setResume(isResume)
        } else if (configNetworkOpenAd == "applovin") {
            AppOpenApplovin.getInstance(application).setResume(isResume)
        }
    }


    /**
     * Sets up a banner in the frame, using the frame's tag as the position. An empty config hides
     * the frame. Admob and Applovin need their key in idBannerMap, because a missing key makes the
     * !! throw NullPointerException. IronSource uses no id from the map.
     */
    fun setupAdsBanner(
        activity: Activity,
        frameLayout: FrameLayout?,
        idBannerMap: HashMap<String, String>,
        isAdaptive: Boolean,
        isCollapsible: Boolean,
        showListener: ShowBannerAdsListener? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(frameLayout?.tag?.toString(), "banner")
        if (configNetwork.isEmpty()) {
            frameLayout?.visibility = View.GONE
            return
        }
        // isAdaptive and isCollapsible reach both the Admob and Applovin setups, but not
        // IronSource.
        if (configNetwork == "admob") {
            BannerAdAdmob.setupAds(
                activity,
                frameLayout,
                idBannerMap["admob"]!!,
                isAdaptive,
                isCollapsible,
                showListener
            )
        } else if (configNetwork == "ironsource") {
            BannerAdIronSource.showBanner(
                activity,
                frameLayout,
                showListener
            )
        } else {
            // Every non-empty network other than admob and ironsource ends up here and reads the
            // "applovin" id.
            BannerAdApplovin.setupAds(
                activity,
                frameLayout,
                idBannerMap["applovin"]!!,
                isAdaptive,
                isCollapsible,
                showListener
            )
        }
    }

    /**
     * Attaches an already prepared banner view to the frame. A null frame returns before any
     * config lookup. An empty config hides the frame. There is no IronSource branch, so every
     * non-admob network, ironsource included, is sent to Applovin.
     */
    fun addViewBannerLater(
        activity: Activity,
        frameLayout: FrameLayout?,
        idBannerMap: HashMap<String, String>,
        showListener: ShowBannerAdsListener? = null
    ) {
        if (frameLayout == null) {
            return
        }
        val configNetwork: String =
            Common.checkAdsNetWork(frameLayout.tag?.toString(), "banner")
        if (configNetwork.isEmpty()) {
            frameLayout.visibility = View.GONE
            return
        }
        if (configNetwork == "admob") {
            BannerAdAdmob.addViewBannerLater(
                activity,
                frameLayout,
                idBannerMap["admob"]!!,
                showListener
            )
        } else {
            BannerAdApplovin.addViewBannerLater(
                activity,
                frameLayout,
                idBannerMap["applovin"]!!,
                showListener
            )
        }
    }

    /**
     * Removes a stored banner model, picking the network from the frame's tag. Only exact "admob"
     * or "applovin" matches act, so an empty or other network does nothing, and no emptiness check
     * is needed.
     */
    fun removeBannerModel(
        frameLayout: FrameLayout?,
        hashCode: Int?,
        id: String
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(frameLayout?.tag?.toString(), "banner")
        if (configNetwork == "admob") {
            BannerAdAdmob.removeBannerModel(hashCode, id)
        } else if (configNetwork == "applovin") {
            BannerAdApplovin.removeBannerModel(hashCode, id)
        }
    }

    /**
     * Convenience overload with no frame. The tag passed to checkAdsNetWork is therefore null, the
     * banner is not adaptive, and an empty config returns without visible effect because there is
     * no frame to hide.
     */
    fun setupAdsBanner(
        activity: Activity,
        idBannerMap: HashMap<String, String>,
        isCollapsible: Boolean
    ) {
        setupAdsBanner(activity, null, idBannerMap, false, isCollapsible, null)
    }

    /**
     * Like the frame-based removal, but the position comes from the tag, and only the map entry
     * for the matching network is read and must be present.
     */
    fun removeBannerModel(hashCode: Int?, tag: String?, idBannerMap: HashMap<String, String>) {
        var configNetwork = Common.checkAdsNetWork(tag, "banner")
        if (configNetwork == "admob") {
            BannerAdAdmob.removeBannerModel(hashCode, idBannerMap["admob"]!!)
        } else if (configNetwork == "applovin") {
            BannerAdApplovin.removeBannerModel(
                hashCode,
                idBannerMap["applovin"]!!
            )
        }
    }

    /**
     * Removes the model from both Admob and Applovin whatever the config says, so both map keys
     * must be present or the !! throws.
     */
    fun removeBannerModel(hashCode: Int?, idBannerMap: HashMap<String, String>) {
        BannerAdAdmob.removeBannerModel(hashCode, idBannerMap["admob"]!!)
        BannerAdApplovin.removeBannerModel(hashCode, idBannerMap["applovin"]!!)
    }

    /**
     * Releases banners on all three networks.
     */
    fun releaseBanner() {
        BannerAdAdmob.release()
        BannerAdApplovin.release()
        BannerAdIronSource.destroyBanner()
    }

    /**
     * Refresh check for Admob and Applovin banners only; IronSource banners are not included.
     */
    fun checkToRefreshAdsBanner() {
        BannerAdAdmob.checkToRefreshAds()
        BannerAdApplovin.checkToRefreshAds()
    }


    /**
     * Shows a native ad in a multi-network template. The tag supplies the network, the native type
     * and the UI config. showAdsViewByNetWork must run first so that the matching child template
     * exists. If that child is null, no load is started and no callback comes from here.
     */
    fun showNativeAd(
        activity: AppCompatActivity,
        idNativeMap: HashMap<String, String>,
        container: TemplateViewMultiAds,
        isMediaView: Boolean,
        listener: ShowNativeAdsListener? = null,
        onDecorationAds: OnDecorationAds? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(container.tag?.toString(), "native")
        if (configNetwork.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        // The native type is read from the container's tag, not passed by the caller, so the same
        // tag always gives the same layout type.
        val typeAdsNative: Int = Common.getTypeAdsNative(container.tag?.toString())
        container.showAdsViewByNetWork(
            configNetwork,
            typeAdsNative,
            Common.getConfigAdsNativeUi(container.tag?.toString() ?: null),
            onDecorationAds
        )
        // Only an exact "admob" match uses Admob; every other non-empty network reads the
        // "applovin" id and uses the Applovin template.
        if (configNetwork == "admob") {
            container.templateViewAdmob?.let {
                NativeAdAdmob.showNativeAdAdmob(
                    activity,
                    idNativeMap["admob"]!!,
                    it,
                    isMediaView,
                    listener
                )
            }
        } else {
            container.templateViewApplovin?.let {
                NativeAdApplovin.showNativeAdApplovin(
                    activity,
                    idNativeMap["applovin"]!!,
                    it,
                    isMediaView,
                    listener
                )
            }
        }
    }


    /**
     * Native ad without media for a plain frame. The template view is prepared on the container
     * itself when it is a TemplateViewMultiAds; otherwise only its direct children of that type
     * are prepared. Nested templates deeper down are not reached.
     */
    fun showNativeAdNoMedia(
        activity: AppCompatActivity,
        idNativeMap: HashMap<String, String>,
        container: FrameLayout,
        typeAdsNative: Int,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener? = null,
        onDecorationAds: OnDecorationAds? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(container.tag?.toString(), "native")
        if (configNetwork.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        // The type given to both SDK calls below is this value, read from the container's tag.
        val typeAdsNativeNew: Int = Common.getTypeAdsNative(container.tag?.toString())
        val configAdsNativeUi: AdsNativeUiConfig? =
            Common.getConfigAdsNativeUi(container.tag?.toString() ?: null)
        if (container is TemplateViewMultiAds) {
            container.showAdsViewByNetWork(
                configNetwork,
                typeAdsNativeNew,
                configAdsNativeUi,
                onDecorationAds
            )
        } else {
            container.children.forEach {
                if (it is TemplateViewMultiAds) {
                    it.showAdsViewByNetWork(
                        configNetwork,
                        typeAdsNativeNew,
                        configAdsNativeUi,
                        onDecorationAds
                    )
                }
            }
        }
        // The whole container is passed to the SDK call, not the prepared child, along with the
        // local-ads, shimmer and auto-release flags.
        if (configNetwork == "admob") {
            NativeAdAdmob.showNativeAdAdmobNoMedia(
                activity,
                idNativeMap["admob"]!!,
                container,
                typeAdsNativeNew,
                enableAdsLocal,
                shimmerAnimation,
                enableAutoRelease,
                listener
            )
        } else {
            NativeAdApplovin.showNativeAdApplovinNoMedia(
                activity,
                idNativeMap["applovin"]!!,
                container,
                typeAdsNativeNew,
                enableAdsLocal,
                shimmerAnimation,
                enableAutoRelease,
                listener
            )
        }
    }

    /**
     * Template overload without media. As in the media version, the matching child template must
     * exist after showAdsViewByNetWork, or nothing is loaded.
     */
    fun showNativeAdNoMedia(
        activity: AppCompatActivity,
        idNativeMap: HashMap<String, String>,
        container: TemplateViewMultiAds,
        listener: ShowNativeAdsListener? = null,
        onDecorationAds: OnDecorationAds? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(container.tag?.toString(), "native")
        if (configNetwork.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        val typeAdsNative: Int = Common.getTypeAdsNative(container.tag?.toString())
        container.showAdsViewByNetWork(
            configNetwork,
            typeAdsNative,
            Common.getConfigAdsNativeUi(container.tag?.toString() ?: null),
            onDecorationAds
        )
        if (configNetwork == "admob") {
            container.templateViewAdmob?.let {
                NativeAdAdmob.showNativeAdAdmobNoMedia(
                    activity,
                    idNativeMap["admob"]!!,
                    it,
                    listener
                )
            }
        } else {
            container.templateViewApplovin?.let {
                NativeAdApplovin.showNativeAdApplovinNoMedia(
                    activity,
                    idNativeMap["applovin"]!!,
                    it,
                    listener
                )
            }
        }
    }

    /**
     * Shows a native ad in a plain frame, using the caller's native type. This overload does not
     * prepare template views. Instead it calls onDecoration itself after starting the load.
     */
    fun showNativeAd(
        activity: AppCompatActivity,
        idNativeMap: HashMap<String, String>,
        container: FrameLayout,
        typeAdsNative: Int,
        isMediaView: Boolean,
        enableAdsLocal: Boolean = true,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean = true,
        listener: ShowNativeAdsListener? = null,
        onDecorationAds: OnDecorationAds? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(container.tag?.toString(), "native")
        if (configNetwork.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        if (configNetwork == "admob") {
            NativeAdAdmob.showNativeAdAdmob(
                activity,
                idNativeMap["admob"]!!,
                container,
                typeAdsNative,
                isMediaView,
                enableAdsLocal,
                shimmerAnimation,
                enableAutoRelease,
                listener
            )
        } else {
            NativeAdApplovin.showNativeAdApplovin(
                activity,
                idNativeMap["applovin"]!!,
                container,
                typeAdsNative,
                isMediaView,
                enableAdsLocal,
                shimmerAnimation,
                enableAutoRelease,
                listener
            )

        }
        // Runs right after the load is started, with the network name; it does not wait for the ad
        // to finish loading.
        onDecorationAds?.onDecoration(configNetwork)
    }

    /**
     * Custom-layout native variant for templates. The same NativeCustomViewModel is handed to
     * whichever network the tag selects, Admob or Applovin.
     */
    fun showNativeAdAdmobCustom(
        activity: AppCompatActivity,
        idNativeMap: HashMap<String, String>,
        container: TemplateViewMultiAds,
        nativeAdmobCustomViewModel: NativeCustomViewModel? = null,
        listener: ShowNativeAdsListener? = null,
        onDecorationAds: OnDecorationAds? = null
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(container.tag?.toString(), "native")
        if (configNetwork.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        val typeAdsNative: Int = Common.getTypeAdsNative(container.tag?.toString())
        container.showAdsViewByNetWork(
            configNetwork,
            typeAdsNative,
            Common.getConfigAdsNativeUi(container.tag?.toString() ?: null),
            onDecorationAds
        )
        if (configNetwork == "admob") {
            container.templateViewAdmob?.let {
                NativeAdAdmob.showNativeAdAdmobCustom(
                    activity,
                    idNativeMap["admob"]!!,
                    it,
                    nativeAdmobCustomViewModel,
                    listener
                )
            }
        } else {
            container.templateViewApplovin?.let {
                NativeAdApplovin.showNativeAdApplovinCustom(
                    activity,
                    idNativeMap["applovin"]!!,
                    it,
                    nativeAdmobCustomViewModel,
                    listener
                )
            }
        }


    }


    /**
     * Wires up the exit-app layout and fills its native slot. The button listeners are set before
     * the network check, so exit and dismiss work even when no native ad is configured.
     */
    fun showNativeAdExitApp(
        context: AppCompatActivity,
        typeAdsNative: Int,
        constraintLayoutBack: ConstraintLayout,  // exit layout with btn_exit, btn_no_exit, rl_transparent and fr_ads_native_back
        idAdmobNative: HashMap<String, String>,
        priority: Int? = 1,
        isMediaView: Boolean,
        shimmerAnimation: Boolean = true,
        enableAutoRelease: Boolean,
        listener: ShowNativeAdsListener?,
        onDecorationAds: OnDecorationAds? = null
    ) {
        // The fixed "exit_app" position decides only whether the native slot is hidden. The
        // showNativeAd calls below read the network again from the native view's own tag.
        val configNetwork: String = Common.checkAdsNetWork("exit_app", "native")
        // The exit button reaches the activity through this weak reference, and finish is skipped
        // once the activity is gone.
        val weakContext = WeakReference<AppCompatActivity>(context)
        constraintLayoutBack.findViewById<Button>(R.id.btn_exit)?.setOnClickListener { view ->
            finishActivityOnClick(weakContext, view)
        }
        constraintLayoutBack.findViewById<Button>(R.id.btn_no_exit)?.setOnClickListener { view ->
            hideConstraintLayoutOnTap(constraintLayoutBack, view)
        }

        constraintLayoutBack.findViewById<View>(R.id.rl_transparent)?.setOnClickListener { view ->
            hideConstraintLayoutOnTap(constraintLayoutBack, view)
        }

        val nativeAdView: FrameLayout? =
            constraintLayoutBack.findViewById<FrameLayout>(R.id.fr_ads_native_back)
        // When no network is configured, only the native slot is hidden; the exit layout and its
        // buttons stay usable.
        if (configNetwork.isEmpty()) {
            nativeAdView?.visibility = View.GONE
            return
        }
        nativeAdView?.let {
            // If the activity has been collected, loading the native ad is skipped.
            val act = weakContext?.get() ?: return@let
            // For a template slot, shimmer and auto-release are set on the view before the load.
            // The overload called there takes onDecorationAds, so decoration happens inside it.
            if (it is TemplateViewMultiAds) {
                it.shimmerAnimation = shimmerAnimation
                it.autoRelease = enableAutoRelease
                MultiAdsControl.showNativeAd(
                    act,
                    idAdmobNative,
                    it,
                    isMediaView,
                    listener,
                    onDecorationAds
                )
            } else {
                // priority may be passed as null, so 1 is used in that case, matching the default.
                if (it is AdsLayoutWrap) it.setPriority(priority ?: 1)
                val typeAdsNativeNew: Int = Common.getTypeAdsNative(it.tag?.toString())
                MultiAdsControl.showNativeAd(
                    act,
                    idAdmobNative,
                    it,
                    typeAdsNativeNew,
                    isMediaView,
                    true,
                    shimmerAnimation,
                    enableAutoRelease,
                    listener
                )
                // The plain-frame overload above is called without onDecorationAds, so decoration
                // is triggered here with the exit_app network.
                onDecorationAds?.onDecoration(configNetwork)
            }
        }
    }

    /**
     * Scans every tag's native network and starts at most one internet-detecting load for Admob
     * and one for Applovin, however many tags share a network. A null or empty tag list loads
     * nothing. Other networks are skipped.
     */
    fun loadAdsNativeDetectInternet(
        activity: AppCompatActivity,
        tags: List<String>?,
        idNativeMap: HashMap<String, String>
    ) {
        var loadAdmobNative = false
        var loadApplovinNative = false
        tags?.forEach { tag ->
            val configNetwork: String = Common.checkAdsNetWork(tag, "native")
            if (configNetwork == "admob") {
                loadAdmobNative = true
            } else if (configNetwork == "applovin") {
                loadApplovinNative = true
            }
            Common.getListIdAds(tag, "native")
            Common.getRuleLoadAds(tag, "native")
        }
        Timber.e("loadAdsNativeDetectInternet loadAdmobNative $loadAdmobNative loadApplovinNative $loadApplovinNative")
        // Each load reads its own key from idNativeMap, which must be present when that network
        // was found.
        if (loadAdmobNative) {
            NativeAdAdmob.loadAdmobNativeDetectInternet(activity, idNativeMap["admob"]!!)
        }
        if (loadApplovinNative) {
            NativeAdApplovin.loadApplovinNativeDetectInternet(activity, idNativeMap["applovin"]!!)
        }
    }

    /**
     * Forces a reload of the Admob banner for the given id, and only when the tag's banner network
     * is exactly "admob"; any other network is ignored.
     */
    fun foreReloadBannerAdmob(
        tag: String?,
        id: String,
        isCollapsible: Boolean,
        ignoreCheckTime: Boolean = false
    ) {
        val configNetwork: String =
            Common.checkAdsNetWork(tag, "banner")
        if (configNetwork == "admob") {
            BannerAdAdmob.forceReloadAds(id, isCollapsible, ignoreCheckTime)
        }
    }
}
