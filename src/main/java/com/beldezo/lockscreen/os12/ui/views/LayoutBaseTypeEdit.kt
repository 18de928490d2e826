package com.beldezo.lockscreen.os12.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Base of the lock-screen editor's background panels: they open their option sheets (bottom
 * sheets inflated from view stubs) one at a time.
 */
open class LayoutBaseTypeEdit(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The bottom-sheet behaviour of the sheet inside container (container itself or its first
     * descendant laid out with one), starting hidden.
     */
    fun initSheet(container: View): BottomSheetBehavior<*>? {
        val sheet = findSheet(container) ?: return null
        val behaviour = BottomSheetBehavior.from(sheet)
        behaviour.isHideable = true
        behaviour.state = BottomSheetBehavior.STATE_HIDDEN
        return behaviour
    }

    private fun findSheet(view: View): View? {
        val params = view.layoutParams
        if (params is CoordinatorLayout.LayoutParams && params.behavior is BottomSheetBehavior<*>) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findSheet(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    fun showBottomSheet(behaviour: BottomSheetBehavior<*>?) {
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideBottomSheet(behaviour: BottomSheetBehavior<*>?) {
        behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
