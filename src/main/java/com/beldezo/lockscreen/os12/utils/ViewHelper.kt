package com.beldezo.lockscreen.os12.utils

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ViewHelper {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** Disables [view] for [duration] ms so a quick second tap does nothing. */
    fun preventTwoClick(view: View, duration: Long) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, duration)
    }

    /** True when at least 500 ms passed since the last accepted call (then this call counts). */
    fun checkTime(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    /** Opens the dialog's sheet fully, as high as its content. */
    fun setUpWrapHeight(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = it
        }
        setUpWrapHeight(dialog.behavior)
    }

    /** The sheet sizes to its content and opens expanded, skipping the collapsed state. */
    fun setUpWrapHeight(behavior: BottomSheetBehavior<*>) {
        behavior.isFitToContents = true
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
