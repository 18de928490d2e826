/*
 * Guides the user through three grants in a fixed order: accessibility service, drawing over other
 * apps, and notification listener access. A tap records the chosen kind in currentType and then
 * calls requestPerMission, which either opens the matching request or, if that grant is already
 * held, reruns the check. onResume runs the same check, so after the user returns from a settings
 * screen the highlight moves to the first grant still missing. Once all three are held, the sheet
 * acts on fragmentTag and dismisses itself, and onDismiss may then pop the main back stack. A
 * remote-config value picks both the layout and the ad slot.
 */
package com.beldezo.lockscreen.os12.ui.dialog.requestpermission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmerel.trueads.common.Common
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.eventbus.EventDismissBottomSheetPermission
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequireAccessibility
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show
import com.beldezo.lockscreen.os12.utils.ViewHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RequestPermissionBottomSheet : BaseRequestPermissionBottomSheet() {

    /**
     * Set by the caller before the sheet is shown. It decides what happens when every grant is
     * held and again in onDismiss. Left empty, it falls into the else branch of onDismiss, which
     * pops the main back stack.
     */
    var fragmentTag = ""
    private var dialogAccessibility: DialogRequireAccessibility? = null
    /**
     * Holds one of the three permission keys, or "FINISH" once everything is granted.
     * requestPerMission branches only on this field.
     */
    private var currentType: String = ""
    /**
     * Highlights exactly one of the three buttons and swaps in that grant's description. An
     * unknown key such as "FINISH" matches no branch, so the views stay as they were.
     */
    private fun choosePermission(strTypePer: String) {
        currentType = strTypePer
        when (strTypePer) {
            "ACCESSIBILITY_PERMISSION" -> {
                AppUtils.setBackgroundTintSelect(requireContext(), tvAccessibility, true)
                AppUtils.setBackgroundTintSelect(requireContext(), tvOverDraw, false)
                AppUtils.setBackgroundTintSelect(requireContext(), tvNotification, false)
                AppUtils.initTextContentPermission(
                    requireContext(),
                    tvContent,
                    R.string.desc_permission_accessibility
                )
            }

            "OVERDRAW_PERMISSION" -> {
                AppUtils.setBackgroundTintSelect(requireContext(), tvAccessibility, false)
                AppUtils.setBackgroundTintSelect(requireContext(), tvOverDraw, true)
                AppUtils.setBackgroundTintSelect(requireContext(), tvNotification, false)
                AppUtils.initTextContentPermission(
                    requireContext(),
                    tvContent,
                    R.string.desc_permission_overdraw
                )
            }

            "NOTIFICATION_PERMISSION" -> {
                AppUtils.setBackgroundTintSelect(requireContext(), tvAccessibility, false)
                AppUtils.setBackgroundTintSelect(requireContext(), tvOverDraw, false)
                AppUtils.setBackgroundTintSelect(requireContext(), tvNotification, true)
                AppUtils.initTextContentPermission(
                    requireContext(),
                    tvContent,
                    R.string.desc_permission_notification
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        // The values 1 and 2 pick their own layouts. Every other value, including 3, which loadAds
        // treats as the custom native slot, uses the type 3 layout.
        return when (RemoteConfigHelper.typeAdsRequestPermission) {
            1L -> R.layout.dialog_request_permission_type_1
            2L -> R.layout.dialog_request_permission_type_2

            else -> {
                R.layout.dialog_request_permission_type_3
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The height is adjusted in the show listener because the bottom sheet's views only exist
        // once the dialog is shown.
        dialog.setOnShowListener {
            ViewHelper.setUpWrapHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
        // This preselection is short-lived: onResume runs after view creation and moves the
        // highlight to the first grant that is actually missing.
        choosePermission("ACCESSIBILITY_PERMISSION") // default
        initListener()
    }

    private fun initCheckPermission(
        vararg textViews: TextView,
    ) {
        // With no attached context the whole check is skipped and nothing changes.
        context?.let {
            // The first missing grant wins. Example: accessibility on, overlay off and
            // notification off gives "OVERDRAW_PERMISSION", not the notification step.
            currentType = when {
                !PermissionUtil.isAccessibilitySettingsOn(it) -> "ACCESSIBILITY_PERMISSION"
                !PermissionUtil.checkPermissionOverlay(it) -> "OVERDRAW_PERMISSION"
                !PermissionUtil.checkPermissionNotificationListener(it) -> "NOTIFICATION_PERMISSION"
                else -> "FINISH"
            }
            when (currentType) {
                "ACCESSIBILITY_PERMISSION" -> {
                    choosePermission("ACCESSIBILITY_PERMISSION")
                }

                "OVERDRAW_PERMISSION" -> {
                    choosePermission("OVERDRAW_PERMISSION")
                }

                "NOTIFICATION_PERMISSION" -> {
                    choosePermission("NOTIFICATION_PERMISSION")
                }

                else -> {
                    // Finish all.
                    when (fragmentTag) {
                        "DiscoverFragment", SettingFragment::class.java.simpleName -> {
                            // Bật lockscreen -> dismiss dialog permission
                            SharedPreferenceHelper.storeBoolean(
                                "key_enable_lockscreen", true
                            )
                            // The event carries fragmentTag so a receiver can tell which screen
                            // asked for the grants.
                            EventBus.getDefault().post(EventDismissBottomSheetPermission(fragmentTag))
                        }
                        "EditFragment" -> {
                            // Navigate to MyScreenFragment
                            getMainViewModel().setNavigateToMyScreenAfterGrantPermission(true)
                        }
                    }

                    // This path can run from onResume, so dismissAllowingStateLoss avoids an
                    // exception if state was already saved. The dismissal then runs onDismiss,
                    // which for "EditFragment" sets the navigation flag again and pops the back
                    // stack.
                    this.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun initListener() {
        tvAccessibility.setOnClickListener {
            onAccessibilityClicked(it)
        }

        tvOverDraw.setOnClickListener {
            onOverDrawClicked(it)
        }

        tvNotification.setOnClickListener {
            onNotificationClicked(it)
        }
    }

    private fun onAccessibilityClicked(it: View) {
        // Guards against a rapid second tap on the same button, passing 500 as the window to the
        // helper.
        ViewHelper.preventTwoClick(it, 500)
        // The type must be stored before requestPerMission runs, since that method reads
        // currentType rather than taking a parameter.
        currentType = "ACCESSIBILITY_PERMISSION"
        requestPerMission()
    }

    private fun onOverDrawClicked(it: View) {
        ViewHelper.preventTwoClick(it, 500)
        currentType = "OVERDRAW_PERMISSION"
        requestPerMission()
    }

    private fun onNotificationClicked(it: View) {
        ViewHelper.preventTwoClick(it, 500)
        currentType = "NOTIFICATION_PERMISSION"
        requestPerMission()
    }

    private fun initView() {
        tvTitle.text = getString(
            R.string.txt_guide_permission,
            getString(R.string.app_name),
            getString(R.string.txt_app_name_btm)
        )

        loadAds()
    }

    private fun loadAds() {
        // Premium users get the ad container hidden and no ad request at all.
        if (App.isPremium()) {
            cvAdsWrap.gone()
        } else {
            cvAdsWrap.show()

            // Falls back to a fixed ads id resource when there is no main activity
            val adsId = mainActivity?.let {
                Util.getAdsIdPermissionByRandom(it.getRandomAdsIdPermission())
            } ?: 2130903052
            // The slot choice matches getLayoutId: value 3 loads into flAds3 with the custom
            // layout, and every other value uses flAds.
            when (RemoteConfigHelper.typeAdsRequestPermission) {
                3L -> {
                    loadAdsNative(flAds3, Common.getMapIdAdmobApplovin(requireActivity(), adsId, 2130903075), isCustomLayout = true)
                }

                else -> {
                    loadAdsNative(flAds, Common.getMapIdAdmobApplovin(requireActivity(), adsId, 2130903075))
                }
            }
        }
    }

    private fun requestPerMission() {
        Timber.e("XYZ requestPerMission++++++++++")
        when (currentType) {
            "ACCESSIBILITY_PERMISSION" -> {
                if (!PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
                    // DialogFragment.show commits a transaction, which throws after state is
                    // saved. In that case the tap does nothing.
                    if (!childFragmentManager.isStateSaved) {
                        dialogAccessibility =
                            DialogRequireAccessibility()
                        dialogAccessibility?.show(childFragmentManager, "")
                    }
                } else {
                    // When the tapped grant is already held, this jumps to the next missing one,
                    // or finishes the sheet if none are left.
                    initCheckPermission(tvAccessibility, tvOverDraw, tvNotification)
                }
            }

            "OVERDRAW_PERMISSION" -> {
                if (!PermissionUtil.checkPermissionOverlay(requireContext())) {
                    // This opens a system screen and no result comes back here. onResume detects
                    // the change when the user returns.
                    PermissionUtil.requestPermissionOverlay(requireContext())
                } else {
                    // Same fallthrough as the accessibility branch: an overlay grant already held
                    // moves straight on to the next missing grant.
                    initCheckPermission(tvAccessibility, tvOverDraw, tvNotification)
                }
            }

            "NOTIFICATION_PERMISSION" -> {
                if (!PermissionUtil.checkPermissionNotificationListener(requireContext())) {
                    PermissionUtil.requestPermissionNotifyListener(requireContext())
                } else {
                    initCheckPermission(tvAccessibility, tvOverDraw, tvNotification)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs on every dismissal: a swipe-away without any grants as well as the finish
        // path.
        when (fragmentTag) {
            "DiscoverFragment", SettingFragment::class.java.simpleName, MyScreenFragment::class.java.simpleName -> {
                // Stay on the current screen
            }
            "EditFragment" -> {
                // For "EditFragment" the navigation flag is set even when the user dismissed the
                // sheet without granting anything.
                getMainViewModel().setNavigateToMyScreenAfterGrantPermission(true)
                mainActivity?.getNavControllerMain()?.popBackStack()
            }
            else -> {
                // Any other tag, including the empty default, pops the main back stack. If
                // mainActivity is null, nothing happens.
                mainActivity?.getNavControllerMain()?.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-evaluating here covers the return from the system settings screens opened by
        // requestPerMission.
        initCheckPermission(tvAccessibility, tvOverDraw, tvNotification)
    }
}
