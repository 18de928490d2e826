/*
 * Draws a colour wheel as a hue sweep overlaid by a white radial fade, and keeps the picked colour
 * in hsv. Touches are turned into polar coordinates around the padded centre: the angle becomes
 * hue, and distance over radius becomes saturation, capped at 1, so touches outside the wheel pick
 * its rim. pick writes hsv, redraws and reports color to listener, while setColor writes hsv
 * without reporting. The wheel shader is rebuilt in onSizeChanged because it depends on the centre
 * and radius.
 */
package com.beldezo.lockscreen.os12.ui.views.color

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Custom colour picker: a hue/saturation wheel (hue by angle, saturation by distance from the
 * centre, full brightness) with a thumb on the picked colour. Touches move the thumb and report
 * the colour; the touch state (down / up) is reported separately.
 */
class ContainerColor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    /**
     * Brightness stays 1, so setColor drops the brightness of its input. For example, dark red
     * #800000 comes back as #FF0000.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private var listener: ((Int) -> Unit)? = null
    private var iTouch: ((Boolean) -> Unit)? = null

    val color: Int
        get() = Color.HSVToColor(hsv)

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setiTouch(iTouch: (Boolean) -> Unit) {
        this.iTouch = iTouch
    }

    /** Puts the thumb on the hue and saturation of the given colour. */
    fun setColor(color: Int) {
        val values = FloatArray(3)
        Color.colorToHSV(color, values)
        hsv[0] = values[0]
        hsv[1] = values[1]
        hsv[2] = 1f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height follows the measured width when the height spec allows it, so the view is square
        // unless its height is fixed.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec))
    }

    /**
     * Half of the smaller padded side, so the wheel fits a non-square view; it is zero or negative
     * before layout, which the callers check.
     */
    private val radius: Float
        get() = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f

    private val centerX: Float
        get() = paddingLeft + (width - paddingLeft - paddingRight) / 2f

    private val centerY: Float
        get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (radius <= 0f) return
        // Seven stops at 0, 300, 240 … 60, 0 degrees: hue decreases around the sweep, and the last
        // stop repeats red to close the circle.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360f - it * 60f) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(centerX, centerY, hues, null)
        // Opaque white at the centre fades to transparent white at the rim and is drawn over the
        // hues, so saturation rises with distance.
        val saturation = RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        val r = radius
        if (r <= 0f) return
        canvas.drawCircle(centerX, centerY, r, wheelPaint)
        // Screen angles grow clockwise, hues anticlockwise.
        val angle = Math.toRadians(-hsv[0].toDouble())
        // For example, hue 90 and saturation 0.5 on radius 200 place the thumb 100 px straight
        // above the centre.
        val distance = hsv[1] * r
        val x = centerX + (distance * cos(angle)).toFloat()
        val y = centerY + (distance * sin(angle)).toFloat()
        // The thumb's radius is a tenth of the wheel radius, and its white ring is a third of that
        // wide.
        val thumb = r / 10f
        thumbPaint.color = color
        thumbStrokePaint.strokeWidth = thumb / 3f
        canvas.drawCircle(x, y, thumb, thumbPaint)
        canvas.drawCircle(x, y, thumb, thumbStrokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking the gesture while the thumb is dragged;
                // released again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                iTouch?.invoke(true)
                pick(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> pick(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // The final position is picked before iTouch(false), so listener already has the
                // last colour when the end of the touch is reported.
                pick(event.x, event.y)
                iTouch?.invoke(false)
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    private fun pick(x: Float, y: Float) {
        val r = radius
        if (r <= 0f) return
        val dx = x - centerX
        val dy = y - centerY
        // Negated because screen y grows downward. For example, a touch straight above the centre
        // gives atan2 = -90°, which becomes hue 90, matching onDraw.
        var hue = Math.toDegrees(-atan2(dy, dx).toDouble()).toFloat()
        // atan2 spans -180..180 degrees, shifted here to 0..360; for example, -90 becomes 270.
        if (hue < 0) hue += 360f
        hsv[0] = hue
        // For example, a touch 150 px from the centre on radius 100 gives saturation 1.
        hsv[1] = min(hypot(dx, dy) / r, 1f)
        invalidate()
        listener?.invoke(color)
    }
}
