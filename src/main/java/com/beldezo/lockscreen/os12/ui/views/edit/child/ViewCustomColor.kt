/*
 * Bottom-sheet panel that offers a grid of custom colours and reports picks as strings. The
 * constructor inflates the layout, pads it, builds the adapter and wires the close button. A pick
 * is stored in colors and forwarded to onCustomColorListener, and close calls that listener's
 * onDismiss; both do nothing while no listener is set.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.child

import helpers.AppUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.repository.ColorRepository
import com.beldezo.lockscreen.os12.databinding.DialogCustomColorBinding
import com.beldezo.lockscreen.os12.ui.main.edit_lock.IListenerCustomColor
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorCustomAdapter
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.Util
import timber.log.Timber

class ViewCustomColor : ConstraintLayout {

    private lateinit var binding : DialogCustomColorBinding
    var onCustomColorListener : OnCustomColorListener? = null
    private var colorCustomAdapter: ColorCustomAdapter? = null
    /**
     * Last picked colour string; it is still empty when the constructor builds the adapter, so a
     * colour can only be marked afterwards through setColorSelected.
     */
    private var colors :String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = DialogCustomColorBinding.inflate(LayoutInflater.from(context),this,true)
        init()
        listener()
    }

    private fun init() {
        binding.root.setPadding(
            0, 0, 0,
            Util.dpToPx(16) + NavHelper.getBottomAdsHigh().toInt()
        )
        initColor()
    }

    private fun initColor() {
        colorCustomAdapter = ColorCustomAdapter(ColorRepository.getListColorCustom(), colors)
        // Twelve swatches per row; with the item animator cleared, reselection rebinds without
        // change animations.
        binding.rvColor.layoutManager = GridLayoutManager(context, 12)
        binding.rvColor.itemAnimator = null
        binding.rvColor.setHasFixedSize(true)
        binding.rvColor.adapter = colorCustomAdapter
        colorCustomAdapter?.setListener { colors, _ ->
            this@ViewCustomColor.colors = colors
            onCustomColorListener?.onCustomColor(colors)
        }
    }

    private fun listener(){
        binding.imClose.setOnClickListener {
            onCustomColorListener?.onDismiss()
        }
    }

    /** The clock's form: a picked colour goes to listener; close hides the sheet. */
    fun setOnCustomColorListener(listener: IListenerCustomColor) {
        onCustomColorListener = object : OnCustomColorListener {
            override fun onCustomColor(color: String) = listener.onSetColorSelect(color)

            override fun onDismiss() {
                (parent as? View)?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    fun setColorSelected(value : String){
        this.colors = value
        colorCustomAdapter?.setColorSelected(value)
    }

    fun setHeightSpaceBottom(heightAds : Int) {
        Timber.e("jdoe heightAds: $heightAds")
        val param = binding.spaceBottom.layoutParams
        // Premium users ignore heightAds and get the navigation padding instead; for example, a
        // non-premium user with heightAds 100 gets nav height plus 8dp in px plus 100.
        if (AppUtils.isPremium(App.Companion)) {
            param.height = Util.getHeightNav(context) + Util.dpToPx(8) + Util.getHeightNavPadding(context)
        }else{
            param.height = Util.getHeightNav(context)+ Util.dpToPx(8) + heightAds
        }
        // layoutParams is changed in place, so requestLayout is needed for the new height to take
        // effect.
        binding.spaceBottom.requestLayout()
    }

    interface OnCustomColorListener{

        fun onCustomColor(color : String)
        fun onDismiss()
    }
}
