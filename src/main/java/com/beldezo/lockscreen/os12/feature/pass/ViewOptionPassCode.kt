/*
 * Shows a panel for choosing a four- or six-digit passcode. Tapping the background or cancel only
 * hides the panel. Tapping an option hides it first, so onSelectedListener receives onHide before
 * the matching selection callback.
 */
package com.beldezo.lockscreen.os12.feature.pass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.databinding.LayoutOptionPassCodeInLockBinding

class ViewOptionPassCode : ConstraintLayout {
    private val binding = LayoutOptionPassCodeInLockBinding.inflate(LayoutInflater.from(context), this, true)

    var onSelectedListener: OnSelectedListener? = null

    interface OnSelectedListener {
        fun onSelected4Number()
        fun onSelected6Number()
        fun onHide()
    }

    /**
     * This is the only constructor, so the view can be created only with attributes, as from a
     * layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.container.setOnClickListener {
            onHide()
        }
        binding.tvCancel.setOnClickListener {
            onHide()
        }
        binding.tv4Number.setOnClickListener {
            onHide()
            onSelectedListener?.onSelected4Number()
        }
        binding.tv6Number.setOnClickListener {
            onHide()
            onSelectedListener?.onSelected6Number()
        }
    }

    fun onHide() {
        visibility = GONE
        onSelectedListener?.onHide()
    }

    /**
     * Hides the panel without calling onSelectedListener.onHide.
     */
    fun onHideNoAnimate() {
        visibility = GONE
    }

    fun onShow() {
        visibility = VISIBLE
    }
}
