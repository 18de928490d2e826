/*
 * Lets the user pick a custom colour and reports the outcome to an attached IListenerCustomColor.
 * The embedded containerColor picker drives the flow: each pick is stored in newColor and
 * forwarded through onColorChange, and the back button dismisses with that newest colour. Whether
 * the picker is being touched is read through isTouchCustomColor.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.child

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.databinding.LayoutSelectCustomColorBinding
import com.beldezo.lockscreen.os12.utils.ViewHelper

class ViewSelectCustomColor : ConstraintLayout {

    /**
     * Both colours start white, so pressing back before any pick dismisses with white.
     */
    var originalColor = Color.WHITE
    var newColor = Color.WHITE
    lateinit var binding: LayoutSelectCustomColorBinding

    var iListener: IListenerCustomColor? = null

    constructor(context: Context) : super(context) {
        binding = LayoutSelectCustomColorBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutSelectCustomColorBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutSelectCustomColorBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    val isTouchCustomColor: Boolean
        get() {
            return isTouch
        }

    private fun initView() {
        // This runs inside the constructor, so the picker always starts at white; assigning
        // originalColor later does not recolour it.
        binding.containerColor.setColor(originalColor)
        binding.containerColor.setiTouch { touch ->
            isTouch = touch
        }
        binding.imBackCstomColor.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListener?.dismiss(newColor)
        }
        binding.imClosed.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListener?.dismiss(originalColor)
        }
        // newColor is updated before the listener is notified, so a later back press commits the
        // latest picked colour.
        binding.containerColor.setListener { color ->
            newColor = color
            iListener?.onColorChange(color)
        }
        binding.imClosed.setOnClickListener {
            ViewHelper.preventTwoClick(it, 600)
            iListener?.closed()
        }
    }

    private var isTouch = false

    interface IListenerCustomColor {
        fun onColorChange(currentColor: Int)
        fun dismiss(currentColor: Int)
        fun closed()
    }
}
