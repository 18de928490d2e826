/*
 * Draws a nine-column checkerboard of same-size emoji text centered on the view. initView sets the
 * paint size from withView and uses zero padding, so neighbouring columns are one line height
 * apart; it then builds the points once through initListPoint. Within a column, rows are two line
 * heights apart, and every other column is shifted up by one line height, so each glyph sits
 * diagonally between its neighbours. drawEmoji walks the point lists in order, and the private
 * overload cycles through emojiList, restarting on each pass.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet

class EmojiBackgroundGridSmall2 : BaseEmojiBackground {
    /**
     * Zero in this layout, so the step used to find yStart and yLayer1End equals sizeEmoji.
     */
    private var padding = 0f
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
    private var listPointX8 = ArrayList<PointF>()
    private var listPointX9 = ArrayList<PointF>()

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
        var yStart = yCurrent
        // With center 1000 and sizeEmoji 120 this ends at yStart -80, nine steps up and still
        // above -120.
        while (yCurrent > -sizeEmoji) {
            yStart = yCurrent
            yCurrent-=(padding + sizeEmoji)
        }
        var yLayer1 = yStart
        var yCurrentTmp = yDrawCenter
        // With heightView 2000 the bound is 2120, and 1000 plus ten steps reaches it exactly, so
        // yLayer1End is 2120.
        while (yCurrentTmp < heightView + sizeEmoji) {
            yCurrentTmp+=(padding + sizeEmoji)
        }
        var yLayer1End = yCurrentTmp

        // Columns alternate between the base rows and rows shifted up by one emoji height
        var xNew = xDrawCenter
        // Center column rows run every two line heights from yStart: in the example -80, 160, 400,
        // ... up to 1840.
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX5)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }

        // All eight side columns go into listPointX1: first the four to the left, moving outward,
        // then the four to the right. Columns an odd number of steps from the center start
        // sizeEmoji above yStart.
        xNew = xDrawCenter - (padding + sizeEmoji)
        yLayer1 = yStart - sizeEmoji
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
        xNew -= (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
        xNew -= (padding + sizeEmoji)
        yLayer1 = yStart - sizeEmoji
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }

        xNew -= (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }

        xNew = xDrawCenter + (padding + sizeEmoji)
        yLayer1 = yStart - sizeEmoji
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
        xNew += (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
        xNew += (padding + sizeEmoji)
        yLayer1 = yStart - sizeEmoji
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
        xNew += (padding + sizeEmoji)
        yLayer1 = yStart
        while (yLayer1 < yLayer1End) {
            PointListHelper.addPoint(xNew, yLayer1, listPointX1)
            yLayer1+=(sizeEmoji + sizeEmoji)
        }
    }

    private fun initView() {
        paint.apply {
            isAntiAlias = true
            color = Color.RED
            // This is the only size set on the paint here, and drawEmoji never changes it, so
            // every glyph is the same size.
            textSize = 0.1066f * withView
            textAlign = Paint.Align.CENTER
        }
        padding = paint.textSize * 0f
        sizeEmoji = -paint.ascent() + paint.descent()
        xDrawCenter = withView / 2f
        yDrawCenter = heightView / 2f
        initListPoint()
        setWillNotDraw(false)
    }

    override fun drawEmoji(canvas: Canvas) {
        // Restarting the cycle each pass keeps the emoji-to-position mapping stable across
        // redraws.
        indexEmoji = -1
        // listPointX1 holds the eight side columns, so they take the first emojis of the cycle,
        // and the center column in listPointX5 follows them.
        for (pointF in listPointX1) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX2) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX3) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX4) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX5) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX6) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX7) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX8) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }
        for (pointF in listPointX9) {
            drawEmoji(canvas, pointF.x, pointF.y)
        }

    }

    private fun drawEmoji(canvas: Canvas, xCurrent: Float, yCurrent: Float) {
        // Advances with wraparound, going back to 0 after the last emoji. emojiList must not be
        // empty, because index 0 is read when it is.
        if (emojiList.size > indexEmoji + 1) {
            indexEmoji++
        } else {
            indexEmoji = 0
        }

        canvas.drawText(emojiList[indexEmoji], xCurrent, yCurrent, paint)
    }
}
