/*
 * A consent dialog for location access that reports the answer through the Fragment Result API.
 * The caller puts a request key in the arguments under KEY_RESULT_LISTENER. Accept and decline
 * both dismiss the dialog and then post a bundle with KEY_RESULT_PERMISSION set to true or false
 * on parentFragmentManager under that key. The caller must listen with the same key on that same
 * manager. If the permission is already held on resume, the dialog closes without posting
 * anything.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.DialogRequirePermissionLocationBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.ViewHelper

class DialogRequireLocation :
    BaseBindingDialogFragment<DialogRequirePermissionLocationBinding>() {
    companion object {
        val TAG: String = DialogRequireLocation::class.java.name

        /**
         * Argument key that carries the caller's request key.
         */
        const val KEY_RESULT_LISTENER = "key_result_listener"
        /**
         * Result bundle key for the Boolean answer.
         */
        const val KEY_RESULT_PERMISSION = "key_result_permission"
    }

    /**
     * Set from the arguments in onCreatedView, before any button can post a result. It keeps its
     * default when the arguments lack the key.
     */
    private var keyListener: String = ""

    // Swallows clicks on the dialog content so they do nothing
    private fun onContainerClick(view: View) {}

    private fun onAcceptClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        dismiss()
        // The Fragment Result API keeps only the latest result for a key until a listener receives
        // it, so a listener registered later still gets this answer.
        parentFragmentManager.setFragmentResult(
            keyListener,
            bundleOf(KEY_RESULT_PERMISSION to true)
        )
    }

    private fun onDeclineClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        dismiss()
        parentFragmentManager.setFragmentResult(
            keyListener,
            bundleOf(KEY_RESULT_PERMISSION to false)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_require_permission_location
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // A missing or null argument leaves keyListener unchanged, and the buttons are still
        // wired.
        arguments?.getString(KEY_RESULT_LISTENER)?.let {
            keyListener = it
        }
        initListener()
    }

    private fun initListener() {
        binding.apply {
            tvDecline.setOnClickListener { onDeclineClick(it) }
            container.setOnClickListener { onContainerClick(it) }
            tvAccept.setOnClickListener { onAcceptClick(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Closing here sends no result, so a caller waiting for a Boolean gets none in this
            // case.
            if (PermissionUtil.checkPermissionLocation(it)) dismiss()
        }
    }
}
