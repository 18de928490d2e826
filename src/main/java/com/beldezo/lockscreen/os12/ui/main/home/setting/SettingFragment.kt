/*
 * Drives the settings screen: it reads stored preferences into switch images and labels, flips
 * them on tap, and opens other screens, dialogs and intents. The lock-screen switch either flips
 * "key_enable_lockscreen" directly or, when permissions are missing, sets isClickLockScreen and
 * shows the permission bottom sheet. onResume then finishes enabling through showDialogStartApp
 * once all permissions are granted. Language and location taps store a target code in
 * viewModel.dataNextScreen and show a full-screen ad; the observer in initData navigates only
 * after nextAfterFullScreen posts nextScreen. The fragment stays on EventBus from onCreate to
 * onDestroy so permission events can re-sync the lock-screen switch.
 */
package com.beldezo.lockscreen.os12.ui.main.home.setting

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.FragmentSettingBinding
import com.beldezo.lockscreen.os12.eventbus.EventChangeStateAccessibility
import com.beldezo.lockscreen.os12.eventbus.EventDismissBottomSheetPermission
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.RateAppDialog
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity
import com.beldezo.lockscreen.os12.ui.privacypolicy.PrivacyPolicyActivity
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show
import com.beldezo.lockscreen.os12.utils.ViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import premium.isPremium
import timber.log.Timber

/**
 * Switch state is shown by swapping between img_enable_switch and img_disable_switch images, so
 * every handler that changes a preference also sets the matching image itself.
 */
