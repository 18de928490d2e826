/*
 * A lock-screen hint that loops a finger image up and down by 15dp while a label rises and fades
 * in step. The upward and downward animations restart each other through their end actions, so the
 * loop runs until the view is hidden. Hiding cancels both animators and resets the counter. The
 * label shows for at most three cycles each time the view appears.
 */
package com.beldezo.lockscreen.os12.feature.noti

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewSwipeBinding
import com.beldezo.lockscreen.os12.utils.Util

class ViewSwipeShow(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ViewSwipeBinding
    /**
     * Counts label fade-outs since the view was last shown; once it reaches 3 the label is no
     * longer faded back in.
     */
    private var countRepeatAnimTextSwipe = 0
    /**
     * Set once in initView to 15dp in pixels; both finger and label rise by this amount.
     */
    private var heightAnimSwipe = 0f

    init {
        initView()
    }

    private fun animationSwipeToBottom() {

        // The finger returns to rest over 2000ms, then its end action starts the rise again.
        binding.imgViewTouch.animate()
            .translationY(0f)
            .setDuration(2000)
            .setStartDelay(0)
            .withEndAction { animationSwipeToTop() }
            .start()

        // Fades from 1500ms to 2000ms, so the label vanishes as the finger lands.
        if (countRepeatAnimTextSwipe < 3) {
            countRepeatAnimTextSwipe++
            binding.textSwipe.animate().alpha(0f).setDuration(500).setStartDelay(1500).start()
        }
    }

    private fun animationSwipeToTop() {

        binding.imgViewTouch.animate()
            .translationY(-heightAnimSwipe)
            .setDuration(1000)
            .setStartDelay(300)
            .withEndAction { animationSwipeToBottom() }
            .start()

        // Reset before every rise; after three cycles the label stays transparent.
        binding.textSwipe.alpha = 0f
        binding.textSwipe.translationY = 0f

        if (countRepeatAnimTextSwipe < 3) {
            binding.textSwipe
                .animate()
                .translationY(-heightAnimSwipe)
                .alpha(1f)
                .setDuration(1000)
                .setStartDelay(300)
                .start()
        }
    }

    private fun initView() {
        binding = ViewSwipeBinding.inflate(LayoutInflater.from(context), this, true)
        heightAnimSwipe = Util.dpToPx(15).toFloat()
        val colorCurrentTheme = ThemeHelper.getItemCurrentTheme().colorTime

        // A white time color picks the first drawable; any other color picks the second.
        if (colorCurrentTheme == Color.WHITE) {
            binding.imgViewTouch.setBackgroundResource(R.drawable.ic_layer_finger_swipe)
        } else {
            binding.imgViewTouch.setBackgroundResource(R.drawable.ic_layer_finger_swipe2)
        }
    }

    fun onUpdateLanguage() {
        binding.textSwipe.text = context.getString(R.string.swipe_to_unlock)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The view's own flag and the reported value must both be VISIBLE, since this callback
        // also fires for ancestor changes.
        if (this.visibility == VISIBLE && visibility == VISIBLE) {
            countRepeatAnimTextSwipe = 0
            animationSwipeToTop()
        } else {
            countRepeatAnimTextSwipe = 0
            // A cancelled animation skips its end action, which breaks the loop.
            binding.imgViewTouch.animate().cancel()
            binding.textSwipe.animate().cancel()
        }
    }
}
