/*
 * A bottom panel that lists color filters in a RecyclerView and reports color taps and the close
 * button to IListenerColorFilter. Each constructor inflates the same layout, pads its bottom by
 * NavHelper.bottomAdsHigh and builds the adapter with an empty list and the current color.
 * setTypeFilter must then be called to fill that list. Assigning color forwards it to the adapter
 * as the selected entry.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.data.model.ColorFilterBackground
import com.beldezo.lockscreen.os12.data.repository.ColorRepository
import com.beldezo.lockscreen.os12.databinding.LayoutColorFilterBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorFilterAdapter
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.ViewHelper

import timber.log.Timber

class ViewColorFilter : ConstraintLayout {
    /**
     * The initializer does not run the setter; the constructors pass this value to the adapter
     * directly.
     */
    var color: ColorFilterBackground = ColorRepository.colorFilterDuotoneDefault
        set(value) {
            field = value
            Timber.e("devuser color " + value)
            colorAdapter?.setSelectedColor(value)
        }
    lateinit var binding: LayoutColorFilterBinding
    var iListenerBackground: IListenerColorFilter? = null
    private var colorAdapter: ColorFilterAdapter? = null

    constructor(context: Context) : super(context) {
        binding = LayoutColorFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imClose.setOnClickListener { onCloseClick(it) }
        binding.root.setPadding(0,0,0, NavHelper.bottomAdsHigh.toInt())

        // A tap is only reported to iListenerBackground and does not reassign color here, so the
        // caller decides whether the selection changes.
        colorAdapter = ColorFilterAdapter(arrayListOf(), color, object : ColorFilterAdapter.OnColorClickListener{
            override fun onColorClick(color: ColorFilterBackground) {
                iListenerBackground?.onChangeColor(color)
            }
        })
        binding.rvColor.adapter = colorAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutColorFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imClose.setOnClickListener { onCloseClick(it) }
        binding.root.setPadding(0,0,0, NavHelper.bottomAdsHigh.toInt())

        colorAdapter = ColorFilterAdapter(arrayListOf(), color, object : ColorFilterAdapter.OnColorClickListener{
            override fun onColorClick(color: ColorFilterBackground) {
                iListenerBackground?.onChangeColor(color)
            }
        })
        binding.rvColor.adapter = colorAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutColorFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imClose.setOnClickListener { onCloseClick(it) }
        binding.root.setPadding(0,0,0, NavHelper.bottomAdsHigh.toInt())

        colorAdapter = ColorFilterAdapter(arrayListOf(), color, object : ColorFilterAdapter.OnColorClickListener{
            override fun onColorClick(color: ColorFilterBackground) {
                iListenerBackground?.onChangeColor(color)
            }
        })

        binding.rvColor.adapter = colorAdapter


    }

    private fun onCloseClick(view: View) {
        ViewHelper.preventTwoClick(view, 600)
        iListenerBackground?.onDismiss()
    }

    fun setHeightSpaceBottom(heightAds: Int) {
        // Changing the layout params in place does not by itself trigger a layout pass, hence
        // requestLayout.
        binding.spaceBottom.layoutParams.height = heightAds
        binding.spaceBottom.requestLayout()
    }

    /**
     * Fills the adapter only while it is empty, so the first type that brings data wins and later
     * calls never replace the list. Type 2 loads the duotone colors and type 3 the wash colors.
     * Type 1 or any other value leaves the list empty, so a later call can still fill it.
     */
    fun setTypeFilter(type : Int){
        colorAdapter?.let {
            if(it.itemCount == 0) {
                when(type){
                1 -> {
                    //Nothing
                }
                2 -> {
                    it.setDataColor(ColorRepository.listColorFilterDuotone)
                }
                3 -> {
                    it.setDataColor(ColorRepository.listColorFilterWash)
                }
            }
            }

        }
    }


    /**
     * Implemented by the owner of this panel. onChangeColor receives the tapped color and
     * onDismiss fires from the close button.
     */
    interface IListenerColorFilter {
        fun onChangeColor(color: ColorFilterBackground)
        fun onDismiss()
    }

}
