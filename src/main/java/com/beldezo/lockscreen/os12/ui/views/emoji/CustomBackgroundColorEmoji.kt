/*
 * Builds its views in code: a close button, a row with the custom-colour button beside a
 * horizontal swatch list, and a gradient slider underneath. All state lives in colorVibration. A
 * swatch tap sets both its primary and current colour to the swatch and puts the slider at its
 * bright end, while a slider move changes only colorCurrent. Each tap and slider move sends a
 * cloneValue() of that state to the listener; setColorVibration and setColorPrimary do not call
 * onChangeColor themselves. The slider's gradient is rebuilt from the primary colour each time the
 * primary is set.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.repository.ColorRepository
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorDefaultAdapter
import com.beldezo.lockscreen.os12.utils.Util

/**
 * Background-colour sheet of the emoji and colour editors: a row of swatches (the picked one is the
 * colour's primary), a custom-colour button and a slider from a dark shade of the primary colour
 * to the colour itself, which gives the colour shown (colorCurrent).
 */
class CustomBackgroundColorEmoji(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until setIListenerBackground is called, so taps and slider moves before then report to
     * nobody.
     */
    private var iListenerBackground: IListenerBackgroundColor? = null
    private var colorVibration = ColorVibration("#FFFFFF", "#FFFFFF")
    private val imClose = ImageView(context)
    private val imCustomColor = ImageView(context)
    private val rvColor = RecyclerView(context)
    private val seekBar = GradientSeekBar(context, null)
    private val adapter: ColorDefaultAdapter

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#1C1C1E"))
        val padding = Util.dpToPx(16)
        setPadding(padding, padding / 2, padding, padding)

        imClose.setImageResource(R.drawable.bindings_icon)
        imClose.setOnClickListener { iListenerBackground?.onDismiss() }
        addView(imClose, LayoutParams(Util.dpToPx(40), Util.dpToPx(40)).apply { gravity = Gravity.END })

        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        imCustomColor.setImageResource(R.drawable.bindings_icon)
        imCustomColor.setOnClickListener { iListenerBackground?.onShowCustomColor() }
        row.addView(imCustomColor, LayoutParams(Util.dpToPx(40), Util.dpToPx(40)))
        // The adapter starts with the initial primary selected; a tap goes through
        // setColorPrimary, so the swatch becomes the primary at full strength, and only then is
        // the listener told.
        adapter = ColorDefaultAdapter(ColorRepository.getListColorCustom(), colorVibration.colorPrimary,
            object : ColorDefaultAdapter.OnColorClickListener {
                override fun onColorClick(color: String) {
                    setColorPrimary(color)
                    iListenerBackground?.onChangeColor(colorVibration.cloneValue())
                }
            })
        rvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvColor.adapter = adapter
        row.addView(rvColor, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Starts at the bright end to match the initial state, where colorCurrent equals
        // colorPrimary.
        seekBar.offset = 1f
        seekBar.listener = { _, argb ->
            colorVibration.colorCurrent = Util.getStringColor(argb).replaceRange(1, 3, "")
            iListenerBackground?.onChangeColor(colorVibration.cloneValue())
        }
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
    }

    fun setIListenerBackground(listener: IListenerBackgroundColor) {
        iListenerBackground = listener
    }

    /** Shows the colour: its primary as the picked swatch, the slider at the shade shown. */
    fun setColorVibration(color: ColorVibration) {
        colorVibration = color.cloneValue()
        adapter.setSelectedColor(color.colorPrimary)
        updateSeekBar()
        seekBar.offset = offsetOf(color)
    }

    /** A new primary colour, shown at full strength. */
    fun setColorPrimary(color: String) {
        colorVibration = ColorVibration(color, color)
        adapter.setSelectedColor(color)
        updateSeekBar()
        seekBar.offset = 1f
    }

    private fun updateSeekBar() {
        val primary = parse(colorVibration.colorPrimary)
        // The dark end mixes DARKEST of black into the primary, keeping 40% of each channel: a
        // channel of 200 becomes 80, so the slider runs from that shade up to the primary itself.
        seekBar.setColors(ColorUtils.blendARGB(primary, Color.BLACK, DARKEST), primary)
    }

    /** Where colorCurrent lies between the darkest shade (0) and the primary colour (1). */
    private fun offsetOf(color: ColorVibration): Float {
        val primary = parse(color.colorPrimary)
        val current = parse(color.colorCurrent)
        val lumPrimary = ColorUtils.calculateLuminance(primary)
        val lumDark = ColorUtils.calculateLuminance(ColorUtils.blendARGB(primary, Color.BLACK, DARKEST))
        // If the dark end is at least as bright as the primary (a black primary gives zero for
        // both), the division below would be by zero or negative, so the slider goes to 1.
        if (lumPrimary <= lumDark) return 1f
        // Linear in luminance: with lumPrimary 0.8, lumDark 0.1 and a current luminance of 0.45
        // the offset is 0.35 / 0.7 = 0.5; a current colour brighter than the primary clamps to 1.
        return ((ColorUtils.calculateLuminance(current) - lumDark) / (lumPrimary - lumDark)).toFloat().coerceIn(0f, 1f)
    }

    private fun parse(color: String): Int = try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        // Text that Color.parseColor cannot read counts as white, so a bad saved colour does not
        // throw here.
        Color.WHITE
    }

    interface IListenerBackgroundColor {
        fun onChangeColor(color: ColorVibration)
        fun onShowCustomColor()
        fun onDismiss()
    }

    companion object {
        private const val DARKEST = 0.6f
    }
}
