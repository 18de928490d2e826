/*
 * Central helper that decides which ad network serves each placement, whether an ad may be shown
 * now, and how impression revenue is reported. The ad networks are AdMob, ironSource LevelPlay and
 * AppLovin, and the data comes from Firebase Remote Config plus one private SharedPreferences
 * file. findConfig resolves a per-placement AdsConfig from a version-specific remote key, then a
 * tag-only key, then the in-memory adsConfig list. The check methods then fall back to the common
 * interstitial or rewarded config and finally to fixed defaults. The pacing methods compare stored
 * last-show timestamps with remote intervals, and with saveConfig true they record the current
 * time, so calling one uses up the slot. versionApp and the list loaders must be set before
 * lookups, or versioned keys and list fallbacks find nothing.
 */
package com.renmerel.trueads.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.applovin.mediation.MaxAd
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.ads.nativetemplates.AdsNativeUiConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.renmerel.trueads.common.model.AdsConfig
import com.renmerel.trueads.common.model.AdsConfigInterstitial
import com.renmerel.trueads.common.model.AdsConfigRewarded
import com.renmerel.trueads.common.model.CommonAdsConfig
import com.renmerel.trueads.common.model.CommonAdsUiConfig
import com.ironsource.mediationsdk.impressionData.ImpressionData

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.UnsupportedEncodingException
import java.util.EnumMap
import java.util.Random

import kotlin.concurrent.thread

import timber.log.Timber

object Common {

    /**
     * Inserted into versioned Remote Config keys with dots replaced by underscores, so it must be
     * set before findConfig, getConfigAdsInterstitial or getConfigAdsRewarded run.
     */
    var versionApp: String = ""

    /**
     * Load-order rules returned by getRuleLoadAds; SEQUENTIAL (0) is the value used when no config
     * supplies one.
     */
    const val RULE_LOAD_ADS_SEQUENTIAL = 0
    const val RULE_LOAD_ADS_RANDOM = 1
    const val RULE_LOAD_ADS_RANDOM_FIRST = 2

    /**
     * Type strings matched against AdsConfig.type and used in remote key names. Several methods
     * compare against the literals "interstitial" and "reward" directly, so these values must stay
     * equal to those literals.
     */
    const val TYPE_ADS_NATIVE = "native"
    const val TYPE_ADS_BANNER = "banner"
    const val TYPE_ADS_REWARD = "reward"
    const val TYPE_ADS_INTERSTITIAL = "interstitial"
    const val TYPE_ADS_OPEN_APP = "open"

    /**
     * Numeric network ids, numbered separately from the *_FALLBACK codes below.
     */
    const val TYPE_ADS_ADMOB = 1
    const val TYPE_ADS_IRON_LEVEL_PLAY = 2
    const val TYPE_ADS_APPLOVIN = 3
    /**
     * Values of the remote key CONFIG_ADS_STATE_ALL that force one network for every placement in
     * checkAdsNetWork. Here AppLovin is 2 and LevelPlay is 3, the reverse of the TYPE_ADS_* ids
     * above.
     */
    const val ADS_ADMOB_FALLBACK = 1L
    const val ADS_IRON_LEVEL_PLAY_FALLBACK = 3L
    const val ADS_APPLOVIN_FALLBACK = 2L

    /**
     * Per-placement configs parsed from the common_ads_config remote JSON. getCommonAdsConfig
     * replaces the list as a whole, and findConfig, checkAdsIsEnableByAdsName and
     * checkNeedLoadAdsApplovin scan it.
     */
    var adsConfig: ArrayList<AdsConfig> = arrayListOf()

    /**
     * Common interstitial settings, consulted only after the per-tag config;
     * getConfigAdsInterstitial produces a value of this type but does not assign this field.
     */
    var adsConfigInterstitial: AdsConfigInterstitial? = null

    /**
     * Common rewarded settings, consulted like adsConfigInterstitial; getConfigAdsRewarded does
     * not assign this field either.
     */
    var adsConfigRewarded: AdsConfigRewarded? = null


    /**
     * Native layout configs loaded by getCommonAdsUiConfig and searched by id in
     * getConfigAdsNativeUi.
     */
    var adsUiConfig: ArrayList<AdsNativeUiConfig> = arrayListOf()

    const val PREFIX_CLICK_ADS = "click_ad_"
    const val PREFIX_SHOW_ADS = "show_ad_"
    const val PREFIX_REWARDED_ADS = "rewarded_ad_"

    const val IS_LOADED_AD_OPEN = "is_showing_ad_loaded"
    const val IS_SHOWING_AD_OPEN = "is_showing_ad_open"

    /**
     * A 20 s gap required between interstitials in checkInterstitialAdmobIronSrcInterleaved, and
     * the collapsible-banner reload interval when the remote value is 0.
     */
    const val DEFAULT_TIME_ADS_SHOW_BETWEEN = 20000L
    const val DEFAULT_TIME_ADS_REQUEST_BETWEEN = 500L
    /**
     * Also the SharedPreferences default for every last-shown timestamp, so reading exactly 25000
     * means no time was ever stored. It is also the open-ad timeout when the remote value is 0 or
     * less.
     */
    const val DEFAULT_TIME_ADS_SHOW = 25000L

    const val DEFAULT_PRIORITY_ADS_NATIVE_EXIT = 1

    /**
     * Network names returned by checkAdsNetWork; checkNeedLoadAdsApplovin compares
     * AdsConfig.network with these case-sensitively.
     */
    const val ADS_NET_WORK_IRON_SRC = "ironsource"
    const val ADS_NET_WORK_ADMOB = "admob"
    const val ADS_NET_WORK_APPLOVIN = "applovin"

    /**
     * Remote Config key names, each read with getLong or getString; with no default set, a key
     * that has no value reads as 0 or as an empty string.
     */
    const val REMOTE_CONFIG_HIDE_ADS_NATIVE_BELLOW = "hide_ads_native_bellow"

    private const val REMOTE_CONFIG_ADS_OPTIMIZE = "ads_optimize"

    const val REMOTE_CONFIG_RELOAD_COLLAPSIBLE_BANNER_AFTER_TIME =
        "reload_collapsible_banner_after_times"

    /**
     * Holds one of the TYPE_CHECK_SHOW_INTERSTITIAL_* values; see getTypeCheckShowAdsInterstitial.
     */
    private const val REMOTE_CONFIG_TYPE_CHECK_SHOW_ADS_INTERSTITIAL =
        "type_check_show_ads_interstitial"

