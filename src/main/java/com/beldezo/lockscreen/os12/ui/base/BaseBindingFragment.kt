package com.beldezo.lockscreen.os12.ui.base

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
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
import com.beldezo.lockscreen.os12.ui.dialog.DeniedPermissionDialogFragment
import com.beldezo.lockscreen.os12.ui.dialog.DialogRejectLocation
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireLocation
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.dialog.requestpermission.RequestPermissionBottomSheet
import com.beldezo.lockscreen.os12.ui.main.MainViewModel
import com.beldezo.lockscreen.os12.utils.PermissionUtil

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

    /** Starts the lock service (named by class, as SettingUtils names its screens). */
    fun startService() {
        val context = context ?: return
        context.startService(Intent().setClassName(context, LOCK_SCREEN_SERVICE))
    }

    /** Sends [action] to the lock service, e.g. "action_change_status_show_noty". */
    fun startServiceWithAction(action: String) {
        val context = context ?: return
        context.startService(Intent(action).setClassName(context, LOCK_SCREEN_SERVICE))
    }

    /** Whether the photos can be read (Discover checks again each time it comes back). */
    fun checkPermissionStorage(): Boolean = PermissionUtil.checkPermissionStorage(requireContext())

    /**
     * Walks the user through accessibility, overlay and notification access. The sheet reports
     * back to this screen by its simple class name (EventDismissBottomSheetPermission).
     */
    fun showBottomSheetRequestPermissions() {
        RequestPermissionBottomSheet().apply {
            fragmentTag = this@BaseBindingFragment.javaClass.simpleName
        }.show(childFragmentManager, RequestPermissionBottomSheet::class.java.simpleName)
    }

    /** A refused permission: explains [message] and offers retry or the app's settings. */
    fun showDialogDeniedPermission(
        message: String,
        iDeniedPermission: DeniedPermissionDialogFragment.IDeniedPermission
    ): DeniedPermissionDialogFragment? {
        if (childFragmentManager.isStateSaved) return null
        return DeniedPermissionDialogFragment.newInstance(message, iDeniedPermission).also {
            it.show(childFragmentManager, DeniedPermissionDialogFragment.TAG)
        }
    }

    private val requestPermissionStorage =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val context = context ?: return@registerForActivityResult
            if (PermissionUtil.checkPermissionStorage(context) || PermissionUtil.checkPermissionStorageLimited(context)) {
                showBottomSheetChooseImage()
            } else {
                showDialogDeniedPermission(
                    getString(R.string.msg_permission_denied),
                    object : DeniedPermissionDialogFragment.IDeniedPermission {
                        override fun onRetry() {
                            checkShowBottomSheetChooseImage()
                        }
                    })
            }
        }

    /**
     * Photo picker, after the storage permission. The picked path comes back as a fragment result
     * under this screen's simple class name on the parent fragment manager.
     */
    fun checkShowBottomSheetChooseImage() {
        val context = context ?: return
        if (PermissionUtil.checkPermissionStorage(context) || PermissionUtil.checkPermissionStorageLimited(context)) {
            showBottomSheetChooseImage()
        } else {
            requestPermissionStorage.launch(
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            )
        }
    }

    // ChooseImageBottomSheet is made by class name, as SettingUtils names its screens.
    private fun showBottomSheetChooseImage() {
        val sheet = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader, CHOOSE_IMAGE_BOTTOM_SHEET
        ) as DialogFragment
        sheet.arguments = bundleOf("request_key" to javaClass.simpleName)
        sheet.show(parentFragmentManager, "ChooseImageBottomSheet")
    }

    companion object {
        const val LOCK_SCREEN_SERVICE = "com.beldezo.lockscreen.os12.service.LockScreenService"
        const val CHOOSE_IMAGE_BOTTOM_SHEET = "com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet"
    }
}
