/*
 * Base for bottom sheet dialogs built on a data-binding layout. onCreate applies the bottom sheet
 * theme, and onCreateView inflates B from getLayoutId. onViewCreated attaches the activity-scoped
 * MainViewModel before it calls the subclass hook onCreatedView. The ad helpers either show an
 * interstitial or, for premium users, go straight to the nextAfterFullScreen hook.
 */
package com.beldezo.lockscreen.os12.ui.base

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.renmerel.trueads.multiads.InterstitialAdsLiteListener
import com.renmerel.trueads.multiads.MultiAdsControl
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.MainViewModel
import premium.AppUtils

abstract class BaseBindingBottomSheetDialogFragment<B : ViewDataBinding> :
    BaseBottomSheetDialogFragment() {
    lateinit var binding: B

    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet)
    }

    /**
     * Null when the host activity is not a MainActivity.
     */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity shares one MainViewModel with the host and its other
        // fragments; requireActivity throws if the fragment is detached.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // mainViewModel is assigned first, so subclasses can use it inside onCreatedView.
        onCreatedView(view, savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    abstract fun onCreatedView(view: View?, savedInstanceState: Bundle?)

    /**
     * Unlike the activity version, this can include a media view, and the decoration callback
     * recolors only the ad background.
     */
    fun loadAdsNative(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        hasMedia: Boolean = false,
        colorTvHeadline: Int = Color.WHITE,
        colorTvBody: Int = Color.WHITE
    ) {
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        MultiAdsControl.showNativeAd(activity = requireActivity() as AppCompatActivity,
            idNativeMap = mapIds,
            container = templateView,
            isMediaView = hasMedia,
            listener = null,
            onDecorationAds = object : OnDecorationAds {
                override fun onDecoration(type: String) {
                    templateView.getNativeAdView(type)?.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(),
                            R.color.gray_244_dark))
                }
            })
    }

    /**
     * Premium users continue at once. Otherwise the flow continues only from
     * onInterstitialAdsNextScreen, and the other two callbacks just log.
     */
    open fun showAdsFull(positionAds: String) {
        if (AppUtils.isPremium(App.Companion)) {
            nextAfterFullScreen()
        } else {
            MultiAdsControl.showInterstitialLite(requireActivity(), positionAds, false, object :
                InterstitialAdsLiteListener{
                override fun onInterstitialAdsNextScreen(adsType: Int) {
                    Log.d("kbaker", "onInterstitialAdsNextScreen: ")
                    nextAfterFullScreen()
                }

                override fun onInterstitialAdsShowFully(adsType: Int) {
                    Log.d("kbaker", "onInterstitialAdsShowFully: ")
                }

                override fun onPrepareShowInterstitialAds(adsType: Int) {
                    Log.d("kbaker", "onPrepareShowInterstitialAds: ")
                }

            })

        }
    }
    /**
     * Empty by default; subclasses override it to run whatever follows the interstitial.
     */
    open fun nextAfterFullScreen() {
    }
}
