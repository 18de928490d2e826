/*
 * Base for Hilt-injected activities that pins each screen to the app's locale and a fixed font
 * scale, and preloads and shows ads. The locale is applied twice: on the incoming base context in
 * attachBaseContext, and on the activity in onCreate before super. autoLoadsAds walks a fixed list
 * of ad slots and hands each one to autoLoadAdsInternal. That method turns a pair of AdMob and
 * AppLovin array resources into an id map for MultiAdsControl. The banner and native helpers draw
 * ads into containers that the subclasses supply.
 */
package com.beldezo.lockscreen.os12.ui.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.renmerel.trueads.admob.ControlAds
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.MultiAdsControl
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import premium.AppUtils
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity() :
    Hilt_BaseActivity() {

    public override fun attachBaseContext(newBase: Context) {
        // LocaleUtils runs on newBase before super, so the locale is in place before the context
        // is attached.
        LocaleUtils.applyLocale(newBase)
        super.attachBaseContext(newBase)

        // Ignore the system font scale
        val configuration: Configuration = newBase.getResources().getConfiguration()
        configuration.fontScale = 1f
        // applyOverrideConfiguration must run before the activity first reads its resources, which
        // is why it sits here and not in onCreate.
        applyOverrideConfiguration(configuration)
    }

    /**
     * autoLoadsAds calls this once per ad slot; the tags list names the slot, and Common merges
     * the two array resources into the map that MultiAdsControl loads from.
     */
    fun autoLoadAdsInternal(tags: List<String>, idAdmob: Int, idApplovin: Int) {
        val mapIds = Common.getMapIdAdmobApplovin(this, idAdmob, idApplovin)
        MultiAdsControl.loadAdsNativeDetectInternet(this, tags, mapIds)
    }

    fun autoLoadsAds() {
        // Nothing is preloaded until the AdMob flag is set, or at all for premium users, so
        // BaseBindingActivity can call this unconditionally on every screen.
        if (!ControlAds.admobInitialized || AppUtils.isPremium(App.Companion)) return
        Timber.e("autoLoadsAds $this")
        // Intro
        var idAdmob = R.array.ad_admob_splash_native_id
        // Only MainActivity swaps the intro AdMob array for one that Util picks from
        // randomAdsIdPermission; other activities keep the splash native array.
        if (this is MainActivity) {
            idAdmob = Util.getAdsIdPermissionByRandom(this.randomAdsIdPermission)
        }
            // The intro slot is the only one registered under two tags.
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_intro_native_id), getString(R.string.ad_admob_intro_native_id_2)),
                idAdmob = idAdmob,
                idApplovin = R.array.ad_applovin_intro_native_id
            )
            // Onboard
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_onboard1_native_id)),
                idAdmob = R.array.ad_admob_onboard1_native_id,
                idApplovin = R.array.ad_applovin_onboard1_native_id
            )
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_onboard2_native_id)),
                idAdmob = R.array.ad_admob_onboard2_native_id,
                idApplovin = R.array.ad_applovin_onboard2_native_id
            )
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_onboard3_native_id)),
                idAdmob = R.array.ad_admob_onboard3_native_id,
                idApplovin = R.array.ad_applovin_onboard3_native_id
            )
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_onboard4_native_id)),
                idAdmob = R.array.ad_admob_onboard4_native_id,
                idApplovin = R.array.ad_applovin_onboard4_native_id
            )
            // Permission
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_permission_native_id)),
                idAdmob = R.array.ad_admob_permission_native_id,
                idApplovin = R.array.ad_applovin_permission_native_id
            )
            // Main
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_main_native_id)),
                idAdmob = R.array.ad_admob_main_native_id,
                idApplovin = R.array.ad_applovin_main_native_id
            )
            // Preview
            idAdmob = R.array.ad_admob_preview_native_id
            // The preview slot follows the same rule: MainActivity gets a Util pick from
            // randomAdsIdPreview, others keep the preview array.
            if (this is MainActivity) {
                idAdmob = Util.getAdsIdPreviewByRandom(this.randomAdsIdPreview)
            }
            autoLoadAdsInternal(
                tags = listOf(getString(R.string.ad_admob_preview_native_id)),
                idAdmob = idAdmob,
                idApplovin = R.array.ad_applovin_preview_native_id
            )
            //Interstitial
            MultiAdsControl.loadAdsInterstitialDetectInternet(application, this)


    }

    /**
     * Premium users get the container set to GONE, so it takes no layout space. Everyone else gets
     * it made VISIBLE and filled through MultiAdsControl, with no listener.
     */
    open fun loadAdsBanner(
        bannerContainer: FrameLayout,
        unitId: HashMap<String, String>,
        isCollapsible: Boolean
    ) {
        if (AppUtils.isPremium(App.Companion)) {
            bannerContainer.visibility = View.GONE
        } else {
            bannerContainer.visibility = View.VISIBLE
            MultiAdsControl.setupAdsBanner(
                this,
                bannerContainer,
                unitId,
                true,
                isCollapsible,
                null
            )
        }
    }

    /**
     * Shows a native ad without a media view, then restyles it once its type is known.
     */
    fun loadAdsNative(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        colorTvHeadline: Int = Color.WHITE,
        colorTvBody: Int = Color.WHITE
    ) {
        MultiAdsControl.showNativeAdNoMedia(
            activity = this, idNativeMap = mapIds,
            container = templateView,
            listener = null,
            onDecorationAds = object : OnDecorationAds {
                // The nullable casts and safe calls let a template type with no headline or body
                // view pass silently.
                override fun onDecoration(type: String) {
                    templateView.getNativeAdView(type)?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BaseActivity,
                            R.color.gray_244_dark
                        )
                    )
                    (templateView.getTvHeadline(type) as TextView?)?.setTextColor(colorTvHeadline)
                    (templateView.getTvBody(type) as TextView?)?.setTextColor(colorTvBody)
                }

            }
        )
    }

    /**
     * The locale is applied to the activity before super.onCreate, so subclass setup that follows
     * super, such as layout inflation in BaseBindingActivity, already sees it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        LocaleUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
    }
}
