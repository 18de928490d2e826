/*
 * Shows the message from its arguments. Both buttons dismiss first, allowing state loss, and then
 * run the retry callback or open the settings. The callback is a plain field set by newInstance,
 * not an argument, so it is null after the fragment is recreated.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.DialogDeniedPermissionBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.SettingUtils

/**
 * Tells the user a permission was refused: Retry asks again through [IDeniedPermission], the other
 * button opens the app's system settings.
 */
class DeniedPermissionDialogFragment : BaseBindingDialogFragment<DialogDeniedPermissionBinding>() {

    interface IDeniedPermission {
        fun onRetry()
    }

    /**
     * With no listener, Retry only closes the dialog, because of the null-safe call below.
     */
    var iDeniedPermission: IDeniedPermission? = null

    override fun getLayoutId(): Int = R.layout.dialog_denied_permission

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // A missing message leaves the text empty.
        binding.tvMessage.text = arguments?.getString(KEY_MESSAGE)
        binding.tvRetry.setOnClickListener {
            dismissAllowingStateLoss()
            iDeniedPermission?.onRetry()
        }
        binding.tvGoToSetting.setOnClickListener {
            dismissAllowingStateLoss()
            SettingUtils.intentToDetailSetting(requireContext())
        }
    }

    companion object {
        /**
         * The full class name, used as this dialog's fragment tag.
         */
        val TAG: String = DeniedPermissionDialogFragment::class.java.name
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        fun newInstance(message: String, listener: IDeniedPermission) =
            DeniedPermissionDialogFragment().apply {
                arguments = bundleOf(KEY_MESSAGE to message)
                iDeniedPermission = listener
            }
    }
}
