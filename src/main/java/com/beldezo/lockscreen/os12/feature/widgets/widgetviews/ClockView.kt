/*
 * Draws an analogue clock face: a white disc, the twelve numerals, hour, minute and second hands
 * from the current time, and a two-tone centre dot. Radius and fonts are set up on the first
 * onDraw, since radius comes from width and height, which are only known after layout; a later
 * size change keeps the first radius. All steps share one Paint and one Rect. Each step sets the
 * colour and style it needs. The hands take their length from the Rect left by the last numeral
 * measured.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.compat2.SystemApiCompat
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.utils.Util
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ClockView : View {

    /**
     * Gap between the numeral ring and the view edge, set in init as numeralSpacing (0 here) plus
     * 28dp.
     */
    private var padding = 0
    private var numeralSpacing = 0
    private var handTruncation = 0
    private var hourHandTruncation = 0
    private var radius = 0
    private lateinit var paint: Paint
    private var isInit = false
    /**
     * Drawn in this order, so rect ends up holding the bounds of "12", which drawHandLine uses to
     * size the hands.
     */
    private var numbers = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    private var rect = Rect()

    private var typeface: Typeface? = null
    private var textSize = 10f

    /**
     * Pixel sizes fixed at construction, used for the disc inset, the stroke width and the centre
     * dot radii.
     */
    private var size15dp = 0
    private var size4dp = 0
    private var size2dp = 0

    constructor(context: Context) : super(context) {
        size15dp = Util.dpToPx(15)
        size4dp = Util.dpToPx(4)
        size2dp = Util.dpToPx(2)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        size15dp = Util.dpToPx(15)
        size4dp = Util.dpToPx(4)
        size2dp = Util.dpToPx(2)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        size15dp = Util.dpToPx(15)
        size4dp = Util.dpToPx(4)
        size2dp = Util.dpToPx(2)
    }

    private fun drawCircle(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL;
        paint.isAntiAlias = true
        // radius + padding equals half the shorter side, so the disc leaves a 15dp margin inside
        // the square.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (radius + padding - size15dp).toFloat(),
            paint
        )
    }

    private fun drawHandLine(
        canvas: Canvas,
        loc: Double,
        isHour: Boolean,
        isSecond: Boolean
    ) {
        // loc is in minute units (0–60). Multiplying by π/30 gives the angle over a full turn, and
        // subtracting π/2 puts 0 at twelve o'clock. For example, loc 15 gives angle 0, pointing
        // right at three.
        val angle = Math.PI * loc / 30 - Math.PI / 2
        // The hour hand stops short of the numeral ring by the width of "12"; the minute and
        // second hands reach half that width beyond it.
        val handRadius: Int = if (isHour) {
            radius - rect.width()
        } else {
            radius + rect.width() / 2
        }

        when {
            isSecond -> {
                paint.strokeWidth = size2dp.toFloat()
                paint.strokeCap = Paint.Cap.ROUND

                paint.color = ContextCompat.getColor(context, R.color.colorSecond)
                // The second hand starts a fifth of its length behind the centre, giving it a
                // short tail.
                canvas.drawLine(
                    (width / 2 - handRadius * cos(angle) / 5).toFloat(), (
                            height / 2 - handRadius * sin(angle) / 5).toFloat(),
                    (width / 2 + handRadius * cos(angle)).toFloat(),
                    (height / 2 + handRadius * sin(angle)).toFloat(),
                    paint
                )
            }
            else -> {
                paint.strokeWidth = size2dp.toFloat()
                paint.strokeCap = Paint.Cap.ROUND

                paint.color = ContextCompat.getColor(context, R.color.colorSys)
                canvas.drawLine(
                    width / 2f, height / 2f,
                    (width / 2 + handRadius * cos(angle)).toFloat(),
                    (height / 2 + handRadius * sin(angle)).toFloat(),
                    paint
                )
            }
        }

    }

    private fun drawHands(canvas: Canvas) {
        val c: Calendar = Calendar.getInstance()
        var hour = c.get(Calendar.HOUR_OF_DAY).toFloat()
        // Folds 24-hour time into 0–12. Noon stays 12, which gives the same angle as 0.
        hour = if (hour > 12) hour - 12 else hour
        // Hour position in minute units is (hour + minutes/60) × 5. For example, 3:30 gives 17.5,
        // halfway between the 3 and the 4.
        drawHandLine(canvas, ((hour + c.get(Calendar.MINUTE) / 60f) * 5f).toDouble(), true, false)
        drawHandLine(canvas, c.get(Calendar.MINUTE).toDouble(), false, false)
        drawHandLine(canvas, c.get(Calendar.SECOND).toDouble(), false, true)
        // Each draw schedules another one half a second later, so the second hand keeps moving
        // while the view is drawn (not every frame).
        postInvalidateDelayed(500)
    }

    private fun drawNumeral(canvas: Canvas) {
        paint.color = Color.BLACK
        paint.textSize = textSize

        paint.typeface = typeface

        for (number in numbers) {
            val tmp = number.toString()
            paint.getTextBounds(tmp, 0, tmp.length, rect)
            // Angle 0 points at three o'clock, so subtracting 3 moves each number to its slot. For
            // example, 12 gives π/6 × 9 = 3π/2, straight up.
            val angle = Math.PI / 6 * (number - 3)
            // Centres the text on its slot: half its width to the left, and half its height down
            // because drawText places the baseline.
            val x = (width / 2 + cos(angle) * radius - rect.width() / 2).toFloat()
            val y = (height / 2 + sin(angle) * radius + rect.height() / 2).toFloat()

            canvas.drawText(tmp, x, y, paint)
        }
    }

    /**
     * A 4dp black dot with a 2dp dot in the second-hand colour on top, drawn after the hands so it
     * covers where they meet.
     */
    private fun drawPointCenter(canvas: Canvas) {
        paint.style = Paint.Style.FILL;
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        canvas.drawCircle(width / 2f, height / 2f, size4dp.toFloat(), paint)

        paint.color = ContextCompat.getColor(context, R.color.colorSecond)
        canvas.drawCircle(width / 2f, height / 2f, size2dp.toFloat(), paint)
    }

    private fun init() {
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f, resources.displayMetrics
        )

        // On API 26+ the font comes from SystemApiCompat, otherwise from the bundled resource. Any
        // failure leaves typeface null, which Paint treats as the default face.
        try {
            typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SystemApiCompat.getFont(resources)
            } else ResourcesCompat.getFont(context, R.font.roboto_mono_bold)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        paint = Paint()
        padding = numeralSpacing + Util.dpToPx(28)
        // Reads the laid-out size, which is why init runs from onDraw rather than from a
        // constructor.
        val min = min(height, width)
        radius = min / 2 - padding
        handTruncation = min / 20
        hourHandTruncation = min / 7
    }

    /** Square: as high as the cell is wide, whatever height the row offers. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // The flag is never reset, so init runs once and radius stays based on the first drawn
        // size.
        if (!isInit) {
            isInit = true
            init()
        }
        // Order matters: the disc first, then the numerals (which also fill rect for the hands),
        // then the hands, and the centre dot on top.
        drawCircle(canvas)
        drawNumeral(canvas)
        drawHands(canvas)
        drawPointCenter(canvas)
    }
}
