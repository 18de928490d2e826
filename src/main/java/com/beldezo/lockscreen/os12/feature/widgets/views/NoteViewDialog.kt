/*
 * Shows an editable note on top of a blurred copy of a given view, prefilled from a widget's
 * stored value, and reports the user's choice through a callback. Construction inflates the
 * layout, fills both text fields, then focuses the title and opens the keyboard. Done hands both
 * texts to the listener. Cancel, or a tap on the surrounding container, closes the keyboard and
 * calls onCancel. setOnClickListener must be called before any tap, because the listener is
 * lateinit.
 */
package com.beldezo.lockscreen.os12.feature.widgets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Note
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ViewAddNoteBinding
import com.beldezo.lockscreen.os12.utils.Util

class NoteViewDialog: ConstraintLayout, View.OnClickListener {

    /**
     * Starts as an empty Widget, so the XML constructors still prefill the fields from that
     * widget's value; only the first constructor replaces it.
     */
    private var widget: Widget? = Widget()
    private lateinit var binding: ViewAddNoteBinding
    private lateinit var onClickListener: OnClickListener
    fun setOnClickListener(onClickListener: OnClickListener) { this.onClickListener = onClickListener }
    /**
     * Handed to the blur as its decor view; it stays null for the XML constructors.
     */
    private var view: View? = null

    constructor(context: Context, widget: Widget, view: View) : super(context) {
        this.widget = widget
        this.view = view
        // init must come after these assignments, because it reads widget and view.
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

    /**
     * Closes the keyboard only for the field that holds focus; if neither field has focus, nothing
     * happens.
     */
    private fun hideKeyboard() {
        when {
            binding.edtTitle.hasFocus() -> {
                Util.hideKeyboardFrom(context, binding.edtTitle)
            }
            binding.edtContent.hasFocus() -> {
                Util.hideKeyboardFrom(context, binding.edtContent)
            }
        }
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_add_note, this, true
        )

        binding.backgroundBlur.setOverlayColor(
            ContextCompat.getColor(context, R.color.colorItemAdd)
        )
        binding.backgroundBlur.setBlurRadius(Util.dpToPx(25))
        binding.backgroundBlur.setDecorView(view)

        widget?.let {
            val note = Note().convertToNote(it.value)
            binding.edtTitle.setText(note.title)
            binding.edtContent.setText(note.content)
        }

        // Posted to run later, after the view is set up; the caret is placed at the end of the
        // prefilled title.
        binding.edtTitle.post {
            binding.edtTitle.requestFocus()
            binding.edtTitle.setSelection(binding.edtTitle.text.length)
            Util.showKeyboard(context, binding.edtTitle)
        }

        listener()
    }

    private fun listener() {
        binding.tvCancel.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.clContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // A tap on the container outside the fields acts the same as Cancel.
            R.id.clContainer -> {
                hideKeyboard()
                onClickListener.onCancel()
            }
            // Done leaves the keyboard open and sends the texts as typed, empty strings included.
            R.id.tv_done -> {
                onClickListener.onDone(
                    binding.edtTitle.text.toString(),
                    binding.edtContent.text.toString()
                )
            }
            R.id.tv_cancel -> {
                hideKeyboard()
                onClickListener.onCancel()
            }
        }
    }

    interface OnClickListener {
        fun onDone(title: String, content: String)
        fun onCancel()
    }
}
