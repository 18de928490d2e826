package com.beldezo.lockscreen.os12.ui.views.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Base of the emoji lock-screen backgrounds: a full-screen view that repeats the chosen emojis in
 * its own pattern. The pattern is laid out once for the screen size, known at construction.
 */
abstract class BaseEmojiBackground : View {
    protected val paint = Paint()
    protected val withView: Float
    protected val heightView: Float

    /** The emojis drawn, in order; setting it redraws the view. */
    var emojiList: List<String> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val metrics = context.resources.displayMetrics
        withView = metrics.widthPixels.toFloat()
        heightView = metrics.heightPixels.toFloat()
    }

    abstract fun drawEmoji(canvas: Canvas)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (emojiList.isNotEmpty()) drawEmoji(canvas)
    }
}
