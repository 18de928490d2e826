/*
 * Picking an emoji sets rating and enables Submit. onSubmit opens the store page or the feedback
 * mail, stores the flag, posts an event through the activity-wide MainViewModel and closes the
 * dialog.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.DialogMessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.DialogRateAppBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.RateAppAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingDialogFragment
import com.beldezo.lockscreen.os12.ui.main.MainViewModel
import com.beldezo.lockscreen.os12.utils.Util

/**
 * Rating with five emoji (1 to 5). Four or five opens the app's store page, less opens the
 * feedback mail. Unless the store page cannot be opened, the app counts as rated ("Rate") and the settings screen hides its
 * rate row ("ON_RATE_APP_CLICK").
 */
class RateAppDialog : BaseBindingDialogFragment<DialogRateAppBinding>() {
    /**
     * 0 means nothing is picked yet. Any value below 4, 0 included, leads to the feedback mail.
     */
    private var rating = 0

    override fun getLayoutId(): Int = R.layout.dialog_rate_app

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val adapter = RateAppAdapter()
        adapter.setOnItemClickListener {
            rating = it
            binding.tvSubmit.isEnabled = true
        }
        binding.rvEmoji.adapter = adapter
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvSubmit.setOnClickListener { onSubmit() }
    }

    private fun onSubmit() {
        val context = context ?: return
        // For example, 4 or 5 opens the store page for this package name, while 3 sends mail
        // instead.
        if (rating >= 4) {
            val uri = Uri.parse("market://details?id=${context.packageName}")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // Returning here skips the flag, the event and the dismiss, so the dialog stays
                // open and the app is not counted as rated.
                return
            }
        } else {
            // This branch has no early return, so the app is counted as rated after it.
            Util.sendEmail(context)
        }
        SharedPreferenceHelper.storeBoolean("Rate", true)
        // The view model is scoped to the activity, so any screen of the activity that observes
        // dialogMessageEvent receives this event.
        ViewModelProvider(requireActivity())[MainViewModel::class.java].dialogMessageEvent.value =
            DialogMessageEvent("ON_RATE_APP_CLICK")
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Takes no arguments, so the dialog starts with no rating picked.
         */
        fun newInstance(): RateAppDialog = RateAppDialog()
    }
}
