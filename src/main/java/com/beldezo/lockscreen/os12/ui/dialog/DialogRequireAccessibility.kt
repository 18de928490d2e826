/*
 * A dialog asking the user to turn on accessibility access. When the view is created, it replaces
 * the layout's message with a fixed string resource. The accept button dismisses the dialog and
 * then opens the accessibility settings through PermissionUtil. Decline, and a tap anywhere on the
 * container, only dismiss. Unlike the location dialogs, it does not check any permission on
 * resume.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionAccessibilityBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.ViewHelper

class DialogRequireAccessibility : BaseBindingDialogFragment<DialogRequirePermissionAccessibilityBinding>() {

    private fun onDismissClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        dismiss()
    }

    private fun onOpenAccessibilityClick(view: View) {
        // Dismissal is requested first, and then the settings screen is launched with the current
        // context.
        dismiss()
        ViewHelper.preventTwoClick(view, 600)
        PermissionUtil.openSettingsAccessibility(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_require_permission_accessibility
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            // This overrides whatever text the layout sets for the content view.
            tvContent.text = getString(R.string.msg_dialog_accessibility_low_api)
        }
        initListener()
    }

    private fun initListener() {
        binding.apply {
            tvDecline.setOnClickListener { onCancelClick(it) }
            // Here a tap on the container closes the dialog, while the location dialogs ignore
            // such taps.
            container.setOnClickListener { onDismissClick(it) }
            tvAccept.setOnClickListener { onOpenAccessibilityClick(it) }
        }
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