class SettingFragment : BaseBindingFragment<FragmentSettingBinding, SettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun getViewModel(): Class<SettingViewModel> = SettingViewModel::class.java

    /**
     * Kept as a field only so onSaveInstanceState can dismiss the weather-unit sheet; each tap
     * replaces it with a new instance.
     */
    private var bottomSheetWeatherUnit: FunctionsBottomSheet? = null
    /**
     * Codes written to viewModel.dataNextScreen before an ad and matched in the nextScreen
     * observer to pick the destination.
     */
    private val NEXT_SCREEN_LANGUAGE = 1
    private val NEXT_SCREEN_LOCATION = 2
    private lateinit var rateDialog: RateAppDialog
    /**
     * True from a lock-switch tap made without permissions until onResume sees all three
     * permissions granted; it lets a return from system settings finish enabling the lock screen.
     */
    private var isClickLockScreen = false
    private var dialogPermission: DialogRequirePermission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime rather than only while the view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * An unset "key_enable_lockscreen" shows the switch on here, as initView and
     * onLockScreenSwitchClick also read an unset key as on.
     */
    private fun checkActiveLock() {
        // Without every lock-screen permission the switch shows off whatever the stored flag
        // holds, so a revoked permission is shown as disabled.
        if (PermissionUtil.checkAllPermissionLockScreen(context)) {
            if (SharedPreferenceHelper.getBoolean(key = "key_enable_lockscreen", true)) {
                binding.switchIosLockScreen.setImageResource(R.drawable.img_enable_switch)
            } else {
                binding.switchIosLockScreen.setImageResource(R.drawable.img_disable_switch)
            }
        } else {
            binding.switchIosLockScreen.setImageResource(R.drawable.img_disable_switch)
        }
    }


    /**
     * Checks accessibility, then overlay, then notification listener; the first one missing opens
     * the permission bottom sheet, and only when all three pass does enabling go on to
     * showDialogStartApp.
     */
    private fun checkPermissionLockScreen() {

        if (PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
            if (PermissionUtil.checkPermissionOverlay(requireContext())) {
                if (PermissionUtil.checkPermissionNotificationListener(requireContext())) {
                    showDialogStartApp()
                } else {
                    navigateToPermission()
                }
            } else {
                navigateToPermission()
            }
        } else {
            navigateToPermission()
        }
    }

    private fun initData() {
        // A "ON_RATE_APP_CLICK" message from the shared main view model hides the rate row through
        // showRate(false).
        mainViewModel.dialogMessageEvent.observe(viewLifecycleOwner) { event ->
            if (event.typeEvent == "ON_RATE_APP_CLICK") {
                showRate(false)
            }
        }
        // Fires once nextAfterFullScreen posts true; the stored code picks the destination, for
        // example NEXT_SCREEN_LOCATION (2) opens mapsFragment.
        viewModel.nextScreen.observe(viewLifecycleOwner) { nextScreen ->
            if (nextScreen) {
                viewModel.dataNextScreen.value?.let { data ->
                    if (isAdded) {
                        if (data == NEXT_SCREEN_LANGUAGE) {
                            activity?.let {
                                val intent = Intent(it, LanguageActivity::class.java)
                                intent.putExtra("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
                                it.startActivity(intent)
                                it.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_in_left)
                            }
                        } else if (data == NEXT_SCREEN_LOCATION) {
                            mainActivity?.navControllerMain?.navigate(R.id.mapsFragment, null, NavHelper.ops)
                        }
                    }
                }
                // Both values are cleared so that a later observer, which LiveData gives the
                // latest value, sees false and does not navigate again.
                viewModel.dataNextScreen.value = null
                viewModel.nextScreen.value = false
            }
        }
    }

    /**
     * Binds each row and switch to its handler; several handlers pass a delay in milliseconds to
     * mainActivity.isDispatchTouchEvent first.
     */
    private fun initListener() {
        binding.rlPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }

        binding.rlPasscode.setOnClickListener { onPasscodeClick(it) }

        binding.rlNotification.setOnClickListener { onSecondaryNavigationClick(it) }

        binding.switchNotification.setOnClickListener { onNotificationSwitchClick(it) }

        binding.switchIosLockScreen.setOnClickListener { onLockScreenSwitchClick(it) }

        binding.switchSystemLockScreen.setOnClickListener { onSystemPasswordClick(it) }

        binding.rlWeatherUnit.setOnClickListener { onWeatherUnitClick(it) }

        binding.rlLanguage.setOnClickListener { onLanguageClick(it) }

        binding.rlPremium.setOnClickListener { onMainNavigationClick(it) }

        binding.rlShareOurApp.setOnClickListener { onSendFeedbackClick(it) }

        binding.rlSendFeedback.setOnClickListener { onContactClick(it) }

        binding.switchHideLockScreenOnCall.setOnClickListener { onHideOnCallSwitchClick(it) }

        binding.rlLocation.setOnClickListener { onLocationClick(it) }

        binding.rlRateOurApp.setOnClickListener { onRateAppClick(it) }
    }

    private fun onSystemPasswordClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        // Opens the system screen for setting a device password; the result is not read here, and
        // onResume refreshes the system-lock switch when the user comes back.
        val intent = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            // Only a SecurityException from starting the activity is turned into the
            // unsupported-device toast.
            Toast.makeText(context, getString(R.string.unsupport_device), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onWeatherUnitClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        bottomSheetWeatherUnit = FunctionsBottomSheet.newInstance("TYPE_WEATHER_UNIT")
        // Option 1 stores Celsius and option 2 stores Fahrenheit; both update the label and post
        // MessageEvent(12) so other subscribers can react to the new unit.
        bottomSheetWeatherUnit?.listener = (object : FunctionsBottomSheet.IFunctionsBottomSheet {
            override fun onOption1Clicked() {
                SharedPreferenceHelper.storeBoolean("IS_CELSIUS", true)
                binding.tvUnit.text = getString(R.string.celsius)
                EventBus.getDefault().post(MessageEvent(12))
            }

            override fun onOptions2Clicked() {
                SharedPreferenceHelper.storeBoolean("IS_CELSIUS", false)
                binding.tvUnit.text = getString(R.string.fahrenheit)
                EventBus.getDefault().post(MessageEvent(12))
            }

        })
        bottomSheetWeatherUnit?.show(childFragmentManager, null)
    }

    private fun onLanguageClick(view: View?) {
        // The listener always passes its view, so the non-null assertion holds here;
        // preventTwoClick guards against a second tap within 600 ms.
        ViewHelper.preventTwoClick(view!!, 600)
        // The target must be stored before the ad is shown, because the nextScreen observer reads
        // it only after the ad finishes.
        viewModel.dataNextScreen.value = NEXT_SCREEN_LANGUAGE
        val idBanner = getString(R.string.id_banner)
        showAdsFull(idBanner)
    }

    private fun onMainNavigationClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        mainActivity?.navControllerMain?.navigate(R.id.premiumAll, null, NavHelper.ops)
    }

    private fun onSendFeedbackClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(800)
        // Builds a share message whose subject joins the app name and feedback text, and whose
        // body is a store link built from this package name; the chooser lets the user pick the
        // sending app.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/email"
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.app_name) + " " + getString(R.string.text_feedback)
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, "market://details?id=${context?.packageName}")
        startActivity(Intent.createChooser(emailIntent, ""))
    }

    private fun onContactClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        // Returns without doing anything when the fragment has no context.
        Util.sendEmail(context ?: return)
    }

    private fun onHideOnCallSwitchClick(view: View?) {
        // An unset "HIDE_LOCK_SCREEN_ON_CALL" counts as off, so the first tap stores true and
        // shows the enabled image.
        if (SharedPreferenceHelper.getBoolean("HIDE_LOCK_SCREEN_ON_CALL", false)) {
            SharedPreferenceHelper.storeBoolean("HIDE_LOCK_SCREEN_ON_CALL", false)
            binding.switchHideLockScreenOnCall.setImageResource(R.drawable.img_disable_switch)
        } else {
            SharedPreferenceHelper.storeBoolean("HIDE_LOCK_SCREEN_ON_CALL", true)
            binding.switchHideLockScreenOnCall.setImageResource(R.drawable.img_enable_switch)
        }
    }

    private fun onLocationClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        viewModel.dataNextScreen.value = NEXT_SCREEN_LOCATION
        val idBanner = getString(R.string.id_banner_location)
        showAdsFull(idBanner)
    }

    private fun onRateAppClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(800)
        // A new dialog is created on each tap, replacing the lateinit field.
        rateDialog = RateAppDialog.newInstance()
        rateDialog.show(childFragmentManager, null)
    }

    private fun onPrivacyPolicyClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        startActivity(Intent(context, PrivacyPolicyActivity::class.java))
        activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_in_left)
    }

    private fun onPasscodeClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        // With no stored passcode (null or empty) the user goes straight to passcode entry;
        // otherwise a sheet offers toggling or changing it.
        if (SharedPreferenceHelper.getString("key_save_passcode").isNullOrEmpty()) {
            mainActivity?.navControllerMain?.navigate(R.id.inputPassCodeFragment, null, NavHelper.ops)
        } else {
            val bottomSheetPassCode: FunctionsBottomSheet = FunctionsBottomSheet.newInstance("TYPE_PASSCODE_SETTING")
            bottomSheetPassCode.listener = (object : FunctionsBottomSheet.IFunctionsBottomSheet {
                override fun onOption1Clicked() {
                    // Toggles "IS_ENABLE_PASS_CODE"; since an unset key reads as false, the first
                    // toggle stores true.
                    SharedPreferenceHelper.storeBoolean(
                        "IS_ENABLE_PASS_CODE",
                        SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", false).not()
                    )
                }

                override fun onOptions2Clicked() {
                    mainActivity?.navControllerMain?.navigate(R.id.inputPassCodeFragment, null, NavHelper.ops)
                }
            })
            bottomSheetPassCode.show(childFragmentManager, null)
        }
    }

    private fun onSecondaryNavigationClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        mainActivity?.navControllerMain?.navigate(R.id.notificationFragmentsFragment, null, NavHelper.ops)
    }

    private fun onNotificationSwitchClick(view: View?) {
        var isShowNotification = SharedPreferenceHelper.getBoolean("key_show_notification", true)
        // The image is chosen from the old value before it is flipped: stored true (or unset)
        // shows the disabled image and then stores false.
        binding.switchNotification.setImageResource(
            if (isShowNotification) {
                R.drawable.img_disable_switch
            } else {
                R.drawable.img_enable_switch
            }
        )
        isShowNotification = isShowNotification.not()
        SharedPreferenceHelper.storeBoolean("key_show_notification", isShowNotification)
        // Sends the service an action after the preference is stored, so the new value is already
        // saved when the service is started with it.
        startServiceWithAction("action_change_status_show_noty")
    }

    private fun onLockScreenSwitchClick(view: View?) {
        mainActivity?.isDispatchTouchEvent(500)
        if (PermissionUtil.checkAllPermissionLockScreen(context)) {
            if (SharedPreferenceHelper.getBoolean(key = "key_enable_lockscreen", true)) {
                SharedPreferenceHelper.storeBoolean("key_enable_lockscreen", false)
                binding.switchIosLockScreen.setImageResource(R.drawable.img_disable_switch)
            } else {
                SharedPreferenceHelper.storeBoolean("key_enable_lockscreen", true)
                binding.switchIosLockScreen.setImageResource(R.drawable.img_enable_switch)
            }
        } else {
            // Missing permissions: the flag is set first so onResume can complete enabling after
            // the user returns from granting them.
            isClickLockScreen = true
            checkPermissionLockScreen()
        }
    }

    private fun initView() {
        // Caps the location label at 40% of the screen width, for example 432 px on a 1080 px wide
        // screen.
        binding.tvCurrentLocation.maxWidth = (Util.getScreenWidth() * 0.4).toInt()
        //check screenlock
        val isOn = PermissionUtil.checkAllPermissionLockScreen(context)
        // Same rule as checkActiveLock: permissions missing means off, otherwise an unset
        // "key_enable_lockscreen" means on.
        if (isOn) {
            if (SharedPreferenceHelper.getBoolean(key = "key_enable_lockscreen", true)) {
                binding.switchIosLockScreen.setImageResource(R.drawable.img_enable_switch)
            } else {
                binding.switchIosLockScreen.setImageResource(R.drawable.img_disable_switch)
            }
        } else {
            binding.switchIosLockScreen.setImageResource(R.drawable.img_disable_switch)
        }
        // hide lock screen
        if (SharedPreferenceHelper.getBoolean("HIDE_LOCK_SCREEN_ON_CALL", false)) {
            binding.switchHideLockScreenOnCall.setImageResource(R.drawable.img_enable_switch)
        } else {
            binding.switchHideLockScreenOnCall.setImageResource(R.drawable.img_disable_switch)
        }
        //check notification
        val isEnableNotification = SharedPreferenceHelper.getBoolean("key_show_notification", true)
        binding.switchNotification.setImageResource(
            if (isEnableNotification) {
                R.drawable.img_enable_switch
            } else {
                R.drawable.img_disable_switch
            }
        )
        //set text unit
        if (SharedPreferenceHelper.getBoolean("IS_CELSIUS", false)) {
            binding.tvUnit.text = getString(R.string.celsius)
        } else {
            binding.tvUnit.text = getString(R.string.fahrenheit)
        }
        val address = SharedPreferenceHelper.getString("CURRENT_LOCATION")
        binding.tvCurrentLocation.text = address
        binding.tvCurrentLanguage.text =
            LocaleUtils.getCurrentLanguageName(context)
    }

    private fun navigateToPermission() {
        showBottomSheetRequestPermissions()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume so switches reflect changes made in system settings while the user
        // was away from this screen.
        context?.let { context ->
            if (!PermissionUtil.checkSystemLockOn(context)) {
                binding.switchSystemLockScreen.setImageResource(R.drawable.img_disable_switch)
            } else {
                binding.switchSystemLockScreen.setImageResource(R.drawable.img_enable_switch)
            }
            checkActiveLock()
            // Enabling resumes only for a flow started by a lock-switch tap, and only when the
            // same three permissions checked in checkPermissionLockScreen are now granted.
            if (isClickLockScreen) {
                if (PermissionUtil.checkPermissionOverlay(context)
                    && PermissionUtil.checkPermissionNotificationListener(context)
                    && PermissionUtil.isAccessibilitySettingsOn(context)
                ) {
                    Timber.e("devuser: grant all setting")
                    isClickLockScreen = false
                    showDialogStartApp()
                }
            }
        }
    }

    private fun showDialogStartApp() {
        // When the extra dialog permissions are missing, the lock screen is enabled only from
        // onAllowPermissionAndDismiss and only if lock-screen permissions are still all granted; a
        // plain dismiss leaves the switch and preference unchanged.
        if (!PermissionUtil.checkAllPermissionDialog(context)) {
            dialogPermission = DialogRequirePermission()
            dialogPermission?.iAuto = (object : DialogRequirePermission.IAutoStart {
                override fun onAllowPermissionAndDismiss() {
                    if (PermissionUtil.checkAllPermissionLockScreen(context)) {
                        SharedPreferenceHelper.storeBoolean(key = "key_enable_lockscreen", true)
                        binding.switchIosLockScreen.setImageResource(R.drawable.img_enable_switch)
                        startService()
                    }
                }

                override fun onDismiss() {
                }

            })
            dialogPermission?.show(childFragmentManager, "")
        } else {
            // All dialog permissions present: the preference, the switch image and the service
            // start happen together with no dialog.
            SharedPreferenceHelper.storeBoolean(key = "key_enable_lockscreen", true)
            binding.switchIosLockScreen.setImageResource(R.drawable.img_enable_switch)
            startService()
        }
    }

    private fun showPremium() {
        // Premium users lose the premium row, and the notification row takes on its background and
        // a 36 dp top margin to fill the gap.
        if (isPremium(App.Companion)) {
            binding.rlPremium.gone()
            binding.rlNotification.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_noti, null)
            (binding.rlNotification.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                Util.dpToPx(dp = 36)
        } else {
            val hideFeaturePremium =
                FirebaseRemoteConfig.getInstance().getLong("hide_feature_premium")
            // For non-premium users any non-zero "hide_feature_premium" remote config value hides
            // the row; zero shows it.
            if (hideFeaturePremium != 0L) {
                binding.rlPremium.gone()
            } else {
                binding.rlPremium.show()
            }
        }
    }

    private fun showRate(isEnable: Boolean) {
        binding.rlRateOurApp.visibility = if (isEnable) View.VISIBLE else View.GONE
        // Hiding the rate row restyles the send-feedback row with a 32 dp top margin; showing it
        // again does not undo that styling.
        if (!isEnable) {
            binding.rlSendFeedback.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_noti, null
            )
            (binding.rlSendFeedback.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                Util.dpToPx(32)
        }
    }

    override fun onChangePro() {
        super.onChangePro()
        showPremium()
    }

    /**
     * postValue delivers true to the nextScreen observer in initData, which runs the stored
     * navigation and resets the flags.
     */
    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        viewModel.nextScreen.postValue(true)
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // A stored "Rate" of true hides the rate row, since the flag is negated before being
        // passed in.
        showRate(SharedPreferenceHelper.getBoolean("Rate", false).not())
        showPremium()
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; only a disabled accessibility state re-syncs the switch,
     * because it can only turn off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeStateAccessibility(eventChangeStateAccessibility: EventChangeStateAccessibility) {
        if (eventChangeStateAccessibility.isEnable == false) {
            checkActiveLock()
        }
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread; only dismissals tagged with
     * this class's simple name re-sync the switch.
     */
    @Subscribe
    fun onEventDismiss(eventDismissBottomSheetPermission: EventDismissBottomSheetPermission) {
        if (eventDismissBottomSheetPermission.tag == SettingFragment::class.simpleName.toString()) {
            checkActiveLock()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The weather-unit sheet is dismissed allowing state loss once state is saved, so it is
        // not restored later with its listener lost.
        bottomSheetWeatherUnit?.dismissAllowingStateLoss()
    }
}
