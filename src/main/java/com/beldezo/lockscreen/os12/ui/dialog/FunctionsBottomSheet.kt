/*
 * Shows a bottom sheet with two option rows and a cancel row; a tap reports the chosen option to a
 * listener and then closes the sheet. The type passed to newInstance is kept in the fragment
 * arguments, so it survives recreation. initView reads that type and relabels both options for
 * TYPE_PASSCODE_SETTING, while any other type keeps the layout's labels. Padding is applied before
 * the views are filled.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.BottomsheetWeatherUnitBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.XiaomiUtilities

class FunctionsBottomSheet :
    BaseBindingBottomSheetDialogFragment<BottomsheetWeatherUnitBinding>() {
    /**
     * Not kept in the arguments, so after recreation it is null until the host sets it again.
     * Until then, option taps only dismiss the sheet.
     */
    var listener: IFunctionsBottomSheet? = null

    companion object {
        private const val BOTTOM_SHEET_TYPE = "BOTTOM_SHEET_TYPE"
        const val TYPE_WEATHER_UNIT = "TYPE_WEATHER_UNIT"
        const val TYPE_PASSCODE_SETTING = "TYPE_PASSCODE_SETTING"


        fun newInstance(type: String): FunctionsBottomSheet {
            val fragment = FunctionsBottomSheet()
            val bundle = Bundle()
            bundle.putString(BOTTOM_SHEET_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_weather_unit

    private fun initListener() {
        binding.tvCelsius.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            // The callback runs before dismissAllowingStateLoss, which can close the sheet even
            // after the host's state was saved.
            listener?.onOption1Clicked()
            dismissAllowingStateLoss()
        }
        binding.tvFahrenheit.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            listener?.onOptions2Clicked()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        val type = arguments?.getString(BOTTOM_SHEET_TYPE)
        // With no type, for example when built without newInstance, the layout labels stay
        // unchanged.
        if (type == null) return
        when (type) {
            TYPE_PASSCODE_SETTING -> {
                val enablePasscode =
                    SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", false)
                // The first option's label follows IS_ENABLE_PASS_CODE (default false): high when
                // the passcode is enabled, low otherwise.
                if (enablePasscode) {
                    binding.tvCelsius.setText(getString(R.string.high))
                } else {
                    binding.tvCelsius.setText(getString(R.string.low))
                }
                binding.tvFahrenheit.setText(getString(R.string.change_passcode))
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val spacing = Util.dpToPx(20)
        // When isMIUI() is true, the bottom padding equals the 20 dp side padding. Otherwise it is
        // the Util.getHeightNav value plus Util.dpToPx(4).
        val bottomOffset = if (XiaomiUtilities.isMIUI()) {
            spacing
        } else {
            Util.getHeightNav(requireContext()) + Util.dpToPx(4)
        }
        binding.container.setPadding(
            spacing,
            spacing,
            spacing,
            bottomOffset
        )
        initView()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.setWindowAnimations(-1)
    }

    /**
     * Option 1 is always the tvCelsius row and option 2 the tvFahrenheit row, whatever text
     * initView gives them.
     */
    interface IFunctionsBottomSheet {
        fun onOption1Clicked()
        fun onOptions2Clicked()
    }
}
