/*
 * Shows and edits the solid background colour of a theme. setItemMyScreen and setUpViewBackground
 * both call applyColor, so whichever runs second paints the shared background view. applyColor
 * fills the small swatch and that view, then tells OnTypeColorListener whether the colour is
 * exactly white or black. Tapping the swatch lazily inflates the colour sheet from a ViewStub; its
 * callbacks store the picked colour in colorBackground. Its custom entry inflates a second sheet
 * the same way. Both sheets are built once and afterwards only shown or hidden through the
 * behaviours kept in fields.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_color

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.LayoutBottomSheetBackgroundColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutFunctionBgColorBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubCustomColorBinding
import com.beldezo.lockscreen.os12.ui.main.edit_lock.OnTypeColorListener
import com.beldezo.lockscreen.os12.ui.views.LayoutBaseTypeEdit
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji

/**
 * Editor panel of a colour lock screen: the swatch shows the theme's background colour; tapping it
 * opens the colour sheet (and from there the custom-colour sheet). A picked colour fills the
 * background view and is stored in the theme's colorBackground.
 */
class ViewFunctionTypeBgColor(context: Context, attrs: AttributeSet?) :
    LayoutBaseTypeEdit(context, attrs) {
    private val binding = LayoutFunctionBgColorBinding.inflate(LayoutInflater.from(context), this, true)

    private var bindingSheetBgColor: LayoutBottomSheetBackgroundColorBinding? = null
    private var bindingSheetCustomColor: LayoutStubCustomColorBinding? = null
    /**
     * Null until the matching stub is inflated; hideBottomSheet is still handed these, for example
     * from hideAllSheet before any sheet was opened.
     */
    private var behaviourBgColor: BottomSheetBehavior<*>? = null
    private var behaviourCustomColor: BottomSheetBehavior<*>? = null

    private var itemMyScreen: ItemMyScreen? = null
    private var onTypeColorListener: OnTypeColorListener? = null
    private var listenerResourceReady: (() -> Unit)? = null

    /** The view that shows the background colour (saved as the theme's picture). */
    var viewBackground: ImageView? = null
        private set

    init {
        binding.cvColor.setOnClickListener { showBottomSheetBackgroundColor() }
    }

    fun setListenerResourceReady(listener: () -> Unit) {
        listenerResourceReady = listener
    }

    fun setOnTypeColorListener(listener: OnTypeColorListener) {
        onTypeColorListener = listener
    }

    fun setUpViewBackground(view: ImageView?) {
        viewBackground = view
        // Repaints only when an item already exists; otherwise setItemMyScreen paints the view
        // later.
        itemMyScreen?.let { applyColor(it.colorBackground) }
    }

    fun setItemMyScreen(itemMyScreen: ItemMyScreen) {
        this.itemMyScreen = itemMyScreen
        applyColor(itemMyScreen.colorBackground)
        // Nothing loads asynchronously here, so ready is reported at once; a listener set after
        // this call never hears it.
        listenerResourceReady?.invoke()
    }

    private fun selectColor(color: ColorVibration) {
        // The item may be null, yet applyColor still runs, so the preview changes even before an
        // item is set.
        itemMyScreen?.colorBackground = color
        applyColor(color)
    }

    private fun applyColor(color: ColorVibration) {
        val value = try {
            // An unparsable colorCurrent throws IllegalArgumentException, and the whole update is
            // skipped, leaving swatch, view and listener as they were.
            Color.parseColor(color.colorCurrent)
        } catch (e: IllegalArgumentException) {
            return
        }
        binding.vColor.setBackgroundColor(value)
        // Clearing the drawable lets the background colour show through the image view.
        viewBackground?.setImageDrawable(null)
        viewBackground?.setBackgroundColor(value)
        // The comparison is exact against opaque values: "#FFFFFF" gives (true, false), while
        // "#FEFEFE" or a half-transparent white gives (false, false).
        onTypeColorListener?.onSelectedColorWhite(value == Color.WHITE, value == Color.BLACK)
    }

    private fun showBottomSheetBackgroundColor() {
        // A ViewStub has a parent only until it is inflated, so this branch runs once and later
        // taps reuse the built sheet.
        if (binding.dialogBgColor.viewStub?.parent != null) {
            // The listener is set before inflate, so binding, behaviour and callbacks exist by the
            // time the sheet is first shown from inside it.
            binding.dialogBgColor.viewStub?.setOnInflateListener { _, view ->
                bindingSheetBgColor = DataBindingUtil.bind(view)
                bindingSheetBgColor?.apply {
                    behaviourBgColor = initSheet(container)
                    container.setOnClickListener { hideBottomSheet(behaviourBgColor) }
                    viewBackgroundColor.setIListenerBackground(object :
                        CustomBackgroundColorEmoji.IListenerBackgroundColor {
                        override fun onChangeColor(color: ColorVibration) {
                            selectColor(color)
                        }

                        override fun onShowCustomColor() {
                            showColorCustom()
                        }

                        override fun onDismiss() {
                            hideBottomSheet(behaviourBgColor)
                        }
                    })
                    // Shown from inside the inflate listener because behaviourBgColor is null
                    // until this point.
                    onShowBackgroundColor()
                }
            }
            binding.dialogBgColor.viewStub?.inflate()
        } else {
            onShowBackgroundColor()
        }
    }

    private fun onShowBackgroundColor() {
        // Also hides the custom-colour sheet, so only the colour sheet is left open.
        hideAllSheet()
        showBottomSheet(behaviourBgColor)
        // Marks the theme's current colour in the list each time the sheet opens.
        itemMyScreen?.let { bindingSheetBgColor?.viewBackgroundColor?.setColorVibration(it.colorBackground) }
    }

    private fun showColorCustom() {
        if (binding.dialogCustomColor.viewStub?.parent != null) {
            binding.dialogCustomColor.viewStub?.setOnInflateListener { _, view ->
                bindingSheetCustomColor = DataBindingUtil.bind(view)
                bindingSheetCustomColor?.apply {
                    behaviourCustomColor = initSheet(container)
                    container.setOnClickListener { hideBottomSheet(behaviourCustomColor) }
                    vCustomColor.onCustomColorListener = object : ViewCustomColor.OnCustomColorListener {
                        override fun onCustomColor(color: String) {
                            // Keeps the colour sheet's primary in step with the custom pick; it is
                            // skipped when that sheet was never built.
                            bindingSheetBgColor?.viewBackgroundColor?.setColorPrimary(color)
                            // A custom colour uses the same string for both fields of
                            // ColorVibration.
                            selectColor(ColorVibration(color, color))
                        }

                        override fun onDismiss() {
                            hideBottomSheet(behaviourCustomColor)
                        }
                    }
                    onShowColorCustom()
                }
            }
            binding.dialogCustomColor.viewStub?.inflate()
        } else {
            onShowColorCustom()
        }
    }

    private fun onShowColorCustom() {
        // Unlike onShowBackgroundColor, this does not hide the colour sheet first.
        showBottomSheet(behaviourCustomColor)
        itemMyScreen?.let { bindingSheetCustomColor?.vCustomColor?.setColorSelected(it.colorBackground.colorPrimary) }
    }

    fun hideAllSheet() {
        hideBottomSheet(behaviourBgColor)
        hideBottomSheet(behaviourCustomColor)
    }

    /** Hides the editing controls so only the background is in the saved picture. */
    fun hideViewToSaveThumb() {
        hideAllSheet()
        // The swatch and its border go; the background view itself stays for the thumbnail.
        binding.cvColor.visibility = View.GONE
        binding.cvBolderColor.visibility = View.GONE
    }
}
