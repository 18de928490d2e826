package com.beldezo.lockscreen.os12.ui.views.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beldezo.lockscreen.os12.databinding.BottomSheetWidgetBinding

/**
 * Content of the editor's widget bottom sheet: every widget the lock screen offers, each a
 * ui.views.edit.widgetedit view that the editor hooks up through [binding].
 */
class ViewSelectWidget : FrameLayout {
    var binding: BottomSheetWidgetBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = BottomSheetWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
