/*
 * A confirmation dialog for a refused location permission. Its accept button opens this app's page
 * in the system settings, and its decline button closes it. Taps on the content area do nothing.
 * Each time the dialog resumes, it checks the location permission through PermissionUtil and
 * closes itself once the permission is held. Both buttons first call ViewHelper.preventTwoClick
 * with 600.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.DialogRejectPermissionLocationBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.ViewHelper

class DialogRejectLocation : BaseBindingDialogFragment<DialogRejectPermissionLocationBinding>() {

    companion object {
        /**
         * The fully qualified class name, for use as a fragment tag.
         */
        val TAG: String = DialogRejectLocation::class.java.name
    }

    // Swallows clicks on the dialog content so they do nothing
    private fun onContainerClick(view: View) {}

    private fun onDismissClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        dismiss()
    }

    private fun onOpenSettingsClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        // This action opens the system app details screen, and the data URI built from the scheme
        // "package" and this app's package name picks which app's page is shown.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reject_permission_location
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.apply {
            container.setOnClickListener { onContainerClick(it) }
            tvAccept.setOnClickListener { onOpenSettingsClick(it) }
            tvDecline.setOnClickListener { onDismissClick(it) }
        }
    }

    override fun onResume() {
        // onResume also runs when the user comes back from the settings screen, so a permission
        // granted there closes the dialog with no further tap. With no attached context, the check
        // is skipped.
        super.onResume()
        context?.let {
            if (PermissionUtil.checkPermissionLocation(it)) dismiss()
        }
    }
}
