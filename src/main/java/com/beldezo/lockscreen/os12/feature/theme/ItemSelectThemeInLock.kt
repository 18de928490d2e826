/*
 * Shows one theme card in a pager, with a thumbnail and a type label, and lets the user drag the
 * thumbnail card vertically between a resting position and a raised position slightly above the
 * item's top. setItemMyScreen binds the data and installs a touch listener that feeds a
 * VelocityTracker. On release, the listener either treats the gesture as a tap, handled by
 * onClickThumb, or snaps the card up or back down, judged by fling speed or by how far the card
 * has been dragged. Every outcome is reported to the IThemePager callback as top/normal, select,
 * delete or scroll-to-center. yTopThumb and yNormalThumb are measured in a post after layout, so
 * clamping and snapping use 0 until that post has run.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.LayoutItemSelectThemeInLockBinding
import com.beldezo.lockscreen.os12.feature.adapter.ThemePagerAdapter.IThemePager
import kotlin.math.abs

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class ItemSelectThemeInLock : ConstraintLayout {

    /**
     * Obtained lazily on the first touch event and recycled on UP or CANCEL, so it only ever
     * covers one gesture.
     */
    private var mVelocityTracker: VelocityTracker? = null
    private var mMaxVelocity = 0
    private var itemMyScreen: ItemMyScreen? = null
    private lateinit var binding: LayoutItemSelectThemeInLockBinding
    /**
     * Adapter position captured at bind time; it is passed back in every IThemePager callback.
     */
    private var pos: Int = 0
    private var iThemePager: IThemePager? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        binding = LayoutItemSelectThemeInLockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Caps the velocity computed on release, so an extreme swipe cannot exceed the platform
        // maximum.
        mMaxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        // Thumb positions are only known after layout
        binding.cvThumb.post {
            yNormalThumb = binding.cvThumb.y
            // Negative, so the raised card sits above this view's top edge: for example, a root
            // height of 1000 px gives -30 px.
            yTopThumb = binding.root.height * PERCENT_TRANS_TOP_THUMB
            setThumbToNormal()
        }
    }

    private var yTopThumb: Float = 0f
    private var yNormalThumb: Float = 0f
    /**
     * Touch slop in pixels; it stays 0 until setItemMyScreen runs, and only then are taps judged
     * against the real slop.
     */
    private var clickActionThreshold: Int = 0

    /**
     * Called on each bind, so it replaces the touch listener and reads fresh per-gesture state;
     * the listener and delete click capture this call's position and iThemePager.
     */
    fun setItemMyScreen(itemMyScreen: ItemMyScreen, position: Int, iThemePager: IThemePager) {
        this.itemMyScreen = itemMyScreen
        this.pos = position
        this.iThemePager = iThemePager
        binding.tvType.text = getType(itemMyScreen)

        // Decodes the thumbnail at the pager's item size rather than at the full image size.
        Glide.with(binding.root.context).load(itemMyScreen.pathThumb)
            .override(iThemePager.getItemWidth(), iThemePager.getItemHeight())
            .into(binding.imThumb)
        binding.vClickDelete.setOnClickListener {
            iThemePager.onDeleteTheme(itemMyScreen, position)
        }
        clickActionThreshold = ViewConfiguration.get(context).scaledTouchSlop
        binding.cvThumb.setOnTouchListener(object : View.OnTouchListener {
            // Offset between the card's top and the finger's raw Y, so the card keeps the point
            // where it was grabbed while dragging.
            private var dY = 0f
            private var isTranslate = false
            private var posXView = 0
            private var posYView = 0
            private var pointerId = 0
            private var startX = 0f
            private var startY = 0f
            private var allowMove = true
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                acquireVelocityTracker(event)
                // acquireVelocityTracker has just assigned the tracker if it was null, so it is
                // non-null here.
                val velocityTracker = mVelocityTracker!!
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isTranslate = false
                        pointerId = event.getPointerId(0)
                        startX = event.rawX
                        startY = event.rawY
                        posXView = x.toInt()
                        posYView = y.toInt()
                        // For example, with v.y = 200 and rawY = 900, dY = -700; moving the finger
                        // to 850 then places the card at 150.
                        dY = v.y - event.rawY
                        // Only the item currently centered in the pager can be dragged; for any
                        // other item, MOVE events return false.
                        allowMove = position == iThemePager.getPosCenterRcv()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val rawX = event.rawX
                        val rawY = event.rawY
                        // A tap is a release within touch slop on both axes. A cancel is never
                        // a tap.
                        if (event.action == MotionEvent.ACTION_UP && isAClick(startX, rawX, startY, rawY)) {
                            // Action click
                            animateThumbToNormal()
                            onClickThumb()
                        } else {
                            if (isTranslate) {

                                // The 1000 unit gives pixels per second, clamped to mMaxVelocity.
                                velocityTracker.computeCurrentVelocity(
                                    1000,
                                    mMaxVelocity.toFloat()
                                )
                                val velocity = velocityTracker.getYVelocity(
                                    pointerId
                                )
                                // The fling direction comes from total displacement since DOWN,
                                // not from the sign of the velocity.
                                if (abs(velocity) > ViewConfiguration.get(context).scaledMinimumFlingVelocity) {
                                    // Fling
                                    if (rawY < startY) {
                                        //TOP
                                        animateThumbToTop()
                                    } else {
                                        // BOTTOM
                                        animateThumbToNormal()
                                    }
                                } else {
                                    // The midpoint is between 0 and yNormalThumb, not yTopThumb:
                                    // with yNormalThumb = 200, a card released above 100 goes to
                                    // the top.
                                    val medium = yNormalThumb / 2.0f
                                    if (v.y < medium) {
                                        // TO TOP
                                        animateThumbToTop()
                                    } else {
                                        // TO NORMAL
                                        animateThumbToNormal()
                                    }

                                }
                            }
                        }
                        // Runs for every UP or CANCEL, including taps, so the next DOWN starts a
                        // fresh tracker.
                        releaseVelocityTracker()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!allowMove) {
                            return false
                        }
                        val moveX = event.rawX - startX
                        val moveY = event.rawY - startY

                        // Until a drag has started, movement that is mostly horizontal goes to the
                        // parent. For example, moveX = 20 and moveY = 25 gives 25 - 30 < 0, so the
                        // pager scrolls instead.
                        if (abs(moveY) - abs(moveX) * 1.5f < 0 && !isTranslate) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }

                        // A fixed 10 raw pixels of vertical travel starts the drag, independent of
                        // the touch slop used for taps.
                        if (abs(moveY) > 10) {
                            isTranslate = true
                        }
                        if (!isTranslate) {
                            return false
                        }
                        parent.requestDisallowInterceptTouchEvent(true)
                        // Keeps the card within [yTopThumb, yNormalThumb]; it can never go below
                        // its resting spot.
                        var newY = event.rawY + dY
                        when {
                            newY < yTopThumb -> {
                                newY = yTopThumb
                            }

                            newY > yNormalThumb -> {
                                newY = yNormalThumb
                            }
                        }
                        v.y = newY
                    }
                }
                // Consuming DOWN is what keeps the later MOVE and UP events coming to this
                // listener.
                return true
            }

            private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
                val differenceX = abs(startX - endX)
                val differenceY = abs(startY - endY)
                // The bounds are inclusive: a release exactly at the slop on either axis still
                // counts as a tap.
                return !(differenceX > clickActionThreshold || differenceY > clickActionThreshold)
            }
        })
    }

    /**
     * Maps the typeTheme code to a label. Type 2 is refined by the asset folder prefix of the
     * original background path, falling back to the deep-effect label, and an unknown code gives
     * an empty string.
     */
    private fun getType(themeSelect: ItemMyScreen): String {
        return when (themeSelect.typeTheme) {
            1 -> context.getString(R.string.photo_from_gallery)
            2 -> {
                if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/collections")) {
                    context.getString(R.string.collections)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/color")) {
                    context.getString(R.string.color)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/emojis")) {
                    context.getString(R.string.emojis)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/featured")) {
                    context.getString(R.string.featured)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/weather&astronomy")) {
                    context.getString(R.string.weather)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/adorable")) {
                    context.getString(R.string.adorable)
                } else if (themeSelect.itemDeepEffect.pathBgDeepEffectOriginal.startsWith("file:///android_asset/category/ai")) {
                    context.getString(R.string.ai_generated)
                } else {
                    context.getString(R.string.deep_effect)
                }
            }

            3 -> {
                context.getString(R.string.quote_deep_effect)
            }

            5 -> {
                context.getString(R.string.weather)
            }
            4 -> {
                context.getString(R.string.clock)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Every event, DOWN included, is added, so the release velocity covers the whole gesture.
     */
    private fun acquireVelocityTracker(event: MotionEvent) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker?.addMovement(event)
    }

    /**
     * Cancelling first makes the new target win over any animation still running.
     */
    private fun animateThumbToTop() {
        iThemePager?.onThumbScrollTop(pos)
        binding.cvThumb.animate().cancel()
        binding.cvThumb.animate().y(yTopThumb).setDuration(300).start()
    }

    fun animateThumbToNormal() {
        iThemePager?.onThumbScrollNormal(pos)
        binding.cvThumb.animate().cancel()
        binding.cvThumb.animate().y(yNormalThumb).setDuration(300).start()
    }

    /**
     * Jumps without animation; this is used once the layout positions are known.
     */
    fun setThumbToNormal() {
        iThemePager?.onThumbScrollNormal(pos)
        binding.cvThumb.y = yNormalThumb
    }

    /**
     * A tap first lowers a raised card, then scrolls an off-center item to the center, and selects
     * the theme only when the card is resting and centered. Nothing happens before data is bound.
     */
    private fun onClickThumb() {
        itemMyScreen?.let {
            if (binding.cvThumb.y != yNormalThumb) {
                animateThumbToNormal()
                return
            }
            if (iThemePager?.getPosCenterRcv() != pos) {
                iThemePager?.scrollToCenter(pos)
                return
            }
            iThemePager?.onSelectTheme(it, pos)
        }
    }

    private fun releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker?.clear()
            mVelocityTracker?.recycle()
            mVelocityTracker = null
        }
    }

    companion object {
        /**
         * Fraction of the root height, negative so that it lifts the card upward.
         */
        const val PERCENT_TRANS_TOP_THUMB = -0.03f
    }
}