    private const val REMOTE_CONFIG_ADS_ADMOB_OPEN_TIME_OUT =
        "ads_admob_open_show_time_out"


    /**
     * Pacing intervals in milliseconds, added to the stored last-show time in the
     * checkTimeShowAdsInterstitial* methods.
     */
    private const val REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_TIME =
        "ads_admob_interstitial_show_after_times"

    /**
     * Action-count thresholds; the getThresholdAction* getters replace values of 0 or less with
     * DEFAULT_THRESHOLD_ACTION_ADS_SHOW_BETWEEN.
     */
    private const val REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_ACTION =
        "ads_admob_interstitial_show_after_actions"


    private const val REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_TIME =
        "ads_iron_interstitial_show_after_times"

    private const val REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_ACTION =
        "ads_iron_interstitial_show_after_actions"


    private const val REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_TIME =
        "ads_applovin_interstitial_show_after_times"

    private const val REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_ACTION =
        "ads_applovin_interstitial_show_after_actions"

    private const val REMOTE_CONFIG_ADS_ADMOB_OPEN_SHOW_AFTER_TIME =
        "ads_admob_open_show_after_times"

    const val REMOTE_CONFIG_ADS_ADMOB_NATIVE_SHOW_AFTER_TIME =
        "ads_admob_native_show_after_times"


    const val REMOTE_CONFIG_DELAY_SHOW_ADS_INTERSTITIAL_FIRST =
        "delay_show_ads_interstitial_first"

    const val REMOTE_CONFIG_DISABLE_SHOW_ADS_OPEN_FOREGROUND =
        "disable_show_ads_open_foreground"

    const val REMOTE_CONFIG_ENABLE_SHOW_ADS_BANNER_COLLAPSIBLE =
        "enable_show_ads_banner_collapsible"

    const val DEFAULT_THRESHOLD_ACTION_ADS_SHOW_BETWEEN = 3L
    /**
     * Two hours in milliseconds (2 × 60 × 60 × 1000); checkAdTimeOut treats a loaded ad older than
     * this as expired.
     */
    const val DEFAULT_TIME_ADS_TIME_OUT = 7200000L

    const val ADS_OPEN_BY_EVENT = 3

    const val ADS_OPEN_APP_FOREGROUND = 2

    const val ADS_OPEN_SPLASH = 1

    const val ADS_NONE = 0

    /**
     * Values returned by getTypeCheckShowAdsInterstitial; TIME (2) is used when the remote value
     * is 0 or less.
     */
    const val TYPE_CHECK_SHOW_INTERSTITIAL_ALL = 1L
    const val TYPE_CHECK_SHOW_INTERSTITIAL_TIME = 2L
    const val TYPE_CHECK_SHOW_INTERSTITIAL_ACTION = 3L

    /**
     * SharedPreferences file that holds the last-show timestamps, keyed by the TYPE_ADS_* strings
     * below.
     */
    private const val MY_PREFS_CONTROL_ADS = "CONTROL_ADS_PREFS"

    const val TYPE_ADS_ADMOB_INTERSTITIAL = "type_ads_admob_interstitial"

    private const val TYPE_ADS_ADMOB_NATIVE = "type_ads_admob_native"

    private const val TYPE_ADS_ADMOB_OPEN = "type_ads_admob_open"

    const val TYPE_ADS_APPLOVIN_INTERSTITIAL = "type_ads_applovin_interstitial"

    const val TYPE_ADS_IRON_SRC_INTERSTITIAL = "type_ads_ironsrc_interstitial"

    /**
     * Per-placement keys are built as config_ads_<type>_<tag>; version-specific keys append
     * _ver_<version>.
     */
    const val CONFIG_ADS_PREFIX = "config_ads_"
    const val CONFIG_ADS_INTERSTITIAL = "common_ads_config_interstitial"
    const val CONFIG_ADS_REWARDED = "common_ads_config_reward"
    const val CONFIG_ADS_STATE_ALL = "config_ads_state_all"

    /**
     * NORMAL (0) leaves per-placement networks in effect; OFF_ALL (5) makes checkAdsNetWork return
     * an empty string, which callers read as ads off.
     */
    const val ADS_STATE_NORMAL = 0L
    const val ADS_STATE_OFF_ALL = 5L

    /**
     * Each timestamp getter returns DEFAULT_TIME_ADS_SHOW when nothing was stored, and the check
     * methods test for that value as the never-shown case.
     */
    private fun getPrefsTimeShowAdsInterstitialAdmob(context: Context): Long {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        return prefs.getLong(TYPE_ADS_ADMOB_INTERSTITIAL, DEFAULT_TIME_ADS_SHOW)
    }

    private fun getPrefsTimeShowAdsInterstitialApplovin(context: Context): Long {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        return prefs.getLong(TYPE_ADS_APPLOVIN_INTERSTITIAL, DEFAULT_TIME_ADS_SHOW)
    }

    private fun getPrefsTimeShowAdsInterstitialIronSrc(context: Context): Long {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        return prefs.getLong(TYPE_ADS_IRON_SRC_INTERSTITIAL, DEFAULT_TIME_ADS_SHOW)
    }

    private fun getPrefsTimeShowAdsNativeAdmob(context: Context): Long {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val time = prefs.getLong(TYPE_ADS_ADMOB_NATIVE, DEFAULT_TIME_ADS_SHOW)

        return time
    }

    /**
     * Logs a Meta app event with the ad fields as parameters, but only when the Facebook SDK is
     * already initialized; otherwise the event is dropped without error. Null source, format or
     * unitName are put into the Bundle as null strings.
     */
    fun sendAnalyticMeta(
        context: Context,
        eventName: String,
        platform: String,
        source: String?,
        format: String? = null,
        unitName: String? = null,
        value: Double = 0.0
    ) {
        Timber.e("sendAnalyticMeta $eventName meta init ${FacebookSdk.isInitialized()}")
        if (FacebookSdk.isInitialized()) {
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle().apply {
                putString("ad_platform", platform)
                putString("ad_source", source)
                putString("ad_format", format)
                putString("ad_unit_name", unitName)
                putDouble("value", value)
                putString("fb_currency", "USD")
            }

            logger.logEvent(eventName, params)
        }
    }


