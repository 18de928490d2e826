package com.beldezo.lockscreen.os12.ui.views.edit.deep_effect

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect

/**
 * Depth effect of a photo lock screen. The photo is shown in backgroundView, which takes the
 * pinch and drag; the photo's subject (the model image, when the theme has one) follows it in
 * modelBottomView, under the clock, or, with the depth effect in use, in modelTopView over the clock
 * from spaceShowDeepEffect (screen y) down. The effect is in use when it is enabled, the theme has
 * a model image and no widget sits in the widgets row.
 */
class BackgroundDepthEffectAttach(
    iContext: Context?,
    val backgroundView: PhotoView,
    val modelTopView: PhotoView,
    private val modelBottomView: PhotoView,
    private val iListenerDepthEffect: IListenerDepthEffect
) {
    private var enabledDeepEffect = true
    private var hasModel = false
    private var hasWidget = false
    private var spaceShowDeepEffect = 0

    val isEnabledDeepEffect: Boolean
        get() = enabledDeepEffect

    val isUseDeepEffect: Boolean
        get() = enabledDeepEffect && isValidSpace

    private val isValidSpace: Boolean
        get() = hasModel && !hasWidget

    init {
        val tapDetector = GestureDetector(iContext ?: backgroundView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                iListenerDepthEffect.onClickBackground()
                return true
            }
        })
        backgroundView.setOnTouchListener { v, event ->
            tapDetector.onTouchEvent(event)
            backgroundView.attacher.onTouch(v, event)
        }
        backgroundView.setOnViewDragListener { _, _ -> followBackground() }
        backgroundView.setOnScaleChangedListener { _, _, _ -> followBackground() }
        for (view in listOf(modelTopView, modelBottomView)) {
            view.setOnTouchListener(null)
            view.isClickable = false
        }
    }

    fun setEnabledDeepEffect(isEnabled: Boolean) {
        enabledDeepEffect = isEnabled
        update()
    }

    /** A widget in the widgets row leaves no room for the subject over the clock. */
    fun setValidWidget(hasWidget: Boolean) {
        this.hasWidget = hasWidget
        update()
    }

    fun setSpaceShowDeepEffect(space: Int) {
        spaceShowDeepEffect = space
        clipModelTop()
    }

    fun photoViewTouch(): PhotoView? = backgroundView

    /** The photo's zoom and offset now, to be saved with the theme. */
    fun getValueScaleOrTranslateDeepEffect(): ItemDeepEffect {
        val values = FloatArray(9)
        backgroundView.imageMatrix.getValues(values)
        return ItemDeepEffect(backgroundView.scale, values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y])
    }

    /** Shows the item's photo (the edited one if any) at its saved zoom, and its model image. */
    fun loadImage(itemDeepEffect: ItemDeepEffect) {
        val pathBackground = itemDeepEffect.pathBgDeepEffectAfterEdit.ifEmpty { itemDeepEffect.pathBgDeepEffectOriginal }
        val pathModel = itemDeepEffect.pathModelTopDeepEffectAfterEdit.ifEmpty { itemDeepEffect.pathModelTopDeepEffectOriginal }
        hasModel = pathModel.isNotEmpty()
        Glide.with(backgroundView).load(pathBackground).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                iListenerDepthEffect.onResourceReady()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                backgroundView.post {
                    backgroundView.scale = itemDeepEffect.scale
                    followBackground()
                    iListenerDepthEffect.onResourceReady()
                }
                return false
            }
        }).into(backgroundView)
        if (hasModel) {
            Glide.with(modelTopView).load(pathModel).into(modelTopView)
            Glide.with(modelBottomView).load(pathModel).into(modelBottomView)
        } else {
            modelTopView.setImageDrawable(null)
            modelBottomView.setImageDrawable(null)
        }
        update()
    }

    private fun followBackground() {
        val matrix = Matrix(backgroundView.imageMatrix)
        modelTopView.imageMatrix = matrix
        modelBottomView.imageMatrix = matrix
        modelTopView.invalidate()
        modelBottomView.invalidate()
    }

    private fun clipModelTop() {
        val location = IntArray(2)
        modelTopView.getLocationOnScreen(location)
        val top = (spaceShowDeepEffect - location[1]).coerceAtLeast(0)
        modelTopView.clipBounds = Rect(0, top, modelTopView.width.coerceAtLeast(1), modelTopView.height.coerceAtLeast(top + 1))
    }

    private fun update() {
        modelTopView.visibility = if (isUseDeepEffect) View.VISIBLE else View.INVISIBLE
        modelBottomView.visibility = if (hasModel && !isUseDeepEffect) View.VISIBLE else View.INVISIBLE
        // Posted: the owner may still be assigning this object when its state first changes.
        backgroundView.post {
            iListenerDepthEffect.onValidSpaceChange(isValidSpace)
            iListenerDepthEffect.onChangeDepthEffect(isUseDeepEffect, isValidSpace)
        }
    }

    interface IListenerDepthEffect {
        fun onClickBackground()
        fun onChangeDepthEffect(isUsingDepthEffect: Boolean, spaceTopValid: Boolean)
        fun onResourceReady()
        fun onValidSpaceChange(isValid: Boolean)
    }
}
