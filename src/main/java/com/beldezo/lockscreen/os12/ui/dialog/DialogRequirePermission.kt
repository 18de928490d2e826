/*
 * Shows a checklist dialog of the permissions the lock screen needs. Each row pairs a "set" button
 * with a done check mark, and usually only one of the two is visible, depending on whether that
 * permission is granted. onCreatedView fills the rows once and wires the buttons; each button
 * opens a system or vendor settings screen or the runtime permission prompt. onResume re-reads the
 * grants when the user returns and refreshes the rows, and it can close the dialog once every step
 * passes. On dismissal, iAuto is first told whether the overlay and accessibility conditions hold,
 * then told that the dialog closed.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionXiaomiBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.XiaomiUtilities

class DialogRequirePermission : BaseBindingDialogFragment<DialogRequirePermissionXiaomiBinding>() {

    /**
     * onAllowPermissionAndDismiss fires from onDismiss only when its overlay and accessibility
     * checks all pass. onDismiss fires after it on every dismissal.
     */
    interface IAutoStart {
        fun onAllowPermissionAndDismiss()
        fun onDismiss()
    }

    /**
     * Set by the host before showing. While it is null, dismissal still works but nothing is
     * notified.
     */
    var iAuto: IAutoStart? = null

    override fun getLayoutId(): Int = R.layout.dialog_require_permission_xiaomi

    /**
     * Last step of the chain that starts in checkDoneUrgentCall. If auto-start still needs action,
     * it reveals that row's title and text. Otherwise it checks the phone-state permission and,
     * once that is granted too, closes the dialog, which runs onDismiss and the iAuto callbacks.
     */
    private fun checkDoneAutoStartUp() {
        // A detached fragment has no context, so nothing changes.
        val context = context ?: return

        // Same test as showAutoStart. Auto-start counts as pending until the auto-start button has
        // stored false or needAutoStartup reports no need.
        if (SharedPreferenceHelper.getBoolean(
                "IS_ALLOW_SHOW_BOTTOM_SHEET",
                true
            ) && PermissionUtil.needAutoStartup(context)
        ) {
            binding.tvAutoStart.visibility = View.VISIBLE
            binding.tvContentAutoStart.visibility = View.VISIBLE
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.tvSetReadPhoneState.visibility = View.VISIBLE
                binding.imCheckDoneReadPhoneState.visibility = View.GONE
            } else {
                dismiss()
            }
        }
    }

    /**
     * Only when usage access is granted does this continue to checkDoneAutoStartUp. So the dialog
     * can close itself only after this step passes.
     */
    private fun checkDoneUrgentCall() {
        if (!PermissionUtil.isAccessGranted(App.appContext)) {
            binding.tvSetUrgentCall.visibility = View.VISIBLE
            binding.imCheckDoneUrgentCall.visibility = View.GONE
        } else {
            binding.tvSetUrgentCall.visibility = View.GONE
            binding.imCheckDoneUrgentCall.visibility = View.VISIBLE
            checkDoneAutoStartUp()
        }
    }

    private fun initListener() {
        binding.tvSetShowWhenLock.setOnClickListener {
            // Every button here, and in FunctionsBottomSheet, first calls
            // isDispatchTouchEvent(500) on the host activity before acting.
            mainActivity?.isDispatchTouchEvent(500)
            // The show-when-locked and background rows open the same permission screen. Their rows
            // are refreshed by onResume when the user comes back.
            XiaomiUtilities.goToXiaomiPermissions(context)
        }
        binding.tvSetRunningBackground.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            XiaomiUtilities.goToXiaomiPermissions(context)
        }
        binding.tvSetAutoStart.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            // Stored before leaving, so on return showAutoStart and checkDoneAutoStartUp treat
            // auto-start as handled, whatever the user chose on that screen.
            SharedPreferenceHelper.storeBoolean("IS_ALLOW_SHOW_BOTTOM_SHEET", false)
            XiaomiUtilities.goToXiaomiPermissionsAutoStart(context)
        }
        binding.tvSetUrgentCall.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            // resolveActivity returns null when no activity handles usage-access settings. That
            // case and a SecurityException from startActivity both end in the same short toast.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                try {
                    startActivity(intent)
                } catch (e: SecurityException) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.activity_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.activity_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.tvSetReadPhoneState.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            // Below API 23 permissions are granted at install time, so the row is simply marked
            // done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context?.let{ ctx ->
                        if (ContextCompat.checkSelfPermission(
                                ctx,
                                Manifest.permission.READ_PHONE_STATE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The result arrives in requestPermissionReadPhoneState, which either
                            // marks the row done or opens the app's settings page.
                            requestPermissionReadPhoneState.launch(Manifest.permission.READ_PHONE_STATE)
                        } else {
                            binding.tvSetReadPhoneState.visibility = View.GONE
                            binding.imCheckDoneReadPhoneState.visibility = View.VISIBLE
                        }
                    }
            } else {
                binding.tvSetReadPhoneState.visibility = View.GONE
                binding.imCheckDoneReadPhoneState.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Sets the initial state once. The background and show-when-locked rows apply only when
     * isMIUI() is true; otherwise all of their views are hidden.
     */
    private fun initView() {
        if(XiaomiUtilities.isMIUI()){
            showPerBackground()
            showPerWhenLock()
        }else {
            binding.apply {
                tvRunningBackground.visibility = View.GONE
                tvContentRunningBackground.visibility = View.GONE
                imCheckDoneRunningBackground.visibility = View.GONE
                tvSetRunningBackground.visibility = View.GONE

                tvSetShowWhenLock.visibility = View.GONE
                tvContentShowWhenLock.visibility = View.GONE
                tvShowWhenLocked.visibility = View.GONE
                tvSetShowWhenLock.visibility = View.GONE
                imCheckDoneLock.visibility = View.GONE
            }
        }
        showAutoStart()
        showUrgentCall()
        // This only marks the phone-state row done. When the permission is not granted, the row
        // stays as the layout defines it.
        if(context != null) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                binding.tvSetReadPhoneState.visibility = View.GONE
                binding.imCheckDoneReadPhoneState.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    /**
     * Pending only while IS_ALLOW_SHOW_BOTTOM_SHEET is still true (its default) and
     * needAutoStartup agrees. For example, after the auto-start button has stored false, the check
     * mark shows even if needAutoStartup is true.
     */
    private fun showAutoStart() {
        if (SharedPreferenceHelper.getBoolean("IS_ALLOW_SHOW_BOTTOM_SHEET", true)
            && PermissionUtil.needAutoStartup(context)
        ) {
            binding.tvSetAutoStart.visibility = View.VISIBLE
            binding.imCheckDoneAutoStart.visibility = View.GONE
        } else {
            binding.tvSetAutoStart.visibility = View.GONE
            binding.imCheckDoneAutoStart.visibility = View.VISIBLE
        }
    }

    private fun showPerBackground() {
        // 10021: MIUI custom op for running in background
        if (!XiaomiUtilities.isCustomPermissionGranted(10021)) {
            binding.tvSetRunningBackground.visibility = View.VISIBLE
            binding.imCheckDoneRunningBackground.visibility = View.GONE
        } else {
            binding.tvSetRunningBackground.visibility = View.GONE
            binding.imCheckDoneRunningBackground.visibility = View.VISIBLE
        }
    }

    private fun showPerWhenLock() {
        // 10020: MIUI custom op for showing on the lock screen
        if (XiaomiUtilities.isCustomPermissionGranted(10020)) {
            binding.tvSetShowWhenLock.visibility = View.GONE
            binding.imCheckDoneLock.visibility = View.VISIBLE
        } else {
            binding.tvSetShowWhenLock.visibility = View.VISIBLE
            binding.imCheckDoneLock.visibility = View.GONE
        }
    }

    /**
     * Same test as checkDoneUrgentCall, but it does not continue to the auto-start step, so it
     * never dismisses the dialog.
     */
    private fun showUrgentCall() {
        if (!PermissionUtil.isAccessGranted(App.appContext)) {
            binding.tvSetUrgentCall.visibility = View.VISIBLE
            binding.imCheckDoneUrgentCall.visibility = View.GONE
        } else {
            binding.tvSetUrgentCall.visibility = View.GONE
            binding.imCheckDoneUrgentCall.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the dialog window exists. The window spans the full width,
        // and its height follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The allow callback needs every nested check to pass: the vendor popup permission, overlay
     * and accessibility when isMiUi() is true, otherwise overlay and accessibility only.
     * requireContext here needs the fragment still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if(PermissionUtil.isMiUi()) {
            if (PermissionUtil.isPopupPermissionXiaomi(context)) {
                if (PermissionUtil.checkPermissionOverlay(requireContext())) {
                    if (PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
                        iAuto?.onAllowPermissionAndDismiss()
                    }
                }
            }
        }else{
            if (PermissionUtil.canDrawOverlays(context)) {
                if (PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
                    iAuto?.onAllowPermissionAndDismiss()
                }
            }
        }
        // Reached on every dismissal, after the allow callback whenever that fired.
        iAuto?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Re-checks grants each time the user returns from a settings screen. When isMiUi() is true,
     * only the branch where both custom permissions are granted reaches checkDoneUrgentCall and a
     * possible self-dismissal; other branches only refresh rows. Otherwise control goes straight
     * to checkDoneUrgentCall.
     */
    override fun onResume() {
        super.onResume()
        showAutoStart()

        if(PermissionUtil.isMiUi()) {
            // check show running background
            if (XiaomiUtilities.isCustomPermissionGranted(10021)) {
                binding.tvSetRunningBackground.visibility = View.GONE
                binding.imCheckDoneRunningBackground.visibility = View.VISIBLE
                if (XiaomiUtilities.isCustomPermissionGranted(10020)) {
                    binding.tvSetShowWhenLock.visibility = View.GONE
                    binding.imCheckDoneLock.visibility = View.VISIBLE
                    checkDoneUrgentCall()
                } else {
                    binding.tvSetShowWhenLock.visibility = View.VISIBLE
                    binding.imCheckDoneLock.visibility = View.GONE
                    showUrgentCall()
                    showAutoStart()
                }
            } else {
                binding.tvSetRunningBackground.visibility = View.VISIBLE
                binding.imCheckDoneRunningBackground.visibility = View.GONE
                showUrgentCall()
                showPerWhenLock()
                showAutoStart()
            }
        }else{
            checkDoneUrgentCall()
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val requestPermissionReadPhoneState = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
           binding.tvSetReadPhoneState.visibility = View.GONE
            binding.imCheckDoneReadPhoneState.visibility = View.VISIBLE
        } else {
            // After a denial, false here means the system will not show the prompt again, so the
            // app's details page in settings is opened for a manual grant. A denial that still
            // allows a rationale leaves the row pending.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

}
