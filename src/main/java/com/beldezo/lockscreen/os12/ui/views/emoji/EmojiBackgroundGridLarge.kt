/*
 * Lays out five vertical columns of emoji positions once at construction and draws them on every
 * drawEmoji call. initView sizes the text from withView. initListPoint then steps rows outward
 * from the view center to find a first and a last row that reach just past the top and bottom
 * edges. It fills one point list per column, with the second and fourth columns shifted up by half
 * an emoji to stagger them. Drawing visits the columns left to right and cycles through emojiList
 * with indexEmoji.
 */
package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet

class EmojiBackgroundGridLarge : BaseEmojiBackground {

    private var xDrawCenter = 0f

    private var yDrawCenter = 0f

    private var padding = 0f

    private var sizeEmoji = 0f

    private var listPointX1 = arrayListOf<PointF>()
    private var listPointX2 = arrayListOf<PointF>()
    private var listPointX3 = arrayListOf<PointF>()
    private var listPointX4 = arrayListOf<PointF>()
    private var listPointX5 = arrayListOf<PointF>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Example with yDrawCenter 1000, heightView 2000, sizeEmoji 240 and a step of 300: upward rows
     * 1000, 700, 400, 100 and -200 give fromY -200. Downward rows 1300 through 2500 give toY 2500,
     * so each column gets rows from -200 up to 2200. Both walks end only when padding + sizeEmoji
     * is positive.
     */
    private fun initListPoint() {
        var toY = yDrawCenter
        var fromY = yDrawCenter
        // Walk up to the topmost row that is still below -sizeEmoji
        var rowY = yDrawCenter
        while (rowY > (-sizeEmoji)) {
            fromY = rowY
            rowY -= (padding + sizeEmoji)
        }

        // Walk down past the bottom edge to get the end row
        rowY = yDrawCenter
        while (rowY < (heightView + sizeEmoji)) {
            rowY += (padding + sizeEmoji)
            toY = rowY
        }

        var x = xDrawCenter
        var y = fromY
        while (y < toY) {
            PointListHelper.addPoint(x, y, listPointX3)
            y += (sizeEmoji + padding)
        }

        x -= (sizeEmoji + padding)
        y = fromY - sizeEmoji / 2
        while (y < toY) {
            PointListHelper.addPoint(x, y, listPointX2)
            y += (sizeEmoji + padding)
        }

        x -= (sizeEmoji + padding)
        y = fromY
        while (y < toY) {
            PointListHelper.addPoint(x, y, listPointX1)
            y += (sizeEmoji + padding)
        }

        // Columns 4 and 5 step right from the center the same way columns 2 and 1 step left, and
        // column 4 gets the same half-emoji shift as column 2, so the layout is mirrored about
        // xDrawCenter.
        x = padding + sizeEmoji + xDrawCenter
        y = fromY - sizeEmoji / 2
        while (y < toY) {
            PointListHelper.addPoint(x, y, listPointX4)
            y += (sizeEmoji + padding)
        }

        x = padding + sizeEmoji + x
        y = fromY
        while (y < toY) {
            PointListHelper.addPoint(x, y, listPointX5)
            y += (sizeEmoji + padding)
        }

    }

    private fun initView() {
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.textSize = withView * 0.17f
        paint.textAlign = Paint.Align.CENTER
        padding = paint.textSize * (0.33f)
        sizeEmoji = -paint.ascent() + paint.descent()
        xDrawCenter = withView / 2f
        yDrawCenter = heightView / 2f
        initListPoint()
        setWillNotDraw(false)
    }

    var indexEmoji = -1

    override fun drawEmoji(canvas: Canvas) {
        // Restarting at -1 makes every frame begin with emojiList[0] on the first point of
        // listPointX1.
        indexEmoji = -1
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
    }

    private fun drawEmoji(canvas: Canvas, xCurrent: Float, yCurrent: Float) {
        // Advances by one and wraps to 0 after the last entry. An empty emojiList throws on the
        // read below.
        indexEmoji = if (emojiList.size > indexEmoji + 1) {
            indexEmoji + 1
        } else {
            0
        }
        canvas.drawText(emojiList[indexEmoji], xCurrent, yCurrent, paint)
    }
}
