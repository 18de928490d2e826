package com.beldezo.lockscreen.os12.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmerel.trueads.multiads.InterstitialAdsLiteListener
import com.renmerel.trueads.multiads.MultiAdsControl
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.biling.PremiumLiveData
import com.beldezo.lockscreen.os12.ui.dialog.DialogRejectLocation
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.MainViewModel

/**
 * Base of the screens hosted by MainActivity: inflates the screen's data-binding layout, makes its
 * view model and the activity-wide MainViewModel, and offers the ad, sheet and navigation helpers
 * the screens share.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var mainViewModel: MainViewModel

    /** Null when the host activity is not MainActivity. */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    abstract fun getLayoutId(): Int

    /** The view model class; screens name it by either of the two names. */
    open fun getViewModelClass(): Class<VM> = getViewModel()

    open fun getViewModel(): Class<VM> = getViewModelClass()

    abstract fun onCreatedView(view: View?, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        onCreatedView(view, savedInstanceState)
        // The first value is the current state; later ones are purchases or refunds.
        var first = true
        PremiumLiveData.get().observe(viewLifecycleOwner) {
            if (first) first = false else onChangePro()
        }
    }

    /** Called when the premium state changes while the screen is shown. */
    open fun onChangePro() {
    }

    /** Runs after the interstitial of [showAdsFull] is over (or at once for premium users). */
    open fun nextAfterFullScreen() {
    }

    open fun showAdsFull(positionAds: String) {
        if (App.isPremium()) {
            nextAfterFullScreen()
        } else {
            MultiAdsControl.showInterstitialLite(requireActivity(), positionAds, false, object :
                InterstitialAdsLiteListener {
                override fun onInterstitialAdsNextScreen(adsType: Int) {
                    nextAfterFullScreen()
                }

                override fun onInterstitialAdsShowFully(adsType: Int) {
                }

                override fun onPrepareShowInterstitialAds(adsType: Int) {
                }
            })
        }
    }

    fun loadAdsBanner(
        bannerContainer: FrameLayout,
        unitId: HashMap<String, String>,
        isCollapsible: Boolean
    ) {
        (activity as? BaseActivity)?.loadAdsBanner(bannerContainer, unitId, isCollapsible)
    }

    fun loadAdsNative(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        colorTvHeadline: Int = Color.WHITE,
        colorTvBody: Int = Color.WHITE,
        colorBackground: Int = ContextCompat.getColor(templateView.context, R.color.gray_244_dark)
    ) {
        showNative(templateView, mapIds, false, colorTvHeadline, colorTvBody, colorBackground)
    }

    fun loadAdsNativeHasMedia(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        colorTvHeadline: Int = Color.WHITE,
        colorTvBody: Int = Color.WHITE
    ) {
        showNative(
            templateView, mapIds, true, colorTvHeadline, colorTvBody,
            ContextCompat.getColor(templateView.context, R.color.gray_244_dark)
        )
    }

    private fun showNative(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        hasMedia: Boolean,
        colorTvHeadline: Int,
        colorTvBody: Int,
        colorBackground: Int
    ) {
        val activity = mainActivity ?: return
        MultiAdsControl.showNativeAd(
            activity = activity,
            idNativeMap = mapIds,
            container = templateView,
            isMediaView = hasMedia,
            listener = null,
            onDecorationAds = object : OnDecorationAds {
                override fun onDecoration(type: String) {
                    templateView.getNativeAdView(type)?.setBackgroundColor(colorBackground)
                    (templateView.getTvHeadline(type) as? android.widget.TextView)?.setTextColor(colorTvHeadline)
                    (templateView.getTvBody(type) as? android.widget.TextView)?.setTextColor(colorTvBody)
                }
            })
    }

    private var toast: Toast? = null
    fun toast(text: String) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /** Goes back one screen; with nothing to go back to, the activity closes. */
    fun popBackStackEmpty() {
        val navController = mainActivity?.navControllerMain
        if (navController == null || !navController.popBackStack()) {
            activity?.finish()
        }
    }

    /** A bottom-sheet behaviour for [view], hidden until shown. */
    fun initSheet(view: View): BottomSheetBehavior<*>? {
        val behavior = BottomSheetBehavior.from(view)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        return behavior
    }

    fun hideBottomSheet(behavior: BottomSheetBehavior<*>?) {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Explains the location permission. The answer comes back as a fragment result under [tag]
     * on this screen's parent fragment manager, where the screen listens.
     */
    fun showDialogPermissionLocation(tag: String) {
        DialogRequireLocation().apply {
            arguments = bundleOf(DialogRequireLocation.KEY_RESULT_LISTENER to tag)
        }.show(parentFragmentManager, DialogRequireLocation.TAG)
    }

    /** Location was refused: offers the app's system settings. */
    fun showDialogDeniedLocation() {
        DialogRejectLocation().show(parentFragmentManager, DialogRejectLocation.TAG)
    }
}
