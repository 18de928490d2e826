/*
 * Guides the user through three grants in a fixed order: notification listener access, drawing
 * over other apps, then accessibility. updatePermissionStates is the hub: it checks each grant,
 * recolors the rows, and builds a bitmask. Once setup is complete and all three bits are set, it
 * either goes home or shows a panel offering to replace the passcode. It runs on every onResume,
 * after a 700 ms delay on API 26, and whenever the view model's permissionState or
 * permissionResult emits. onClick opens a settings screen only for the row that is currently
 * active. replaceRequested carries a replace tap across the trip to the system password screen
 * until the next check.
 */
package com.beldezo.lockscreen.os12.ui.requestpermission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentPermissionBinding
import com.beldezo.lockscreen.os12.service.NotificationListener
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.ui.dialog.OverlayPermissionDialog
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PasscodeUtils
import com.beldezo.lockscreen.os12.utils.PermissionUtils
import kotlin.jvm.internal.FunctionAdapter

class PermissionFragment : BaseFragment<FragmentPermissionBinding, PermissionViewModel>() ,
    View.OnClickListener {

    /**
     * Kept across clicks; on the first click it is looked up by tag in childFragmentManager before
     * a new one is created, so a dialog that survived recreation is reused.
     */
    var overlayDialog: OverlayPermissionDialog? = null

    /**
     * A row is highlighted with color_99077EFE and its Allow label shown only when every earlier
     * grant is in place. Example: notification granted but overlay not gives permission = 1, so
     * the overlay row is active. The accessibility test (1 and 3) == 3 then fails, so that row
     * stays dimmed and its label hidden.
     */
    private fun updatePermissionStates() {
        // bit 1: notification access, bit 2: overlay, bit 4: accessibility
        var permission = 0
        val notificationAccessGranted =
            PermissionUtils.isNotificationAccessGranted(requireContext())
        if (!notificationAccessGranted) {
            timber.log.a.a_5.c("devlog: Notification")
            binding.overlayNotifications.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_99077EFE
                )
            )
            binding.tvAllowNotifications.visibility = View.VISIBLE
            binding.imNotifications.setImageResource(R.drawable.ic_notifications)
        } else {
            // Bit 1 records notification access; the later rows read it.
            permission = permission or 1
            binding.overlayNotifications.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_4DFFFFFF
                )
            )
            binding.tvAllowNotifications.visibility = View.GONE
            binding.imNotifications.setImageResource(R.drawable.ic_tick_permission)
        }
        if (!PermissionUtils.isOverlayPermissionGranted(requireContext())) {
            timber.log.a.a_5.c("devlog: Overlay")
            binding.overlayOnTop.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(), if ((permission and 1) != 0) R.color.color_99077EFE else R.color.color_4DFFFFFF
                )
            )
            binding.tvAllowOnTop.visibility = if ((permission and 1) != 0) View.VISIBLE else View.GONE
            binding.imOnTop.setImageResource(R.drawable.ic_appear_on_top)
        } else {
            permission = permission or 2
            binding.overlayOnTop.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_4DFFFFFF
                )
            )
            binding.tvAllowOnTop.visibility = View.GONE
            binding.imOnTop.setImageResource(R.drawable.ic_tick_permission)
        }
        if (!PermissionUtils.isAccessibilityEnabled(requireContext())) {
            timber.log.a.a_5.c("devlog: Access")
            binding.overlayAccessibility.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(), if ((permission and 3) == 3) R.color.color_99077EFE else R.color.color_4DFFFFFF
                )
            )
            binding.tvAllowAccessibility.visibility = if ((permission and 3) == 3) View.VISIBLE else View.GONE
            binding.imAccessibility.setImageResource(R.drawable.ic_accessibility)
        } else {
            permission = permission or 4
            binding.overlayAccessibility.setOverlayColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_4DFFFFFF
                )
            )
            binding.tvAllowAccessibility.visibility = View.GONE
            binding.imAccessibility.setImageResource(R.drawable.ic_tick_permission)
        }
        // onPermissionsChecked is called whenever setup is complete, even if not all three grants
        // are present; navigation needs the full mask 7.
        if (activity != null && PermissionUtils.isSetupComplete(requireActivity())) {
            (activity as MainActivity).onPermissionsChecked()
            if ((permission and 7) == 7) {
                try {
                    // A stored "key_ask_replace" of true skips the replace panel entirely;
                    // cl_later and a finished replace both write it.
                    if (com.google.ads.mediation.ironsource.a.f!!.getBoolean("key_ask_replace", false)) {
                        navigate(R.id.action_permissionFragment_to_homeFragment)
                        return
                    }
                    // With a passcode enabled, the permission rows are hidden and the replace
                    // panel is shown in their place, with the Later text removed.
                    if (PasscodeUtils.isPasscodeEnabled(requireContext())) {
                        binding.tvDescription.visibility = View.INVISIBLE
                        binding.clNotifications.visibility = View.INVISIBLE
                        binding.dividerNotifications.visibility = View.INVISIBLE
                        binding.clOnTop.visibility = View.INVISIBLE
                        binding.dividerOnTop.visibility = View.INVISIBLE
                        binding.clAccessibility.visibility = View.INVISIBLE
                        binding.clTitle.visibility = View.INVISIBLE
                        binding.clContainerReplace.visibility = View.VISIBLE
                        binding.tvLater.visibility = View.GONE
                        // Set by the cl_replace click. When the user comes back and this check
                        // runs, the screen moves on to home and stores the flag so the panel is
                        // not shown again.
                        if (replaceRequested) {
                            navigate(R.id.action_permissionFragment_to_homeFragment)
                            com.google.ads.mediation.ironsource.a.f!!.edit().putBoolean("key_ask_replace", true).apply()
                            replaceRequested = false
                        }
                        return
                    }
                    navigate(R.id.action_permissionFragment_to_homeFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * READ_PHONE_STATE is a runtime permission only from API 23, so older versions skip the
     * request; it is sent through the activity with request code 7.
     */
    private fun requestPhoneStatePermission() {
        val activity = requireActivity()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = Manifest.permission.READ_PHONE_STATE
            if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().requestPermissions(arrayOf(permission), 7)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 26 only, the check is delayed 700 ms and then skipped if the fragment has been
        // detached or its view destroyed meanwhile.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper())
                .postDelayed({ if (isAdded && view != null) this.updatePermissionStates() }, 700)
        } else {
            updatePermissionStates()
        }
    }

    /**
     * True only between a cl_replace tap that launched the password screen and the next full check
     * that consumes it.
     */
    private var replaceRequested = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_later -> {
                (activity as MainActivity).permissionSkipped = true
                navigate(R.id.action_permissionFragment_to_homeFragment)
            }
            R.id.cl_notifications -> {
                // Requiring the Allow label to be visible limits taps to the active row, which
                // keeps the order notification, overlay, accessibility.
                if (!PermissionUtils.isNotificationAccessGranted(requireContext()) &&
                    binding.tvAllowNotifications.visibility == View.VISIBLE) {
                    val context: Context = requireContext()
                    // Opens the notification listener settings screen in a new task that is kept
                    // out of recents and history.
                    val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").apply {
                        flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        // Forms "packageName/listener class name", passed both as a direct extra
                        // and inside the ":settings:show_fragment_args" bundle so the settings
                        // screen receives this app's listener component.
                        val value = context.packageName.toString() + "/" + NotificationListener::class.java.name
                        putExtra(":settings:fragment_args_key", value)
                        putExtra(
                            ":settings:show_fragment_args",
                            Bundle().apply {
                                putString(":settings:fragment_args_key", value)
                            })
                    }
                    // If no activity can handle the intent, the error is logged and nothing else
                    // happens.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        timber.log.a.a_5.d(e)
                    }
                }
            }
            R.id.cl_on_top -> {
                if (!PermissionUtils.isOverlayPermissionGranted(requireContext()) &&
                    binding.tvAllowOnTop.visibility == View.VISIBLE) {
                    PermissionUtils.openOverlaySettings(requireContext())
                }
            }
            R.id.cl_accessibility -> {
                if (!PermissionUtils.isAccessibilityEnabled(requireContext()) &&
                    binding.tvAllowAccessibility.visibility == View.VISIBLE) {
                    // The same tag is used to find and to show the dialog, so at most one tagged
                    // instance is expected in childFragmentManager.
                    if (overlayDialog == null) {
                        overlayDialog = childFragmentManager.findFragmentByTag(OverlayPermissionDialog::javaClass.name) as? OverlayPermissionDialog
                            ?: OverlayPermissionDialog()
                    }
                    overlayDialog?.show(
                        childFragmentManager,
                        OverlayPermissionDialog::javaClass.name
                    )
                }
            }
            // Declining the replace offer navigates home and stores "key_ask_replace" as true, so
            // later checks go straight home.
            R.id.cl_later -> {
                navigate(R.id.action_permissionFragment_to_homeFragment)
            com.google.ads.mediation.ironsource.a.f!!.edit().putBoolean("key_ask_replace", true).apply()
            }
            R.id.cl_replace -> {
                // The flag is set before launching, so the check in onResume after returning can
                // act on it; if launching the standard set-new-password action throws, it is
                // cleared again.
                replaceRequested = true
                try {
                    val intent = Intent("android.app.action.SET_NEW_PASSWORD").apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    // no screen available to set a new password
                    replaceRequested = false
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_permission
    }
    override fun getViewModelClass(): Class<PermissionViewModel> {
        return PermissionViewModel::class.java
    }
    override fun onViewBound() {

    }
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Back on this screen finishes the whole activity instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
        // The overlay permission row and its divider are hidden below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.clOnTop.visibility = View.GONE
            binding.dividerOnTop.visibility = View.GONE
        } else {
            binding.clOnTop.visibility = View.VISIBLE
            binding.dividerOnTop.visibility = View.VISIBLE
        }
        binding.tvLater.setOnClickListener(this)
        binding.clNotifications.setOnClickListener(this)
        binding.clOnTop.setOnClickListener(this)
        binding.clAccessibility.setOnClickListener(this)
        binding.clLater.setOnClickListener(this)
        binding.clReplace.setOnClickListener(this)
        requestPhoneStatePermission()
        // Either LiveData emitting triggers a full recheck; the emitted value itself is ignored.
        viewModel.permissionState.observe(viewLifecycleOwner, PermissionObserver {
        updatePermissionStates()
        })
        viewModel.permissionResult.observe(viewLifecycleOwner, PermissionObserver {
            updatePermissionStates()
        })
        val context = requireContext()
        // Reads the platform's config_showNavigationBar flag. When it is true, the bottom padding
        // is the system navigation_bar_height dimension, or 0 if that resource is missing.
        val resId = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resId > 0 && context.resources.getBoolean(resId)) {
            binding.clBottom.setPadding(
                0, 0, 0,
                context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    .let { if (it > 0) context.resources.getDimensionPixelSize(it) else 0 })
        }
    }

    /**
     * Adapts a lambda to a LiveData Observer; equality compares the wrapped functions and hashCode
     * uses the same function, keeping the two consistent.
     */
    class PermissionObserver(private val observer: (t: Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(o: Any?) {
            this.observer(o)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                this.getFunctionDelegate() == other.getFunctionDelegate()
            } else false
        }

        override fun hashCode(): Int {
            return this.observer.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return this.observer
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
