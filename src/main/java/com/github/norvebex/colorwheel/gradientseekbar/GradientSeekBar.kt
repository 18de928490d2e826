/*
 * The thumb's colour is a blend of the two end colours by offset. Setting startColor, endColor or
 * offset redraws the view, and offset is clamped to 0..1 when set. Touch converts the finger's x
 * into an offset over the same track onDraw uses, then reports it to listener.
 */
package com.github.norvebex.colorwheel.gradientseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.github.norvebex.colorwheel.utils.ensureWithinRange

/**
 * Horizontal bar filled with a gradient from startColor to endColor and a round thumb at offset
 * (0 = start, 1 = end). Dragging or tapping moves the thumb and reports the offset with the colour
 * under the thumb.
 */
open class GradientSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val barRect = RectF()

    var startColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    var endColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var offset: Float = 0f
        set(value) {
            field = ensureWithinRange(value, 0f, 1f)
            invalidate()
        }

    /** The colour at the thumb. */
    val argb: Int
        get() = ColorUtils.blendARGB(startColor, endColor, offset)

    /**
     * Called with the offset and blended colour after each touch that moves the thumb. Setting
     * offset in code does not call it.
     */
    var listener: ((Float, Int) -> Unit)? = null

    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    /** The bar runs from fully transparent to the opaque colour. */
    fun setTransparentToColor(color: Int) {
        // Alpha 0 and 255 of the same RGB, so offset 0.5 gives a thumb of about half opacity.
        setColors(ColorUtils.setAlphaComponent(color, 0), ColorUtils.setAlphaComponent(color, 255))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height from the parent, the bar asks for 32 dp, e.g. 96 px at density
        // 3. The width follows the parent's spec.
        val defaultHeight = (32 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    private val thumbRadius: Float
        get() = (height - paddingTop - paddingBottom) / 2f

    override fun onDraw(canvas: Canvas) {
        val radius = thumbRadius
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val centerY = paddingTop + radius
        // The track is as tall as the thumb radius, with corners of that half-height that round
        // off its ends.
        val barHalf = radius / 2f
        barRect.set(left, centerY - barHalf, right, centerY + barHalf)
        barPaint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(barRect, barHalf, barHalf, barPaint)

        // Uses the same mapping as the touch code. With left 16 and right 216, offset 0.25 puts
        // the thumb at x = 66.
        val thumbX = left + (right - left) * offset
        thumbPaint.color = argb
        thumbStrokePaint.strokeWidth = radius / 5f
        canvas.drawCircle(thumbX, centerY, radius * 0.8f, thumbPaint)
        canvas.drawCircle(thumbX, centerY, radius * 0.8f, thumbStrokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a scrolling parent from taking over the drag until the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val left = paddingLeft + thumbRadius
                val right = width - paddingRight - thumbRadius
                // A view too narrow to fit two thumb radii has no track, so the touch is consumed
                // without change.
                if (right > left) {
                    // The ratio falls outside 0..1 when the finger passes an end. The setter
                    // clamps it before listener sees it.
                    offset = (event.x - left) / (right - left)
                    listener?.invoke(offset, argb)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
