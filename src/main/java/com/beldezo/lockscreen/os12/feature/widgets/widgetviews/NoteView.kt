/*
 * Shows a note widget: it parses a Note from the widget's value and shows either its title,
 * content and time, or only the add prompt when title and content are both empty. The content's
 * line limit is measured once after layout and cached under "line_content_note", so later views
 * reuse it without waiting for layout.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Note
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ViewNoteBinding
import com.beldezo.lockscreen.os12.utils.Util
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class NoteView : ConstraintLayout {
    private lateinit var binding: ViewNoteBinding
    /**
     * Views built from XML keep this default Widget(). Only the (Context, Widget) constructor
     * replaces it, and it does so before init() reads widget.value.
     */
    private var widget: Widget = Widget()

    constructor(context: Context, widget: Widget) : super(context) {
        this.widget = widget
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate<ViewNoteBinding>(
                LayoutInflater.from(context), R.layout.view_note, this, true
        )
        val note: Note = Note().convertToNote(widget.value)
        val title = note.title
        val content = note.content
        if (title.isEmpty() && content.isEmpty()) {
            binding.tvTitle.visibility = INVISIBLE
            binding.tvContent.visibility = INVISIBLE
            binding.tvTime.visibility = INVISIBLE
            binding.tvAdd.visibility = VISIBLE
        } else {
            binding.tvTitle.visibility = VISIBLE
            binding.tvContent.visibility = VISIBLE
            binding.tvTime.visibility = VISIBLE
            binding.tvAdd.visibility = INVISIBLE
            binding.tvTitle.setText(note.title)
            binding.tvTime.text = Util.getTimeNote(context, note.time)
            val sharedHeightView: Int =
                SharedPreferenceHelper.getIntWithDefault("line_content_note", 0)
            // Zero means no line count is cached yet. The view has no height before layout, so
            // measuring is deferred with post.
            if (sharedHeightView == 0) {
                binding.tvContent.post { onContentLaidOut(note) }
            } else {
                binding.tvContent.maxLines = sharedHeightView
                binding.tvContent.setText(note.content)
            }
        }
    }

    // Fits the content to the number of lines the laid-out view can show and caches that count
    private fun onContentLaidOut(note: Note) {
        // The line count is the view height divided by a 12sp line plus 5 px. For example, a 200
        // px tall view with a 40 px divisor allows 5 lines.
        val oneLine: Float = (binding.tvContent.height / (Util.spToPx(12) + 5)).toFloat()
        binding.tvContent.maxLines = oneLine.roundToInt()
        binding.tvContent.setText(note.content)
        // The key is shared by every NoteView, so one measurement serves them all. A result of 0
        // leaves the cache unset, and the next view measures again.
        SharedPreferenceHelper.storeInt("line_content_note", oneLine.roundToInt())
    }
}
