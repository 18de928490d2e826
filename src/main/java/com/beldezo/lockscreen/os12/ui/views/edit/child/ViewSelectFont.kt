/*
 * Shows a set of font samples and borders the one that matches the numeric font index. Tapping a
 * sample assigns font through clickFont and then notifies ISelectFont. The font setter removes the
 * border from the previously chosen sample, remembers the new index in oldFont and borders the new
 * sample. Assigning font from outside moves the highlight without notifying the listener.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.child

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ViewSelectFontBinding
import com.beldezo.lockscreen.os12.utils.ViewHelper

class ViewSelectFont : LinearLayout {

    private lateinit var binding: ViewSelectFontBinding

    /**
     * The initializer does not run the setter, so no sample is bordered until font is assigned.
     * Indices 7 and 8 both map to the SF Pro Round sample.
     */
    var font = 8
        set(value) {
            // Order matters: unSelectOldFont still needs the previous index in oldFont. For
            // example, going from 2 to 5 clears Digital7, stores 5 and then borders StarForge.
            // Assigning the same value clears and restores the same view, so it stays bordered.
            field = value
            unSelectOldFont()
            oldFont = field
            initSelectFont()
        }
    /**
     * -1 matches no branch, so the first assignment only adds a border.
     */
    private var oldFont = -1
    var iSelectFont: ISelectFont? = null

    constructor(context: Context?) : super(context) {
        binding = ViewSelectFontBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initListener()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSelectFontBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initListener()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewSelectFontBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initListener()
    }

    private fun clickFont(font: Int) {
        // The value is assigned first so the highlight is already moved when selectFont is called.
        this.font = font
        iSelectFont?.selectFont(font)
    }

    /**
     * Index values do not follow view order: SfProRoundBold sends 7, StarForge 5 and LucyGlitch 6.
     * These must stay in step with the branches in initSelectFont and unSelectOldFont. Every
     * handler first calls preventTwoClick with 600 before applying the font.
     */
    private fun initListener() {
        binding.let {
            it.fontLobsterRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(0)
            }
            it.tvFontMolleRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(1)
            }
            it.tvFontDigital7Regular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(2)
            }
            it.tvFontPaccoRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(3)
            }
            it.tvFontRajdhaniRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(4)
            }
            it.tvFontSfProRoundBold.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(7)
            }
            it.tvFontStarForgeRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(5)
            }
            it.fontLucyGlitchRegular.setOnClickListener { v ->
                ViewHelper.preventTwoClick(
                    v, 600
                )
                clickFont(6)
            }
        }
    }

    private fun initSelectFont() {
        // An index outside 0..8 matches no branch, so nothing is bordered.
        when (font) {
            0 -> binding.fontLobsterRegular.showBorder(true)
            1 -> binding.tvFontMolleRegular.showBorder(true)
            2 -> binding.tvFontDigital7Regular.showBorder(true)
            3 -> binding.tvFontPaccoRegular.showBorder(true)
            4 -> binding.tvFontRajdhaniRegular.showBorder(true)
            5 -> binding.tvFontStarForgeRegular.showBorder(true)
            6 -> binding.fontLucyGlitchRegular.showBorder(true)
            7, 8 -> binding.tvFontSfProRoundBold.showBorder(true)
        }
    }

    private fun TextView.showBorder(isShow: Boolean) {
        // The highlight is only a swap of background drawable between the primary and white curved
        // strokes.
        this.setBackgroundResource(if (isShow) R.drawable.bg_stroke_curved_primary_2 else R.drawable.bg_stroke_curved_white_2)
    }

    private fun unSelectOldFont() {
        // This mirrors initSelectFont branch for branch, so any index bordered there is cleared
        // here.
        when (oldFont) {
            0 -> binding.fontLobsterRegular.showBorder(false)
            1 -> binding.tvFontMolleRegular.showBorder(false)
            2 -> binding.tvFontDigital7Regular.showBorder(false)
            3 -> binding.tvFontPaccoRegular.showBorder(false)
            4 -> binding.tvFontRajdhaniRegular.showBorder(false)
            5 -> binding.tvFontStarForgeRegular.showBorder(false)
            6 -> binding.fontLucyGlitchRegular.showBorder(false)
            7, 8 -> binding.tvFontSfProRoundBold.showBorder(false)
        }
    }

    interface ISelectFont {
        fun selectFont(font: Int)
    }
}
