/*
 * Edits the filter of a photo theme and applies it as a ColorFilter to three PhotoViews. The
 * filter index lives in itemDeepEffect.typeFilter. A transparent pager supplied through
 * setUpViewPagerFilter sets that index on swipe, and whichever of setUpValue or
 * setUpViewPagerFilter runs second moves the pager to the stored index. After every change,
 * updateType refreshes the label and colour swatch, and applyFilter rebuilds the colour matrix.
 * Duotone and wash colour sheets are inflated from stubs on first use, each tied to its own colour
 * slot, and write back into itemDeepEffect before redrawing.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorFilterBackground
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.databinding.LayoutViewFilterBinding
import com.beldezo.lockscreen.os12.ui.views.LayoutBaseTypeEdit
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach

/**
 * Editor panel of a photo lock screen. Swiping the filter pager picks the filter (0 natural,
 * 1 mono, 2 duotone, 3 colour wash), which is drawn on the photo views and stored in the
 * ItemDeepEffect with its colour; the colour button opens the duotone / wash colour sheet; the menu
 * holds the depth-effect switch; the image button asks for another photo.
 */
class ViewFilter(context: Context, attrs: AttributeSet?) : LayoutBaseTypeEdit(context, attrs) {
    private val binding = LayoutViewFilterBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSelectedListener: OnSelectedListener? = null
    private var itemDeepEffect: ItemDeepEffect? = null
    private var depthEffectAttach: BackgroundDepthEffectAttach? = null
    /**
     * Background plus the bottom and top model layers; all three always get the same filter.
     */
    private var photoViews: List<PhotoView> = emptyList()
    private var viewPager: ViewPager2? = null
    private var colorDuotone: ViewColorFilter? = null
    private var colorWash: ViewColorFilter? = null
    private var behaviourDuotone: BottomSheetBehavior<*>? = null
    private var behaviourWash: BottomSheetBehavior<*>? = null

    init {
        binding.imImage.setOnClickListener { onSelectedListener?.onSelectedImage() }
        binding.cvColor.setOnClickListener { showColorSheet() }
        // Works as a toggle: it opens the menu when hidden and closes it when shown.
        binding.cvMenu.setOnClickListener { showMoreDeepEffect(binding.vMoreDeepEffect.root.visibility != View.VISIBLE) }
        binding.vMoreDeepEffect.vTouch.setOnClickListener { showMoreDeepEffect(false) }
        binding.vMoreDeepEffect.vClickDepthEffect.setOnClickListener {
            // Only flips the attach's state; the tick icon is not changed here, since
            // showIconTickDepthEffect sets it.
            depthEffectAttach?.let { it.setEnabledDeepEffect(!it.isEnabledDeepEffect) }
        }
        binding.vMoreDeepEffect.root.visibility = View.GONE
        // Before any item is set, this shows the natural label and hides the colour button.
        updateType(0)
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        onSelectedListener = listener
    }

