/*
 * A confirmation bottom sheet for deleting a saved screen. Each button calls
 * mainActivity.isDispatchTouchEvent(500), reports the choice to the optional IDeleteMyScreen
 * callback, then dismisses the sheet.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.os.Bundle
import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.BottomSheetDeleteMyScreenBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.XiaomiUtilities

class DeleteMyScreenBottomSheet : BaseBindingBottomSheetDialogFragment<BottomSheetDeleteMyScreenBinding>() {
    var iDeleteMyScreen: IDeleteMyScreen? = null

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_delete_my_screen
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Padding is 20 dp on three sides. The bottom is 20 dp on MIUI, otherwise the nav height
        // plus 4 dp; for example, a 126 px nav at density 3 gives 126 + 12 = 138 px.
        binding.container.setPadding(
            Util.dpToPx(20),
            Util.dpToPx(20),
            Util.dpToPx(20),
            if (XiaomiUtilities.isMIUI()) Util.dpToPx(20) else {
                Util.getHeightNav(requireContext()) + Util.dpToPx(4)
            }
        )
        initView()
    }

    private fun initView() {
        binding.tvDelete.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            // If no callback is set, the sheet just dismisses and the choice is not reported.
            iDeleteMyScreen?.delete()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            mainActivity?.isDispatchTouchEvent(500)
            iDeleteMyScreen?.cancel()
            dismissAllowingStateLoss()
        }
    }

    interface IDeleteMyScreen {
        fun delete()
        fun cancel()
    }
}
