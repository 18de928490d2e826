/*
 * Displays one photo from a list of file paths stored in a widget's value, and moves to the next
 * photo each time an EventChangePhoto event arrives while the view is attached. loadPhoto parses
 * the value and drops paths whose files no longer exist. It writes the shorter list back through
 * the widget repository on an IO coroutine, then picks the photo after currentPath and loads it
 * with Glide. currentPath is the only state kept between calls, so the position in the rotation
 * lasts across events but not across new view instances.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Memories
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ViewMemoriesBinding
import com.beldezo.lockscreen.os12.eventbus.EventChangePhoto

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class MemoriesView : ConstraintLayout {

    private lateinit var binding: ViewMemoriesBinding
    internal var widget: Widget = Widget()
    /**
     * Path of the photo now shown; an empty value means none is chosen yet, so the next load
     * starts at the first photo.
     */
    private var currentPath: String = ""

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

    constructor(context: Context, widget: Widget) : super(context) {
        this.widget = widget
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_memories,
            this,
            true
        )
        loadPhoto()
    }

    private fun isPathExists(path: String): Boolean {
        val f: File = File(path)
        return f.exists()
    }

    private fun loadPhoto() {
        val memories = Memories().convertToMemories(widget.value)
        // Works on a copy, so removals leave memories.listPhoto untouched until the IO coroutine
        // assigns the shorter list back.
        val listPhoto = ArrayList(memories.listPhoto)
        Timber.e("jdoe listPhoto: ${listPhoto.size}")
        var isChange = false
        val iterator = listPhoto.iterator()
        while (iterator.hasNext()) {
            val path = iterator.next()
            Timber.e("jdoe isPathExists: ${isPathExists(path)}")
            if (!isPathExists(path)) {
                // Clearing currentPath when its file is gone makes the rotation restart from the
                // first remaining photo.
                if (currentPath == path) currentPath = ""
                iterator.remove()
                isChange = true
            }
        }
        if (isChange) {
            // Persist the list without the photos that no longer exist
            CoroutineScope(Dispatchers.IO).launch {
                memories.listPhoto = listPhoto
                widget.value = Memories().convertToString(memories)
                App.instance.widgetRepository.updateWidget(widget)
            }
        }
        Timber.e("jdoe listPhoto: ${listPhoto.size}")
        if (listPhoto.isNotEmpty()) {
            // Move on to the photo after the current one, wrapping around
            for (i in listPhoto.indices) {
                // With no current photo, the first pass of the loop picks index 0 and stops.
                if (currentPath.isEmpty()) {
                    currentPath = listPhoto[0]
                    break
                }
                // For [a, b, c], current b moves to c and current c wraps round to a; a current
                // path that is not in the list stays unchanged.
                if (currentPath == listPhoto[i]) {
                    if (i == listPhoto.size - 1) {
                        currentPath = listPhoto[0]
                    } else {
                        currentPath = listPhoto[i + 1]
                    }
                    break
                } else
                    continue
            }
            Timber.e("jdoe currentPath: $currentPath")

            // Glide shows a loading image meanwhile and the empty-memories image if the file fails
            // to load; override(1000) asks for a 1000-pixel target size.
            Glide.with(context)
                .load(currentPath)
                .placeholder(R.drawable.img_loading)
                .error(ContextCompat.getDrawable(context, R.drawable.img_null_memories))
                .override(1000)
                .into(binding.imImage)

        } else {
            // No existing photos remain, so the empty-memories image is shown.
            Glide.with(context)
                .load(R.drawable.img_null_memories)
                .override(1000)
                .into(binding.imImage)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so only attached
        // views react to photo-change events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventChangePhoto(e: EventChangePhoto) {
        loadPhoto()
    }

}