    /**
     * Only checkTimeShowAdsNativeAdmob writes this timestamp.
     */
    private fun setPrefsTimeShowAdsNativeAdmob(context: Context, timeShowAd: Long) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(TYPE_ADS_ADMOB_NATIVE, timeShowAd)
        editor.apply()
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters. It returns null for an
     * empty input, or when the digest algorithm or the charset is unavailable.
     */
    fun MD5(md5: String): String? {
        try {
            if (TextUtils.isEmpty(md5)) {
                return null
            }
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(md5.toByteArray(charset("UTF-8")))
            val sb = StringBuilder()
            for (b in bytes) {
                // Or-ing in 0x100 forces a three-digit hex string, so substring(1, 3) keeps the
                // leading zero. Byte 0x0A becomes 0x10A, "10a", then "0a"; byte -5 masks to 0xFB,
                // becomes "1fb", then "fb".
                val str: String = Integer.toHexString(b.toInt() and 0xFF or 0x100)
                sb.append(str.substring(1, 3))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: UnsupportedEncodingException) {
        }
        return null
    }


    /**
     * True once more than DEFAULT_TIME_ADS_TIME_OUT has passed since timeLoaded. An ad loaded at
     * 1,000,000 stays fresh until the clock passes 8,200,000.
     */
    fun checkAdTimeOut(timeLoaded: Long): Boolean {
        return timeLoaded + DEFAULT_TIME_ADS_TIME_OUT < getTimeSystem()
    }

    /**
     * A common interstitial or rewarded config with disable == 1 turns the placement off before
     * the per-tag config is read, so a per-tag entry cannot re-enable it. Otherwise the per-tag
     * disable flag decides, and with no config at all the placement counts as enabled.
     */
    fun checkAdsIsDisable(tag: String?, type: String): Boolean {
        val adsConfig = findConfig(tag, type)

        if (type == "interstitial") {
            adsConfigInterstitial?.let { config ->
                if (config.disable == 1) return true
            }
        }

        if (type == "reward") {
            adsConfigRewarded?.let {
                if (it.disable == 1) return true
            }
        }

        adsConfig?.let {
            return it.disable == 1
        }
        return false
    }


    /**
     * Returns true when no entry's ads_name contains adsName, or when at least one matching entry
     * has disable == 0. It is false only when every match is disabled, and the reversed scan does
     * not change the outcome.
     */
    fun checkAdsIsEnableByAdsName(adsName: String?): Boolean {
        val adsConfigsFilter = adsConfig.filter { config -> adsName in config.ads_name }
        var adsConfigEnable = false
        if (adsConfigsFilter.isEmpty()) return true
        for (config in adsConfigsFilter.asReversed()) {
            if (config.disable == 0) {
                adsConfigEnable = true
                break
            }
        }

        return adsConfigEnable
    }

    /**
     * Unlike checkAdsIsDisable, the per-tag config wins here: its ignore_check_time is returned
     * even when false. The common interstitial value is used only when findConfig finds nothing,
     * and rewarded placements have no common fallback.
     */
    fun checkAdsIsIgnoreCheckTime(tag: String?, type: String): Boolean {
        val adsConfig = findConfig(tag, type)
        adsConfig?.let {
            return it.ignore_check_time
        }

        if (type == "interstitial") {
            adsConfigInterstitial?.let { config ->
                return config.ignore_check_time
            }
        }

        return false
    }


    /**
     * Resolves the network in priority order: the global CONFIG_ADS_STATE_ALL override, then the
     * per-tag network, then the common interstitial or rewarded network, then admob. An empty
     * result means all ads are off. Override values other than the four handled codes, such as 4,
     * fall through to the per-tag lookup.
     */
    fun checkAdsNetWork(tag: String?, type: String): String {
        val adsConfig = findConfig(tag, type)
        val configAllAds = FirebaseRemoteConfig.getInstance().getLong(CONFIG_ADS_STATE_ALL)
        Log.d(
            "checkAdsNetWork",
            "checkAdsNetWork configAllAds tag $tag type $type configAllAds $configAllAds"
        )
        if (configAllAds != 0L) {
            when (configAllAds) {
                ADS_STATE_OFF_ALL -> {
                    return ""
                }

                ADS_ADMOB_FALLBACK -> {
                    return ADS_NET_WORK_ADMOB
                }

                ADS_IRON_LEVEL_PLAY_FALLBACK -> {
                    return ADS_NET_WORK_IRON_SRC
                }

                ADS_APPLOVIN_FALLBACK -> {
                    return ADS_NET_WORK_APPLOVIN
                }
            }
        }
        adsConfig?.let {
            it.network?.let { network ->
                Log.d("checkAdsNetWork", "checkAdsNetWork tag $tag type $type network $network")
                // Lowercasing makes a configured "AdMob" equal to ADS_NET_WORK_ADMOB in callers
                // such as getListIdAds.
                return network.lowercase()
            }
        }

        if (type == "interstitial") {
            adsConfigInterstitial?.let { config ->
                config.network?.let {
                    return it.lowercase()
                }
            }
        }

        if (type == "reward") {
            adsConfigRewarded?.let { reward ->
                reward.network?.let {
                    return it.lowercase()
                }
            }
        }
        Log.d(
            "checkAdsNetWork",
            "checkAdsNetWork fallback tag $tag type $type network Admob"
        )
        return ADS_NET_WORK_ADMOB
    }

    /**
     * Returns the per-tag pos_in_view, or 0 when no config matches; this method has no common
     * fallback.
     */
    fun checkAdsPositionInView(tag: String?, type: String): Int {
        val adsConfig = findConfig(tag, type)
        adsConfig?.let {
            return it.pos_in_view
        }
        return 0;
    }

    /**
     * Uses the per-tag value first, then the common interstitial or rewarded value, else 0.
     */
    fun checkAdsRatioShowInterleaved(tag: String?, type: String): Int {
        val adsConfig = findConfig(tag, type)
        adsConfig?.let {
            return it.ratio_interleaved
        }

        if (type == "interstitial") {
            adsConfigInterstitial?.let { config ->
                return config.ratio_interleaved
            }
        }

        if (type == "reward") {
            adsConfigRewarded?.let { reward ->
                return reward.ratio_interleaved
            }
        }

        return 0
    }

    /**
     * The remote interval replaces the 20 s default only when it is non-zero. With a start of
     * 100,000 and the default, a reload is allowed once the clock passes 120,000.
     */
    fun checkCanReloadBannerCollapsible(timeStart: Long): Boolean {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var timeInterval = remoteConfig.getLong(REMOTE_CONFIG_RELOAD_COLLAPSIBLE_BANNER_AFTER_TIME)
        if (timeInterval == 0L) {
            timeInterval = DEFAULT_TIME_ADS_SHOW_BETWEEN
        }
        return timeStart + timeInterval < getTimeSystem()
    }

    /**
     * Uses the later of the AdMob and LevelPlay last-show times, so a show on either network
     * blocks both for 20 s. If neither time was recorded, both read 25000, the gap is huge and the
     * result is true. abs also gives a positive gap if a stored time lies ahead of the clock.
     */
    fun checkInterstitialAdmobIronSrcInterleaved(context: Context): Boolean {

        val timeShow = Math.max(
            getPrefsTimeShowAdsInterstitialIronSrc(context),
            getPrefsTimeShowAdsInterstitialAdmob(context)
        )
        val deltaTime = Math.abs(getTimeSystem() - timeShow)
        Timber.e("checkInterstitialAdmobIronSrcInterleaved deltaTime $deltaTime")
        return (deltaTime >= DEFAULT_TIME_ADS_SHOW_BETWEEN)
    }

    /**
     * Returns false when the global override switches ads off. Otherwise it scans entries of
     * typeAds whose network is exactly "admob" or "applovin", case-sensitive here unlike in
     * checkAdsNetWork. Any AppLovin entry, or an AdMob entry with a non-zero interleave ratio,
     * means AppLovin must be loaded.
     */
    fun checkNeedLoadAdsApplovin(typeAds: String): Boolean {
        val network = checkAdsNetWork(null, typeAds)

        if (network.isEmpty()) return false
        var listAds = adsConfig.filter { config ->
            config.type == typeAds && (config.network == ADS_NET_WORK_ADMOB || config.network == ADS_NET_WORK_APPLOVIN)
        }
        var needLoad = false
        for (config in listAds) {
            if (config.network == ADS_NET_WORK_APPLOVIN || (config.network == ADS_NET_WORK_ADMOB && config.ratio_interleaved != 0)) {
                needLoad = true
                break
            }
        }

        return needLoad

    }

    /**
     * Both conditions must hold: the LevelPlay interval has passed since the last AdMob
     * interstitial, and at least as long since the last LevelPlay one. With interval 30,000, AdMob
     * at 100,000, LevelPlay at 110,000 and now 135,000, the first test passes (130,000 < 135,000)
     * and the second fails (25,000 < 30,000), so the result is false. Nothing is recorded.
     */
    fun checkTimeInterstitialIronSrcInterleaved(context: Context): Boolean {
        val timeInterval =
            Firebase.remoteConfig.getLong(REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_TIME)

        val overTimeInterleaved =
            getPrefsTimeShowAdsInterstitialAdmob(context) + timeInterval < getTimeSystem()
        Timber.e("checkTimeInterstitialIronSrcInterleaved timeInterval $timeInterval overTimeInterleaved $overTimeInterleaved")
        if (overTimeInterleaved) {
            val deltaTime = Math.abs(
                getTimeSystem() - getPrefsTimeShowAdsInterstitialIronSrc(context)
            )
            Timber.e("checkTimeInterstitialIronSrcInterleaved deltaTime $deltaTime")
            return deltaTime >= timeInterval
        }
        return false;
    }

    /**
     * Returns true either when no time was ever stored (the 25000 value) or when the stored time
     * plus the remote interval is earlier than now. On true, with saveConfig true, it also stores
     * now as the new last show; pass false to test without using the slot. Example: stored
     * 1,000,000, interval 30,000, now 1,020,000 gives 1,030,000 < 1,020,000, so false.
     */
    fun checkTimeShowAdsInterstitialAdmob(
        context: Context,
        saveConfig: Boolean = true
    ): Boolean {
        val remoteConfig = Firebase.remoteConfig
        Log.e(
            "checkTimeShowAds ",
            "admob ${remoteConfig.getLong(REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_TIME)}"
        )
        var check: Boolean
        if (getPrefsTimeShowAdsInterstitialAdmob(context) == DEFAULT_TIME_ADS_SHOW) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialAdmob(context, getTimeSystem())
            }
            check = true
        } else if (getPrefsTimeShowAdsInterstitialAdmob(context) + remoteConfig.getLong(
                REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_TIME
            ) < getTimeSystem()
        ) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialAdmob(context, getTimeSystem())
            }
            check = true
        } else {
            check = false
        }
        return check
    }

    /**
     * Same rule as checkTimeShowAdsInterstitialAdmob, using the AppLovin timestamp and interval
     * key.
     */
    fun checkTimeShowAdsInterstitialApplovin(
        context: Context,
        saveConfig: Boolean = true
    ): Boolean {
        val remoteConfig = Firebase.remoteConfig
        Log.e(
            "checkTimeShowAds ",
            "applovin ${remoteConfig.getLong(REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_TIME)}"
        )
        var check: Boolean
        if (getPrefsTimeShowAdsInterstitialApplovin(context) == DEFAULT_TIME_ADS_SHOW) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialApplovin(context, getTimeSystem())
            }
            check = true
        } else if (getPrefsTimeShowAdsInterstitialApplovin(context) + remoteConfig.getLong(
                REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_TIME
            ) < getTimeSystem()
        ) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialApplovin(context, getTimeSystem())
            }
            check = true
        } else {
            check = false
        }
        return check
    }

    /**
     * Same rule as checkTimeShowAdsInterstitialAdmob, using the LevelPlay timestamp and interval
     * key.
     */
    fun checkTimeShowAdsInterstitialIronSrc(
        context: Context,
        saveConfig: Boolean = true
    ): Boolean {
        val remoteConfig = Firebase.remoteConfig
        Log.e(
            "checkTimeShowAds ",
            "iron src ${remoteConfig.getLong(REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_TIME)}"
        )
        var check: Boolean
        if (getPrefsTimeShowAdsInterstitialIronSrc(context) == DEFAULT_TIME_ADS_SHOW) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialIronSrc(context, getTimeSystem())
            }
            check = true
        } else if (getPrefsTimeShowAdsInterstitialIronSrc(context) + remoteConfig.getLong(
                REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_TIME
            ) < getTimeSystem()
        ) {
            if (saveConfig) {
                setPrefsTimeShowAdsInterstitialIronSrc(context, getTimeSystem())
            }
            check = true
        } else {
            check = false
        }
        return check
    }

    /**
     * Same pacing rule for native AdMob ads, except the current time is always recorded on
     * success; there is no dry-run option.
     */
    fun checkTimeShowAdsNativeAdmob(context: Context): Boolean {
        val remoteConfig = Firebase.remoteConfig
        var check: Boolean

        if (getPrefsTimeShowAdsNativeAdmob(context) == DEFAULT_TIME_ADS_SHOW) {
            setPrefsTimeShowAdsNativeAdmob(context, getTimeSystem())
            check = true
        } else {
            check =
                getPrefsTimeShowAdsNativeAdmob(context) + remoteConfig.getLong(
                    REMOTE_CONFIG_ADS_ADMOB_NATIVE_SHOW_AFTER_TIME
                ) < getTimeSystem()
            if (check) {
                setPrefsTimeShowAdsNativeAdmob(context, getTimeSystem())
            }
        }
        return check
    }

    /**
     * Same pacing rule using the app-open timestamp. A remote interval of 0 allows a show whenever
     * the clock has moved past the stored time.
     */
    fun checkTimeShowAdsOpenAdmob(context: Context, saveConfig: Boolean = true): Boolean {
        val remoteConfig = Firebase.remoteConfig
        var check: Boolean
        if (getPrefsTimeShowAdsOpenAdmob(context) == DEFAULT_TIME_ADS_SHOW) {
            if (saveConfig) {
                setPrefsTimeShowAdsOpenAdmob(context, getTimeSystem())
            }

            check = true
        } else
            if (getPrefsTimeShowAdsOpenAdmob(context) + remoteConfig.getLong(
                    REMOTE_CONFIG_ADS_ADMOB_OPEN_SHOW_AFTER_TIME
                ) < getTimeSystem()
            ) {

                if (saveConfig) {
                    setPrefsTimeShowAdsOpenAdmob(context, getTimeSystem())
                }
                check = true
            } else {
                check = false
            }
        return check
    }

    /**
     * A null config never matches; an empty app_version matches every version, and anything else
     * must equal versionApp exactly, dots included.
     */
    fun checkVersion(config: AdsConfig?, versionApp: String): Boolean {
        if (config != null) {
            return if (config.app_version.isEmpty()) true else config.app_version == versionApp
        }

        return false
    }

    /**
     * Any non-zero remote value, negatives included, counts as disabled.
     */
    fun disableShowAdsOpenForeground(): Boolean {
        val disable = Firebase.remoteConfig.getLong(
            REMOTE_CONFIG_DISABLE_SHOW_ADS_OPEN_FOREGROUND
        )
        Log.e("Config", "disableShowAdsOpenForeground $disable")
        return !(disable == 0L)
    }

    /**
     * Any non-zero remote value enables collapsible banners.
     */
    fun enableAdsBannerCollapsible(): Boolean {
        val enable = Firebase.remoteConfig.getLong(
            REMOTE_CONFIG_ENABLE_SHOW_ADS_BANNER_COLLAPSIBLE
        )
        Log.e("Config", "enableAdsBannerCollapsible $enable")
        return !(enable == 0L)
    }

    /**
     * The APP_EVENTS logging behavior is added whether enable is true or false; only the debug
     * flag follows the argument.
     */
    fun enableLogDebugMetaEvent(enable: Boolean) {
        FacebookSdk.setIsDebugEnabled(enable)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * Reads Remote Config and parses JSON again on each call, with no caching, before falling back
     * to the in-memory list. Example: type native, tag home and versionApp 1.2.3 try
     * config_ads_native_home_ver_1_2_3, then config_ads_native_home, then adsConfig.
     */
    fun findConfig(tag: String?, type: String): AdsConfig? {
        var adsConfigResult: AdsConfig? = null
        adsConfigResult = getAdsConfigByTagAndVersion(tag, type)
        if (adsConfigResult != null) {
            return adsConfigResult
        }
        adsConfigResult = getAdsConfigByTag(tag, type)
        if (adsConfigResult != null) {
            return adsConfigResult

        }
        // the last matching entry wins
        for (config in adsConfig.asReversed()) {
            if (config.tag == tag && config.type == type) {
                adsConfigResult = config
                break
            }
        }

        return adsConfigResult
    }

    /**
     * Inclusive at both ends: (3, 5) draws nextInt(3), which is 0..2, and adds 3 to give 3..5. If
     * max < min the bound is 0 or less, and Random.nextInt throws IllegalArgumentException.
     */
    fun generateRandomNumber(min: Int, max: Int): Int {
        val random = Random()
        return random.nextInt((max - min) + 1) + min
    }

    /**
     * A null tag becomes the text "null" in the key. Malformed JSON is printed and yields null, so
     * findConfig moves on to the list.
     */
    fun getAdsConfigByTag(tag: String?, type: String): AdsConfig? {
        var adsConfig: AdsConfig? = null
        val configAdsString =
            Firebase.remoteConfig.getString("$CONFIG_ADS_PREFIX${type}_${tag}")
        if (configAdsString.isNotEmpty()) {
            try {
                adsConfig = gson.fromJson(configAdsString, AdsConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adsConfig
    }

    /**
     * If versionApp was never set, the key ends in "_ver_" and normally finds nothing.
     */
    fun getAdsConfigByTagAndVersion(tag: String?, type: String): AdsConfig? {
        var adsConfig: AdsConfig? = null
        val version = versionApp.replace(".", "_")

        val configAdsString =
            Firebase.remoteConfig.getString("${CONFIG_ADS_PREFIX}${type}_${tag}_ver_${version}")
        if (configAdsString.isNotEmpty()) {
            try {
                adsConfig = gson.fromJson(configAdsString, AdsConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adsConfig
    }

    /**
     * One Gson instance shared by all config parsing in this object.
     */
    val gson = Gson();

    /**
     * Replaces adsConfig with the ads list from common_ads_config. An empty remote value, a JSON
     * null or a parse error each leave an empty list, so findConfig then depends only on the
     * per-tag remote keys.
     */
    fun getCommonAdsConfig() {

        val adsConfigString = Firebase.remoteConfig.getString(
            "common_ads_config"
        )
        Log.e("Config", "getCommonAdsConfig $adsConfigString")
        try {
            val commonAdsConfig = gson.fromJson(
                adsConfigString,
                CommonAdsConfig::class.java
            )
            commonAdsConfig?.let {
                adsConfig = it.ads
            }
            commonAdsConfig ?: let {
                adsConfig = arrayListOf()
            }
        } catch (e: Exception) {
            adsConfig = arrayListOf()
        }
    }

    /**
     * Replaces adsUiConfig in the same way from common_ads_native_ui_config; on any failure the
     * list becomes empty.
     */
    fun getCommonAdsUiConfig() {

        val adUiConfigString =
            Firebase.remoteConfig.getString("common_ads_native_ui_config")
        Log.e("Config Ui ", "getCommonAdsUiConfig $adUiConfigString")
        try {
            val commonAdsUiConfig = gson.fromJson(
                adUiConfigString,
                CommonAdsUiConfig::class.java
            )
            commonAdsUiConfig?.let {
                adsUiConfig = it.ads
            }
            commonAdsUiConfig ?: let {
                adsUiConfig = arrayListOf()
            }
        } catch (e: Exception) {
            adsUiConfig = arrayListOf()
        }
    }

    /**
     * Prefers the versioned key and falls back to common_ads_config_interstitial; returns null
     * when both are empty or unparsable.
     */
    fun getConfigAdsInterstitial(): AdsConfigInterstitial? {

        var interstitial: AdsConfigInterstitial? = null
        var typeVer = "common_ads_config_interstitial_ver_${versionApp.replace(".", "_")}"
        val configString =
            Firebase.remoteConfig.getString(typeVer)
        Log.e("Config", "getConfigAdsInterstitial  version ${versionApp.replace(".", "_")} $configString")
        if (configString.isNotEmpty()) {
            try {
                interstitial = gson.fromJson(configString, AdsConfigInterstitial::class.java)
                interstitial?.let {
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        typeVer = "common_ads_config_interstitial"

        val configStringCommon =
            Firebase.remoteConfig.getString(typeVer)

        Log.e("Config", "getConfigAdsInterstitial  common  $configStringCommon")
        if (configStringCommon.isNotEmpty()) {
            try {
                interstitial =
                    gson.fromJson(configStringCommon, AdsConfigInterstitial::class.java)
                interstitial?.let {
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null;
    }

    /**
     * Finds the native config for tag, then returns the last adsUiConfig entry whose id equals its
     * ads_native_ui_config_id. Returns null when either lookup fails; getCommonAdsUiConfig must
     * have run first for the list to hold entries.
     */
    fun getConfigAdsNativeUi(tag: String?): AdsNativeUiConfig? {
        val adsConfig: AdsConfig? = findConfig(tag, "native")
        adsConfig?.let {
            val ui =
                adsUiConfig.asReversed()
                    .firstOrNull { item -> item.id == it.ads_native_ui_config_id }
            Timber.d("getConfigAdsNativeUi tag $tag adsUiConfig $ui")
            return ui
        }
        Timber.d("getConfigAdsNativeUi tag $tag adsUiConfig null")
        return null
    }

    /**
     * Same versioned-then-common lookup as getConfigAdsInterstitial, using the reward keys.
     */
    fun getConfigAdsRewarded(): AdsConfigRewarded? {

        var rewarded: AdsConfigRewarded? = null
        var typeVer = "common_ads_config_reward_ver_${versionApp.replace(".", "_")}"
        val configString =
            Firebase.remoteConfig.getString(typeVer)
        Log.e("Config", "getConfigAdsRewarded  version ${versionApp.replace(".", "_")} $configString")
        if (configString.isNotEmpty()) {
            try {
                rewarded = gson.fromJson(configString, AdsConfigRewarded::class.java)
                rewarded?.let {
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        typeVer = "common_ads_config_reward"

        val configStringCommon =
            Firebase.remoteConfig.getString(typeVer)

        Log.e("Config", "getConfigAdsRewarded  common  $configStringCommon")
        if (configStringCommon.isNotEmpty()) {
            try {
                rewarded = gson.fromJson(configStringCommon, AdsConfigRewarded::class.java)
                rewarded?.let {
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null;
    }

    /**
     * Returns the ANDROID_ID setting; an exception leaves the empty string, and the provider can
     * also return null.
     */
    fun getDeviceId(context: Context): String? {
        var id: String? = ""
        try {
            id = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {

        }
        return id
    }

    /**
     * GaidFetcher runs on a new thread because the advertising-id lookup blocks and may not run on
     * the main thread. The callback therefore also runs on that background thread.
     */
    fun getGAID(context: Context, callback: (String?) -> Unit) {
        thread(block = GaidFetcher(context, callback))
    }

    /**
     * Returns a fixed one-entry list of advertising ids.
     */
    fun getListGAIDDeviceTapbi(context: Context): List<String> {
        val validGAIDs = mutableListOf<String>()
        validGAIDs.add("f65f4f8d-ac3f-426d-9174-15bfc1c2ac32")

        return validGAIDs.toList()
    }

    /**
     * After the fixed entries, it appends the MD5 of this device's ANDROID_ID when the id is
     * non-empty and hashing succeeds.
     */
    fun getListHashDeviceTapbi(context: Context): List<String> {
        val validHashes = mutableListOf<String>()

        validHashes.add("77AFB31B3CF62C76DE4942458679D204")
        validHashes.add("7DEEDF7207EBF3D40957CD7684DF32F4")
        validHashes.add("769D01ECC4161046A5513940614D37A3")
        validHashes.add("43F12E55D196C05E675CD124E17F33C7")
        validHashes.add("F81160A24E9B955A69DCAC3429E44583")
        validHashes.add("F1DF4FB5B47E934B956E24C49543FBDE")
        validHashes.add("A19BC289F4CD061F232373D4AD5423D6")
        validHashes.add("998C61310E679AABD6FF5EABD47835FB")
        validHashes.add("D9C811F47909748DAECB9CD9353394BF")
        validHashes.add("ABD9DF6DD8F4365CDFA9BC8BBB79F0AD")
        validHashes.add("E5B670688D2CB3CF2570DB2253358E82")
        validHashes.add("B570A02F6F3697DDE40E0006D50104CE")
        validHashes.add("AFC4DCC2721868E8C2ECED01B2485740")
        validHashes.add("11C04073F0D3941B2901D20E73CFEBB7")
        validHashes.add("B4450C90F86F513AEF334A21987C0F66")
        validHashes.add("17610C08332F50C97E6CD2CA4A49C6F5")
        validHashes.add("7CCA69A069853ED899D680D2C35300F9")
        validHashes.add("F399502DA515FD5D9FE512D2377E878C")
        validHashes.add("56E2B11E1950D8A3DECAB0C11CB770CC")
        validHashes.add("A89F0A148F398FB52A0277FCD9B8C462")
        validHashes.add("90D9022B87F8B06E4E65B08684F6A6A7")
        validHashes.add("303E37FA4CDB74564D1C1E2BA6E3A09E")
        validHashes.add("26B54C15D6D13F05BE30E7DE97C7F447")
        validHashes.add("8C42079F834FBEBAF7DD96DD8EBE5487")
        validHashes.add("D2914ACF8DC3D1A0D7E19F95ADDE7247")
        validHashes.add("B4450C90F86F513AEF334A21987C0F66")
        validHashes.add("B730FB960974868CE3BC0B175EB33496")
        validHashes.add("4F1505FAAC208A3AE3C29D8BC7596AD7")
        validHashes.add("56E2B11E1950D8A3DECAB0C11CB770CC")
        validHashes.add("881A8CDA98CF3FD6F05631CA7B7B48B4")
        validHashes.add("81A89BDB7696BCAEB85550C5FA8FE5BD")
        validHashes.add("A2700B237DFADAC749D9FDB3882E22FF")
        validHashes.add("12FF267531127826C5924159FA14C8C1")
        validHashes.add("F399502DA515FD5D9FE512D2377E878C")
        validHashes.add("47D481BB45CD94D21977A317366EDF52")
        validHashes.add("17610C08332F50C97E6CD2CA4A49C6F5")
        validHashes.add("BF730B5C34320F67CD989155EC9B8FD4")
        validHashes.add("AFB325D4E9B651E9881AB3D394AED5D9")
        validHashes.add("1CE782C7B6D2339F8DC28FA42127D5A7")
        validHashes.add("52F0C06CB5FE55CF35995E2943C42503")
        validHashes.add("DC1E4D9EE243EAF7A008427D8AEA063F")
        validHashes.add("BB052A7EF4D2361E43075244EC1EDB81")
        validHashes.add("3C62346842D71E7A11B081FC0A9C47A4")
        validHashes.add("A6FBF3850FC1B311E5380FF03C0E0EC2")
        validHashes.add("868BED09BCFC0CB45319E0D18E118F51")
        validHashes.add("6DD24D5F8DA0A8D94BE55A138EFC8B41")
        validHashes.add("12538C8CFF4E71F4B3DA3D9FF33BE582")
        validHashes.add("D71314D933428CA09C4C49B26BD6422C")
        validHashes.add("52FD6C041B9B0981393EEB469EC9CE67")

        var deviceId = getDeviceId(context)

        deviceId?.let {
            if (it.isNotEmpty()) {
                val hash = MD5(it)
                hash?.let {
                    validHashes.add(it)
                }
            }
        }

        return validHashes.toList()
    }

    /**
     * Chooses the config's AdMob ids or AppLovin ids from checkAdsNetWork's answer. An ironsource
     * or empty network, or a missing config, gives a new empty list.
     */
    fun getListIdAds(tag: String?, type: String): ArrayList<String> {
        var listId = arrayListOf<String>()
        val adsConfig = findConfig(tag, type)
        val adsNetWork = checkAdsNetWork(tag, type)
        adsConfig?.let {
            if (adsNetWork == ADS_NET_WORK_ADMOB) {
                return it.ids
            }
            if (adsNetWork == ADS_NET_WORK_APPLOVIN) {
                return it.ids_applovin
            }
        }
        return listId
    }

    /**
     * Maps admob and applovin to the resource entry names of the two ids; if a lookup throws, that
     * name stays an empty string.
     */
    fun getMapIdAdmobApplovin(context: Context, idAdmob: Int, idApplovin: Int): HashMap<String, String> {
        var nameAdmob = ""
        var nameApplovin = ""
        val map = HashMap<String, String>()
        try {
            nameAdmob = context.resources.getResourceEntryName(idAdmob)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            nameApplovin = context.resources.getResourceEntryName(idApplovin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        map[ADS_NET_WORK_ADMOB] = nameAdmob
        map[ADS_NET_WORK_APPLOVIN] = nameApplovin
        return map
    }

    /**
     * A remote value of 0 or less falls back to 25000 ms.
     */
    fun getOpenAdsTimeOut(): Long {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var timeInterval = remoteConfig.getLong(REMOTE_CONFIG_ADS_ADMOB_OPEN_TIME_OUT)
        if (timeInterval <= 0) {
            timeInterval = DEFAULT_TIME_ADS_SHOW
        }
        return timeInterval
    }

    /**
     * Only the exact value 1 enables it; any other value, unset included, gives false.
     */
    fun getOptimizeAds(): Boolean {
        return Firebase.remoteConfig.getLong(REMOTE_CONFIG_ADS_OPTIMIZE) == 1L;
    }

    /**
     * Returns 25000 when no open-ad time was stored, which checkTimeShowAdsOpenAdmob treats as
     * never shown.
     */
    fun getPrefsTimeShowAdsOpenAdmob(context: Context): Long {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        return prefs.getLong(TYPE_ADS_ADMOB_OPEN, DEFAULT_TIME_ADS_SHOW)
    }

    /**
     * Uses the per-tag rule first, then the common interstitial or rewarded rule, else sequential.
     */
    fun getRuleLoadAds(tag: String?, type: String): Int {
        val adsConfig = findConfig(tag, type)
        adsConfig?.let {
            return it.rule_load_ads
        }

        if (type == "interstitial") {
            adsConfigInterstitial?.let { config ->
                return config.rule_load_ads
            }
        }

        if (type == "reward") {
            adsConfigRewarded?.let { reward ->
                return reward.rule_load_ads
            }
        }
        return RULE_LOAD_ADS_SEQUENTIAL
    }

    /**
     * Values of 0 or less, including an unset key, become 3.
     */
    fun getThresholdActionAdmobInterstitial(): Long {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var timeInterval =
            remoteConfig.getLong(REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_ACTION)
        if (timeInterval <= 0) {
            timeInterval = DEFAULT_THRESHOLD_ACTION_ADS_SHOW_BETWEEN
        }
        return timeInterval
    }

    fun getThresholdActionApplovinInterstitial(): Long {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var timeInterval =
            remoteConfig.getLong(REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_ACTION)
        if (timeInterval <= 0) {
            timeInterval = DEFAULT_THRESHOLD_ACTION_ADS_SHOW_BETWEEN
        }
        return timeInterval
    }

    fun getThresholdActionIronInterstitial(): Long {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var timeInterval =
            remoteConfig.getLong(REMOTE_CONFIG_ADS_IRON_INTERSTITIAL_SHOW_AFTER_ACTION)
        if (timeInterval <= 0) {
            timeInterval = DEFAULT_THRESHOLD_ACTION_ADS_SHOW_BETWEEN
        }
        return timeInterval
    }

    /**
     * Wall-clock milliseconds; every timestamp stored or compared here comes from it, so changing
     * the device clock shifts all pacing checks.
     */
    fun getTimeSystem(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns the per-tag type_native_view, or 0 when no native config matches.
     */
    fun getTypeAdsNative(tag: String?): Int {
        val adsConfig = findConfig(tag, TYPE_ADS_NATIVE)
        adsConfig?.let {
            return it.type_native_view
        }
        return 0
    }

    /**
     * 0 or negative becomes TIME (2); other values are returned unchecked.
     */
    fun getTypeCheckShowAdsInterstitial(): Long {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        var typeCheck = remoteConfig.getLong(REMOTE_CONFIG_TYPE_CHECK_SHOW_ADS_INTERSTITIAL)
        if (typeCheck <= 0) {
            typeCheck = TYPE_CHECK_SHOW_INTERSTITIAL_TIME
        }
        return typeCheck
    }

    /**
     * Any non-zero remote value counts as hide.
     */
    fun hideAdsNativeBellow(): Boolean {
        val hide = Firebase.remoteConfig.getLong(
            REMOTE_CONFIG_HIDE_ADS_NATIVE_BELLOW
        )
        Log.e("Config", "hideAdsNativeBellow $hide")
        return !(hide == 0L)
    }

    /**
     * Reads the whole asset as UTF-8 in one read whose size comes from available(). Returns "" for
     * a null name and "" on IOException.
     */
    fun loadJsonFromAsset(context: Context, strFileName: String?): String? {
        var json: String? = ""
        if (strFileName == null) {
            return ""
        }
        try {
            val inputStream = context.assets.open(strFileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return json
        }
        return json
    }

    fun openPlayStore(context: Context?, packageName: String) {
        if (context == null) return
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + packageName
                        )
                    )
                )
            } catch (anfe2: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "Couldn't find PlayStore on this device",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Logs ad_impression to Firebase Analytics with AppLovin's network, format label, unit id and
     * revenue in USD; a null ad sends nothing.
     */
    fun sendAnalyticApplovinRevenue(context: Context, impressionData: MaxAd?) {
        impressionData?.let {

            Timber.e(
                "sendAnalyticApplovinRevenue ${impressionData.getNetworkName()} format ${impressionData.getFormat().getLabel()} " +
                        "adUnitId ${impressionData.getAdUnitId()} dspName ${impressionData.getDspName()} " +
                        "dspId ${impressionData.getDspId()} placement ${impressionData.getPlacement()} " +
                        "networkPlacement ${impressionData.getNetworkPlacement()} "
            )

            val revenue = impressionData.getRevenue()
            val params = Bundle().apply {
                putString("ad_platform", "appLovin")
                putString("ad_source", impressionData.getNetworkName())
                putString("ad_format", impressionData.getFormat().getLabel())
                putString("ad_unit_name", impressionData.getAdUnitId())
                putDouble("value", revenue)
                putString("currency", "USD")
            }

            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
        }


    }

    /**
     * Sends the same ad_impression event for LevelPlay data. getRevenue() must be non-null, or the
     * !! throws NullPointerException.
     */
    fun sendAnalyticIronSourceRevenue(context: Context, impressionData: ImpressionData?) {
        impressionData?.let {

            Timber.e(
                "sendAnalyticIronSourceRevenue ${impressionData.getAdNetwork()} format ${impressionData.getAdUnit()} " +
                        "instanceName ${impressionData.getInstanceName()}"
            )

            val params = Bundle().apply {
                putString("ad_platform", "ironSource")
                putString("ad_source", impressionData.getAdNetwork())
                putString("ad_format", impressionData.getAdUnit())
                putString(
                    "ad_unit_name",
                    impressionData.getInstanceName()
                )
                putString("currency", "USD")
                putDouble("value", impressionData.getRevenue()!!.toDouble())
            }

            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
        }


    }

    /**
     * Sets all four listed consent types to GRANTED in Firebase Analytics.
     */
    fun setConsentAnalytics(context: Context) {
        val consentMap = EnumMap<ConsentType, ConsentStatus>(
            ConsentType::class.java
        )
        consentMap[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_STORAGE] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_USER_DATA] = ConsentStatus.GRANTED
        consentMap[ConsentType.AD_PERSONALIZATION] = ConsentStatus.GRANTED
        FirebaseAnalytics.getInstance(context).setConsent(consentMap)
    }

    /**
     * The public timestamp writers use apply(), so the disk write happens later, but later reads
     * through SharedPreferences see the new value at once.
     */
    fun setPrefsTimeShowAdsInterstitialAdmob(context: Context, timeShowAd: Long) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(TYPE_ADS_ADMOB_INTERSTITIAL, timeShowAd)
        editor.apply()
    }

    fun setPrefsTimeShowAdsInterstitialApplovin(context: Context, timeShowAd: Long) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(TYPE_ADS_APPLOVIN_INTERSTITIAL, timeShowAd)
        editor.apply()
    }

    fun setPrefsTimeShowAdsInterstitialIronSrc(context: Context, timeShowAd: Long) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(TYPE_ADS_IRON_SRC_INTERSTITIAL, timeShowAd)
        editor.apply()
    }

    fun setPrefsTimeShowAdsOpenAdmob(context: Context, timeShowAd: Long) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(MY_PREFS_CONTROL_ADS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(TYPE_ADS_ADMOB_OPEN, timeShowAd)
        editor.apply()
    }

    /**
     * Returns the raw remote interval with no default, so an unset key gives 0.
     */
    fun timeConfigShowAdsInterAdmobAfterTime(): Long {
        val remoteConfig = Firebase.remoteConfig
        val time = remoteConfig.getLong(REMOTE_CONFIG_ADS_ADMOB_INTERSTITIAL_SHOW_AFTER_TIME)
        Log.e(
            "Config",
            "timeConfigShowAdsInterAdmobAfterTime $time"
        )
        return time;
    }

    /**
     * Returns the raw remote interval with no default, so an unset key gives 0.
     */
    fun timeConfigShowAdsInterApplovinAfterTime(): Long {
        val remoteConfig = Firebase.remoteConfig
        val time = remoteConfig.getLong(REMOTE_CONFIG_ADS_APPLOVIN_INTERSTITIAL_SHOW_AFTER_TIME)
        Log.e(
            "Config",
            "timeConfigShowAdsInterApplovinAfterTime $time"
        )
        return time;
    }

    /**
     * Returns the raw remote delay with no default, so an unset key gives 0.
     */
    fun timeDelayShowAdsInterstitial(): Long {
        val remoteConfig = Firebase.remoteConfig
        val time = remoteConfig.getLong(REMOTE_CONFIG_DELAY_SHOW_ADS_INTERSTITIAL_FIRST)
        Log.e(
            "Config",
            "delayShowAdsInterstitial $time"
        )
        return time;
    }
}
