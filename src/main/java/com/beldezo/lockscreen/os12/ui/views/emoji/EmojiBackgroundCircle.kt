/*
 * Draws emojis in concentric rings around the view center. initView must run first, because it
 * derives the text size, the ring spacing and the center coordinates from withView and heightView.
 * Then drawEmoji(canvas) walks listCountEmojiInCircle outward, one ring per entry, each ring
 * padding + sizeEmoji further up. Each ring places one emoji above the center and rotates the
 * canvas about the center before placing the next.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.roundToInt
import kotlin.math.sqrt

class EmojiBackgroundCircle : BaseEmojiBackground {

    private var xDrawCenter = 0f
    private var yCenter = 0f
    private var yDrawCenter = 0f

    private var countPointCircle2 = 6
    private var countPointCircle3 = 14
    private var countPointCircle4 = 20
    private var countPointCircle5 = 28
    private var countPointCircle6 = 36
    private var countPointCircle7 = 44
    private var countPointCircle8 =52
    private var countPointCircle9 = 60

    /**
     * This is the emoji count for each ring, from the center outward. The leading 1 is the single
     * emoji at the center itself.
     */
    private var listCountEmojiInCircle = listOf(1,6,14,20,28,36,44,52,60)

    private var countCircle = 0
    private var padding = 0f
    private var sizeEmoji = 0f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun drawCircle(canvas: Canvas, emoji: String, yCurrent: Float, countEmojiCircle: Int) {
        // The rotations add up to 360 degrees per ring, so the canvas ends each ring back at its
        // starting angle. For example, a ring of 6 emojis rotates 60 degrees each time.
        val degCircle = 360f / countEmojiCircle
        for (i in 0 until countEmojiCircle) {
            drawEmoji(emoji, canvas, xDrawCenter, yCurrent)
            canvas.rotate(degCircle, xDrawCenter, yCenter)
        }
    }



    private fun initView() {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.textSize = withView * 0.08f
        paint.textAlign = Paint.Align.CENTER
        padding = paint.textSize * 0.8f
        sizeEmoji = -paint.ascent() + paint.descent()

        xDrawCenter = withView / 2f
        yCenter = heightView / 2f

        // ascent is negative, so this moves the baseline down by half the glyph's net height to
        // center the text vertically on heightView / 2.
        yDrawCenter = heightView / 2f - ((paint.ascent() + paint.descent()) / 2)

        countCircle = (sqrt((((withView / 2) * (withView / 2)) + ((heightView / 2) * (heightView / 2))).toDouble()) / (padding + sizeEmoji)).roundToInt() + 1

        setWillNotDraw(false)
    }

    override fun drawEmoji(canvas: Canvas) {
        var  yCurrent = yDrawCenter
        var index = -1

        for (countEmojiInCircle in listCountEmojiInCircle) {
            // Cycle through the emoji list, one emoji per circle
            index++
            if (emojiList.size <= index) {
                index = 0
            }
            val emoji = emojiList[index]
            drawCircle(canvas, emoji, yCurrent, countEmojiInCircle)
            yCurrent -= (padding + sizeEmoji)
        }
    }

    private fun drawEmoji(emoji: String, canvas: Canvas, xCurrent: Float, yCurrent: Float) {
        canvas.drawText(emoji, xCurrent, yCurrent, paint)
    }
}
