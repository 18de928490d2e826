/*
 * Draws a seven-column lattice of emoji text over the view, mixing small glyphs with double-size
 * ones. initView sizes the shared paint from withView, derives spacing from its font metrics and
 * the view center, then calls initListPoint to fill one PointF list per column; only initView
 * calls it. Each drawEmoji(canvas) pass walks the columns left to right and switches
 * paint.textSize per point. The private overload cycles through emojiList, so every pass gives the
 * same emoji to the same position.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet

class EmojiBackgroundGridSmall : BaseEmojiBackground {
    /**
     * Gap added to sizeEmoji to form one grid step; initView sets it to 1.25 times the small text
     * size.
     */
    private var padding = 0f
    /**
     * Line height of the small text: descent minus the negative ascent, so it is positive.
     */
    private var sizeEmoji = 0f
    private var xDrawCenter = 0f
    private var yDrawCenter = 0f

    private var listPointX1 = ArrayList<PointF>()
    private var listPointX2 = ArrayList<PointF>()
    private var listPointX3 = ArrayList<PointF>()
    private var listPointX4 = ArrayList<PointF>()
    private var listPointX5 = ArrayList<PointF>()
    private var listPointX6 = ArrayList<PointF>()
    private var listPointX7 = ArrayList<PointF>()

    /**
     * Equals the size initView gives the paint, so the spacing measured there is for small glyphs;
     * large glyphs are twice this but sit on the same grid points.
     */
    private var textSizeSmall = 0.06f * withView
    private var textSizeLarge = 2 * textSizeSmall
    private var scaleFactor = 2f

    /**
     * Index in emojiList of the last glyph drawn; -1 means the next draw uses index 0.
     */
    var indexEmoji = -1

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initListPoint() {
        // Topmost row position that is still above -sizeEmoji, stepping up from the center
        var yCurrent = yDrawCenter
        // yStart trails one step behind yCurrent, so it ends as the last value above -sizeEmoji.
        // Example: center 1000, step 300 and sizeEmoji 100 give 1000, 700, 400, 100, then -200
        // stops the loop, leaving yStart 100.
        var yStart = yCurrent
        while (yCurrent > -sizeEmoji) {
            yStart = yCurrent
            yCurrent-=(padding + sizeEmoji)
        }
        var yLayer1 = yStart
        var yCurrentTmp = yDrawCenter
        // Steps down past heightView plus sizeEmoji; with heightView 2000 the example stops at
        // 2200, an exclusive end, so rows land at 100, 400, ..., 1900.
        while (yCurrentTmp < heightView + sizeEmoji) {
            yCurrentTmp+=(padding + sizeEmoji)
        }
        var yLayer1End = yCurrentTmp

        // Columns alternate between the base rows and rows shifted up by half a step
        var xNew = xDrawCenter
        // Lists X1 to X7 run left to right, three steps either side of the center column in
        // listPointX4; columns an odd number of steps away (X1, X3, X5, X7) start half a step
        // above yStart.
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX4)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew = xDrawCenter - (padding + sizeEmoji)
        yLayer1 = yStart - (padding + sizeEmoji) / 2
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX3)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew -= (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX2)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew -= (padding + sizeEmoji)
        yLayer1 = yStart - (padding + sizeEmoji) / 2
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew = xDrawCenter + (padding + sizeEmoji)
        yLayer1 = yStart - (padding + sizeEmoji) / 2
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX5)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew += (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX6)
            yLayer1+=(sizeEmoji + padding)
        }

        xNew += (padding + sizeEmoji)
        yLayer1 = yStart - (padding + sizeEmoji) / 2
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX7)
            yLayer1+=(sizeEmoji + padding)
        }
    }

    private fun initView() {
        paint.apply {
            isAntiAlias = true
            color = Color.RED
            textSize = 0.06f * withView
            textAlign = Paint.Align.CENTER
        }
        // Padding and line height are read after textSize is set, so both follow the small size.
        padding = paint.textSize * 1.25f
        sizeEmoji = -paint.ascent() + paint.descent()
        // The centers come from the base view's sizes as read here, and the point lists are built
        // from them.
        xDrawCenter = withView / 2f
        yDrawCenter = heightView / 2f
        initListPoint()
        // Clears the View flag that skips drawing, so the view's draw callbacks run.
        setWillNotDraw(false)
    }

    override fun drawEmoji(canvas: Canvas) {
        // Restarting the cycle each pass keeps the emoji-to-position mapping stable across
        // redraws.
        indexEmoji = -1
        paint.textSize = textSizeSmall
        for (pointF in listPointX1) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        // At the same row index X2 and X6 are small while X4 is large, and the roles swap on the
        // next row, so large glyphs alternate between the center and the columns two steps out.
        for (i in listPointX2.indices) {
            if (i % 2 == 0) {
                paint.textSize = textSizeSmall
                drawEmoji(canvas, listPointX2[i].x, listPointX2[i].y)
            } else {
                paint.textSize = textSizeLarge
                // Large glyphs sit 0.15 of their size below the grid point; with withView 1000 the
                // large size is 120, so the shift is 18.
                drawEmoji(canvas, listPointX2[i].x, listPointX2[i].y + 0.15f * textSizeLarge)
            }
        }
        // The previous loop may have ended on a large glyph, so the size must be reset before the
        // plain column.
        paint.textSize = textSizeSmall
        for (pointF in listPointX3) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (i in listPointX4.indices) {
            if (i % 2 == 0) {
                paint.textSize = textSizeLarge
                drawEmoji(canvas, listPointX4[i].x, listPointX4[i].y + 0.15f * textSizeLarge)
            } else {
                paint.textSize = textSizeSmall
                drawEmoji(canvas, listPointX4[i].x, listPointX4[i].y)
            }
        }

        paint.textSize = textSizeSmall
        for (pointF in listPointX5) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (i in listPointX6.indices) {
            if (i % 2 == 0) {
                paint.textSize = textSizeSmall
                drawEmoji(canvas, listPointX6[i].x, listPointX6[i].y)
            } else {
                paint.textSize = textSizeLarge
                drawEmoji(canvas, listPointX6[i].x, listPointX6[i].y + 0.15f * textSizeLarge)
            }
        }

        paint.textSize = textSizeSmall
        for (pointF in listPointX7) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }

    }

    private fun drawEmoji(canvas: Canvas, xCurrent: Float, yCurrent: Float) {
        // Advances with wraparound: with three emojis the index runs 0, 1, 2, 0. emojiList must
        // not be empty, because index 0 is read when it is.
        if (emojiList.size > indexEmoji + 1) {
            indexEmoji++
        } else {
            indexEmoji = 0
        }

        canvas.drawText(emojiList[indexEmoji], xCurrent, yCurrent, paint)
    }
}
