/*
 * Shows an image as a circle by clipping the view to the outline of its bg_circle background and
 * center-cropping the content. It always measures as a square. The optional civ_src attribute
 * supplies the initial drawable.
 */
package com.brarerio.view.circle

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.brarerio.mediation.DrawableIds
import com.brarerio.mediation.StyleableIds
import kotlin.math.min

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private var drawable: Drawable? = null

    init {
        // Because clipping follows the background outline, the bg_circle background set below
        // determines the visible shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(DrawableIds.bg_circle)
        scaleType = ImageView.ScaleType.CENTER_CROP
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.CircleImageView, 0, 0)
        // When civ_src is absent the result is null, and the image is left unset.
        drawable = typedArray.getDrawable(StyleableIds.CircleImageView_civ_src)
        typedArray.recycle()
        drawable?.let {
            setImageDrawable(it)
        }
    }

    /**
     * Uses the smaller spec size for both sides, reading only sizes and not modes. For example,
     * 300 by 200 measures as 200 by 200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = min(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec)
        )
        setMeasuredDimension(size, size)
    }
}
