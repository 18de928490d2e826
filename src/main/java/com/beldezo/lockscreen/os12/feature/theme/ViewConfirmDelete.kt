/*
 * Full-screen confirmation overlay for deleting a theme: onShow makes it visible, and a tap on the
 * backdrop, Cancel or Delete hides it. Only Delete notifies iListenerDelete, and it does so after
 * hiding.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.databinding.DialogDeleteThemeInLockBinding

@SuppressLint("ClickableViewAccessibility")
class ViewConfirmDelete(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    interface IListenerDelete {
        fun onConfirmDelete()
    }

    private val binding =
        DialogDeleteThemeInLockBinding.inflate(LayoutInflater.from(context), this, true)
    var iListenerDelete: IListenerDelete? = null

    init {
        binding.container.setOnClickListener {
            onHide()
        }
        binding.tvCancel.setOnClickListener {
            onHide()
        }
        // Hiding happens before the callback, so the listener sees the overlay already gone.
        binding.tvDelete.setOnClickListener {
            onHide()
            iListenerDelete?.onConfirmDelete()
        }
    }

    fun onShow() {
        visibility = View.VISIBLE

    }

    /**
     * Both hide methods simply set GONE; neither runs an animation.
     */
    fun onHide() {
        visibility = View.GONE

    }

    fun onHideNoAnimate() {
        visibility = View.GONE
    }
}
