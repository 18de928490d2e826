/*
 * A confirmation panel that asks whether to remove a named widget and reports the answer through
 * its own two-method callback. Taps on the cancel view, the remove view and the container all go
 * to onClick. onClick maps the remove view to onRemove, and the cancel view or the konfetti_view
 * id to onCancel. The callback must be set before the first tap.
 */
package com.beldezo.lockscreen.os12.feature.widgets.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ViewRemoveWidgetBinding

class RemoveWidgetDialog : ConstraintLayout, View.OnClickListener {
    private lateinit var binding: ViewRemoveWidgetBinding
    /**
     * Assigned before init so that the title built there includes it; the XML constructors leave
     * it empty, so the quotes in the title enclose nothing.
     */
    constructor(context: Context, type: String) : super(context) {
        this.type = type
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private var type = ""
    private lateinit var onClickListener: OnClickListener
    /**
     * The field is lateinit, so a tap on a handled view before this is called throws
     * UninitializedPropertyAccessException.
     */
    fun setOnClickListener(onClickListener: OnClickListener) { this.onClickListener = onClickListener }

    @SuppressLint("SetTextI18n")
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_remove_widget,
            this,
            true
        )

        // With type "Weather" the title reads the remove_widget string, then "Weather" in quotes,
        // then the second string and a question mark.
        binding.tvTitle.text =
            context.getString(R.string.remove_widget) + " \"" + type + "\" " + context.getString(R.string.remove_from_your_top_locken_screen) + "?"

        listener()
    }

    private fun listener() {
        binding.tvCancel.setOnClickListener(this)
        binding.tvRemove.setOnClickListener(this)
        binding.clContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any id not listed here falls through with no callback.
        when (v?.id) {
            R.id.tv_remove -> {
                onClickListener.onRemove()
            }
            R.id.tv_cancel, R.id.konfetti_view -> {
                onClickListener.onCancel()
            }
        }
    }

    interface OnClickListener {
        fun onRemove()
        fun onCancel()
    }
}
