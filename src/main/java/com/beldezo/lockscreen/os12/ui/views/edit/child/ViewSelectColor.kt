/*
 * Row of seven fixed solid colour swatches plus a gradient card. The chosen swatch is marked by
 * showing its border image and shrinking its card to 0.85. Tapping a solid swatch moves the mark
 * through setCurrentColor and reports the colour int through iSelectColor, while assigning color
 * moves the mark without any callback. Any colour outside the seven clears every solid mark, and
 * the gradient card is only marked by setSelectGradient.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.child

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.beldezo.lockscreen.os12.databinding.ViewSelectColorBinding
import com.beldezo.lockscreen.os12.utils.ViewHelper

class ViewSelectColor : ConstraintLayout {
    lateinit var binding: ViewSelectColorBinding
    /**
     * Order matters: the previous colour's border is hidden first and then the new one is shown,
     * so picking the same colour twice ends marked.
     */
    private fun setCurrentColor(currentColor: Int) {
        setOldColor(this.currentColor)
        this.currentColor = currentColor
        showBorderImage(this.currentColor, true)
    }

    private fun setOldColor(oldColor: Int) {
        this.oldColor = oldColor
        showBorderImage(this.oldColor, false)
    }

    private var oldColor = Color.parseColor("#FFFFFF")
    /**
     * Initial white matches none of the seven swatches, so the first selection's unmark step falls
     * into the clear-all branch.
     */
    private var currentColor: Int = Color.parseColor("#FFFFFF")
    /**
     * The initializer writes the backing field directly, so the setter and its binding access run
     * only on later assignments; those move the mark but never call iSelectColor.
     */
    var color = Color.parseColor("#FFFFFF")
        set(value) {
            field = value
            setCurrentColor(value)
        }

    interface ISelectColor {
        fun selectColor(color: Int)
        fun clickGradient()
    }

    private fun showBorder(imageView: ImageView, it: MaterialCardView, isShow: Boolean) {
        imageView.visibility = if (isShow) View.VISIBLE else View.GONE
        it.scaleX = if (isShow) 0.85f else 1f
        it.scaleY = if (isShow) 0.85f else 1f

    }

    private fun showBorderImage(currentColor: Int, isShow: Boolean) {
        // Color.parseColor is case-insensitive, so mixed-case hex such as #Cd3041 gives the same
        // int the click handlers pass. Only the seven solid swatches are handled here; the
        // gradient card is never touched.
        if (currentColor == Color.parseColor("#000000")) {
            showBorder(binding.imgBorder000000, binding.cv000000, isShow)
        } else if (currentColor == Color.parseColor("#212121")) {
            showBorder(binding.imgBorder212121, binding.cv212121, isShow)
        } else if (currentColor == Color.parseColor("#Cd3041")) {
            showBorder(binding.imgBorderCd3041, binding.cvCd3041, isShow)
        } else if (currentColor == Color.parseColor("#Cf1310")) {
            showBorder(binding.imgBorderCf1310, binding.cvCf1310, isShow)
        } else if (currentColor == Color.parseColor("#4e4e4e")) {
            showBorder(binding.imgBorder4e4e4e, binding.cv4e4e4e, isShow)
        } else if (currentColor == Color.parseColor("#Ef5b5d")) {
            showBorder(binding.imgBorderEf5b5d, binding.cvEf5b5d, isShow)
        } else if (currentColor == Color.parseColor("#fbab9c")) {
            showBorder(binding.imgBorderFbab9c, binding.cvFbab9c, isShow)
        } else {
            // Unknown colours ignore isShow and clear every solid swatch, for example the initial
            // white or the transparent value from setSelectGradient.
            showBorder(binding.imgBorder000000, binding.cv000000, false)
            showBorder(binding.imgBorder212121, binding.cv212121, false)
            showBorder(binding.imgBorderCd3041, binding.cvCd3041, false)
            showBorder(binding.imgBorderCf1310, binding.cvCf1310, false)
            showBorder(binding.imgBorder4e4e4e, binding.cv4e4e4e, false)
            showBorder(binding.imgBorderEf5b5d, binding.cvEf5b5d, false)
            showBorder(binding.imgBorderFbab9c, binding.cvFbab9c, false)

        }
    }

    var iSelectColor: ISelectColor? = null

    fun setSelectGradient() {
        // #00FFFFFF matches no swatch, so this clears all seven solid marks; currentColor is left
        // unchanged, so a later solid pick still unmarks that colour first.
        showBorderImage(Color.parseColor("#00FFFFFF"), false)
        showBorder(binding.imgBorderGradient, binding.cvGradient, true)
    }

    constructor(context: Context) : super(context) {
        binding = ViewSelectColorBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSelectColorBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewSelectColorBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        initListener()
    }

    /**
     * Each solid swatch handler follows the same steps: it calls ViewHelper.preventTwoClick with
     * the tapped card and 600, moves the mark, then reports currentColor. Tapping black after red,
     * for instance, unmarks red, marks black and sends black's int.
     */
    private fun initListener() {
        binding.cv000000.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#000000"))
            iSelectColor?.selectColor(currentColor)
        }
        binding.cv212121.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#212121"))
            iSelectColor?.selectColor(currentColor)
        }
        binding.cvCd3041.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#Cd3041"))
            iSelectColor?.selectColor(currentColor)
        }
        binding.cvCf1310.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#Cf1310"))
            iSelectColor?.selectColor(currentColor)
        }
        binding.cv4e4e4e.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#4e4e4e"))
            iSelectColor?.selectColor(currentColor)

        }
        binding.cvEf5b5d.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#Ef5b5d"))
            iSelectColor?.selectColor(currentColor)

        }
        binding.cvFbab9c.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            setCurrentColor(Color.parseColor("#fbab9c"))
            iSelectColor?.selectColor(currentColor)

        }
        // The gradient tap only notifies iSelectColor and leaves all marks unchanged;
        // setSelectGradient draws its border.
        binding.cvGradient.setOnClickListener { it ->
            ViewHelper.preventTwoClick(it, 600)
            iSelectColor?.clickGradient()
        }
    }
}