    /** The transparent pager over the photo: one page per filter. */
    fun setUpViewPagerFilter(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.adapter = FilterPageAdapter()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored before updateType, because updateType and applyFilter read typeFilter
                // rather than position.
                itemDeepEffect?.typeFilter = position
                updateType(position)
                applyFilter()
                onSelectedListener?.onFilterChanged(position)
            }
        })
        // No tab text is set; the tabs only mirror the page position.
        TabLayoutMediator(binding.tabLayout, viewPager) { _, _ -> }.attach()
        // Jumps without animation; if the page actually changes, onPageSelected stores and applies
        // it again.
        itemDeepEffect?.let { viewPager.setCurrentItem(it.typeFilter, false) }
    }

    fun setUpValue(
        itemDeepEffect: ItemDeepEffect,
        depthEffectAttach: BackgroundDepthEffectAttach?,
        backgroundView: PhotoView,
        modelBottomView: PhotoView,
        modelTopView: PhotoView
    ) {
        this.itemDeepEffect = itemDeepEffect
        this.depthEffectAttach = depthEffectAttach
        photoViews = listOf(backgroundView, modelBottomView, modelTopView)
        // Moves to the stored filter if the pager is already set; otherwise setUpViewPagerFilter
        // does it later.
        viewPager?.setCurrentItem(itemDeepEffect.typeFilter, false)
        updateType(itemDeepEffect.typeFilter)
        // Applied here directly, so the photos are filtered even before a pager exists.
        applyFilter()
        showIconTickDepthEffect(itemDeepEffect.isUseDeepEffect)
    }

    private fun updateType(type: Int) {
        // An index outside the four filters, such as 7, falls back to the natural label.
        binding.tvType.setText(FILTER_NAMES.getOrElse(type) { FILTER_NAMES[0] })
        // Only duotone (2) and wash (3) carry a colour, so the colour button and its border show
        // just for them.
        val hasColor = type == TYPE_DUOTONE || type == TYPE_WASH
        binding.cvColor.visibility = if (hasColor) View.VISIBLE else View.GONE
        binding.cvBolderColor.visibility = binding.cvColor.visibility
        // The swatch colour comes from the stored typeFilter, not the type argument; natural, mono
        // or no item leaves the swatch unchanged.
        currentColor()?.let { binding.imColor.setBackgroundColor(parse(it.colorThumb)) }
    }

    private fun currentColor(): ColorFilterBackground? = when (itemDeepEffect?.typeFilter) {
        TYPE_DUOTONE -> itemDeepEffect?.colorFilterDuotone
        TYPE_WASH -> itemDeepEffect?.colorFilterWash
        else -> null
    }

    /** Draws the current filter on the photo views. */
    private fun applyFilter() {
        val item = itemDeepEffect ?: return
        // Natural and any unknown index give a null filter, which clears earlier filters from the
        // views.
        val filter = when (item.typeFilter) {
            // Saturation 0 turns each pixel into its grey.
            TYPE_MONO -> ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            TYPE_DUOTONE -> ColorMatrixColorFilter(duotone(parse(item.colorFilterDuotone.colorThumb)))
            TYPE_WASH -> ColorMatrixColorFilter(wash(parse(item.colorFilterWash.colorThumb)))
            else -> null
        }
        photoViews.forEach { it.colorFilter = filter }
    }

    private fun showColorSheet() {
        // Nothing opens without an item; for natural and mono, the call only closes open sheets.
        val type = itemDeepEffect?.typeFilter ?: return
        hideAllSheet()
        if (type == TYPE_DUOTONE) {
            // Each sheet is set up once; if the root holds no ViewColorFilter, the field stays
            // null, and the next tap searches the already inflated root again.
            if (colorDuotone == null) {
                val root = inflateStub(binding.viewColorDuotone)
                colorDuotone = root?.let { setUpColorSheet(it, type) }
                behaviourDuotone = root?.let { initSheet(it) }
            }
            // Reloads the stored colour on every opening so the sheet shows the current pick.
            colorDuotone?.color = itemDeepEffect!!.colorFilterDuotone
            showBottomSheet(behaviourDuotone)
        } else if (type == TYPE_WASH) {
            if (colorWash == null) {
                val root = inflateStub(binding.viewColorWash)
                colorWash = root?.let { setUpColorSheet(it, type) }
                behaviourWash = root?.let { initSheet(it) }
            }
            colorWash?.color = itemDeepEffect!!.colorFilterWash
            showBottomSheet(behaviourWash)
        }
    }

    /**
     * Returns the existing root once the stub is inflated, so it is never inflated twice.
     */
    private fun inflateStub(stub: ViewStubProxy): View? =
        if (stub.isInflated) stub.root else stub.viewStub?.inflate()

    private fun setUpColorSheet(root: View, type: Int): ViewColorFilter? {
        val sheet = findColorFilter(root) ?: return null
        // The type is fixed when the sheet is built, so this sheet always writes its own colour
        // slot, even if typeFilter has changed since.
        sheet.setTypeFilter(type)
        sheet.iListenerBackground = object : ViewColorFilter.IListenerColorFilter {
            override fun onChangeColor(color: ColorFilterBackground) {
                val item = itemDeepEffect ?: return
                sheet.color = color
                if (type == TYPE_DUOTONE) {
                    item.colorFilterDuotone = color
                    // Only duotone hands the colour thumb to the listener; wash reports the change
                    // without a value.
                    onSelectedListener?.onSelectedColorDuotone(color.colorThumb)
                } else {
                    item.colorFilterWash = color
                    onSelectedListener?.onSelectedColorWash()
                }
                // Refreshes the swatch and filter from the stored type, which can differ from this
                // sheet's type.
                updateType(item.typeFilter)
                applyFilter()
            }

            override fun onDismiss() {
                hideAllSheet()
            }
        }
        return sheet
    }

    private fun findColorFilter(view: View): ViewColorFilter? {
        // A depth-first search that also checks the root itself; the first match found wins.
        if (view is ViewColorFilter) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findColorFilter(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun showMoreDeepEffect(show: Boolean) {
        binding.vMoreDeepEffect.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Ticks the depth-effect switch of the menu. */
    fun showIconTickDepthEffect(isUsing: Boolean) {
        binding.vMoreDeepEffect.icUseDepthEffect.visibility = if (isUsing) View.VISIBLE else View.INVISIBLE
    }

    /** The depth-effect switch works only while the photo leaves room for it under the clock. */
    fun setViewFunction(isValid: Boolean) {
        // A disabled switch is also drawn at half opacity.
        binding.vMoreDeepEffect.vClickDepthEffect.isEnabled = isValid
        binding.vMoreDeepEffect.cvContent.alpha = if (isValid) 1f else 0.5f
    }

    /** A light photo (dark clock) gets dark labels, a dark one white labels. */
    fun isBackgroundWhile(isWhite: Boolean) {
        // isWhite true gives black labels; false gives white labels.
        val color = if (isWhite) Color.BLACK else Color.WHITE
        binding.tvType.setTextColor(color)
        binding.tvPinchToCrop.setTextColor(color)
    }

    fun hideAllSheet() {
        hideBottomSheet(behaviourDuotone)
        hideBottomSheet(behaviourWash)
        showMoreDeepEffect(false)
    }

    /** Hides the editing controls so only the photo is in the saved picture. */
    fun hideViewToSaveThumb() {
        hideAllSheet()
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        visibility = View.INVISIBLE
    }

    /**
     * Blank full-size pages: the pager only supplies the swipe and the index. Its count follows
     * FILTER_NAMES, so there are four pages.
     */
    private class FilterPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = View(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount(): Int = FILTER_NAMES.size
    }

    interface OnSelectedListener {
        fun onFilterChanged(position: Int)
        fun onSelectedColorWash()
        fun onSelectedColorDuotone(color: String)
        fun onSelectedImage()
    }

    companion object {
        /**
         * These values serve as pager positions and as indices into FILTER_NAMES.
         */
        const val TYPE_NATURAL = 0
        const val TYPE_MONO = 1
        const val TYPE_DUOTONE = 2
        const val TYPE_WASH = 3
        private val FILTER_NAMES = intArrayOf(
            R.string.filter_natural, R.string.filter_mono, R.string.filter_duotone, R.string.filter_color_wash
        )

        /**
         * An unparsable colour falls back to grey instead of throwing.
         */
        private fun parse(color: String): Int = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.GRAY
        }

        /** Grey by luminance, then tinted: black stays black, white becomes the colour. */
        fun duotone(color: Int): ColorMatrix {
            // Channels are scaled to 0..1 so that each row weights the grey by one channel of the
            // colour.
            val r = Color.red(color) / 255f
            val g = Color.green(color) / 255f
            val b = Color.blue(color) / 255f
            // Each output channel is the luminance times that channel. White (1,1,1) has luminance
            // 1 and becomes the colour, while black stays black. With #FF0000, red keeps the
            // pixel's brightness and green and blue drop to 0. Alpha passes through unchanged.
            return ColorMatrix(
                floatArrayOf(
                    0.213f * r, 0.715f * r, 0.072f * r, 0f, 0f,
                    0.213f * g, 0.715f * g, 0.072f * g, 0f, 0f,
                    0.213f * b, 0.715f * b, 0.072f * b, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }

        /** 30 % of the colour laid over the photo. */
        fun wash(color: Int): ColorMatrix = ColorMatrix(
            floatArrayOf(
                0.7f, 0f, 0f, 0f, 0.3f * Color.red(color),
                0f, 0.7f, 0f, 0f, 0.3f * Color.green(color),
                0f, 0f, 0.7f, 0f, 0.3f * Color.blue(color),
                0f, 0f, 0f, 1f, 0f
            )
        )
    }
}
