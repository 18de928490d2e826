/*
 * Holds the selected font and colour in two fields and reports changes to one
 * OnChangeValueFontColor set through setISeekBar. Font taps store the font and forward it. Swatch
 * taps parse the hex string, retint the slider from transparent to that colour, and send offset,
 * font and colour together. Slider moves send the same triple from the current fields. setFont,
 * setColor and setOffset push saved values into the fields and views.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.child

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beldezo.lockscreen.os12.databinding.BottomSheetFontBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorFontAdapter
import com.beldezo.lockscreen.os12.ui.main.edit_lock.OnChangeValueFontColor
import com.beldezo.lockscreen.os12.utils.Util

/**
 * The clock sheet of the lock-screen editor: font row, colour swatches (with a custom-colour cell)
 * and an opacity slider from transparent to the colour. Changes go to iSeekBar.
 */
class ViewSelectFontColor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = BottomSheetFontBinding.inflate(LayoutInflater.from(context), this, true)
    private var iSeekBar: OnChangeValueFontColor? = null
    /**
     * Font 8 and white until setFont or setColor runs; a slider move before then reports these
     * values.
     */
    private var font = 8
    private var color = Color.WHITE
    private val colorAdapter: ColorFontAdapter

    init {
        binding.viewSelectFont.iSelectFont = object : ViewSelectFont.ISelectFont {
            override fun selectFont(font: Int) {
                this@ViewSelectFontColor.font = font
                iSeekBar?.onSetFontSelect(font)
            }
        }
        // The selected swatch starts from the initial white colour field.
        colorAdapter = ColorFontAdapter(LIST_COLOR, Util.getStringColor(color), object : ColorFontAdapter.OnColorFontListener {
            override fun onColorClick(color: String) {
                this@ViewSelectFontColor.color = Color.parseColor(color)
                binding.customSeekBar.setTransparentToColor(this@ViewSelectFontColor.color)
                // The offset is read from the slider, so changing colour keeps the current
                // opacity.
                iSeekBar?.onSetOffset(binding.customSeekBar.offset, font, this@ViewSelectFontColor.color)
            }

            override fun onCustomColorClick() {
                // The custom cell only notifies the owner; no colour changes here.
                iSeekBar?.onShowCustomColor()
            }
        }, binding.rvColor)
        binding.rvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColor.adapter = colorAdapter
        binding.customSeekBar.listener = { offset, _ -> iSeekBar?.onSetOffset(offset, font, color) }
        // Hides the sheet this view sits in directly. BottomSheetBehavior.from throws if that
        // parent has no bottom-sheet behaviour; if the parent is not a View, nothing happens.
        binding.imClosed.setOnClickListener {
            (parent as? View)?.let { sheet -> BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_HIDDEN }
        }
    }

    fun setISeekBar(listener: OnChangeValueFontColor) {
        iSeekBar = listener
    }

    fun setFont(font: Int) {
        this.font = font
        binding.viewSelectFont.font = font
    }

    fun setColor(color: Int) {
        this.color = color
        binding.customSeekBar.setTransparentToColor(color)
        // Alpha is masked off and the rest formatted as six hex digits to match the swatch
        // strings. For example, 0xFFFF3B30 gives "#FF3B30".
        colorAdapter.setSelectedColor(String.format("#%06X", 0xFFFFFF and color))
    }

    fun setOffset(offset: Float) {
        binding.customSeekBar.offset = offset
    }

    /** Keeps the sheet's last row above the navigation bar and the banner (heightAds px). */
    fun setHeightSpBottom(heightAds: Int) {
        // For example, a 48 px banner makes the space the navigation-bar height plus 8 dp plus 48
        // px.
        binding.spaceBottom.layoutParams.height = Util.getHeightNav(context) + Util.dpToPx(8) + heightAds
        binding.spaceBottom.requestLayout()
    }

    companion object {
        private val LIST_COLOR = arrayListOf(
            "#FFFFFF", "#000000", "#FF3B30", "#FF9500", "#FFCC00", "#34C759", "#00C7BE", "#007AFF", "#5856D6", "#AF52DE", "#FF2D55"
        )
    }
}
