/*
 * Adds touch editing of a photo wallpaper to the home-screen preview. setItemHomeScreen keeps the
 * item, lets the base class draw it, then applies the item's stored scale and offset to the
 * background image. Pinch and drag change those fields on that same item object, so whoever holds
 * the item sees the edits. Each change is reapplied through applyTransform. For other home-screen
 * types, touches go to the base view.
 */
package com.beldezo.lockscreen.os12.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.beldezo.lockscreen.os12.data.model.ItemHomeScreen
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen

/**
 * The home-screen editor's preview. For a photo wallpaper, pinching scales the photo and dragging
 * moves it; the result is written back to the edited ItemHomeScreen (scalePhotos, tranXPhotos,
 * tranYPhotos).
 */
class ViewEditWallpaper : ViewPreviewWallpaper {
    var itemHomeScreen: ItemHomeScreen? = null
        private set
    /**
     * Last pointer position in view coordinates; each drag step adds the difference from it to the
     * offset.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val home = itemHomeScreen ?: return false
            // Pinch factors multiply across events and the product is clamped to 1..5. For
            // example, 4.5 × 1.2 = 5.4 is stored as 5, so the photo never shrinks below its
            // laid-out size.
            home.scalePhotos = (home.scalePhotos * detector.scaleFactor).coerceIn(1f, 5f)
            applyTransform(home)
            return true
        }
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun setItemHomeScreen(homeScreen: ItemHomeScreen, itemMyScreen: ItemMyScreen?) {
        itemHomeScreen = homeScreen
        super.setItemHomeScreen(homeScreen, itemMyScreen)
        applyTransform(homeScreen)
    }

    private fun applyTransform(home: ItemHomeScreen) {
        val photos = home.isTypePhotos()
        // Non-photo types get scale 1 and offset 0, so a transform left by an earlier photo item
        // does not carry over.
        binding.imBackground.scaleX = if (photos) home.scalePhotos else 1f
        binding.imBackground.scaleY = if (photos) home.scalePhotos else 1f
        binding.imBackground.translationX = if (photos) home.tranXPhotos else 0f
        binding.imBackground.translationY = if (photos) home.tranYPhotos else 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val home = itemHomeScreen
        if (home == null || !home.isTypePhotos()) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Moves are ignored during a pinch or with several fingers down, so scaling does not
            // also shift the photo.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                home.tranXPhotos += event.x - lastX
                home.tranYPhotos += event.y - lastY
                lastX = event.x
                lastY = event.y
                applyTransform(home)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the reference point moves to another pointer: index 1 if
                // pointer 0 lifted, else 0. This keeps the next move from jumping.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        // Every event is consumed for photo items, so ACTION_MOVE keeps arriving after
        // ACTION_DOWN.
        return true
    }
}
