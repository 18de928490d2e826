/*
 * Shows a list of Widget records in a RecyclerView: items typed "Edit" become an edit header row,
 * and every other item becomes a card whose content view is picked by its type string. Edit mode,
 * search text and music metadata are stored in the adapter and copied into the holders at bind
 * time. The setters only store values, so the caller must follow them with notifyAdapter or
 * notifyWidgetMusic to refresh the screen. Clicks travel from the inner widget views through
 * WidgetHolder.OnWidgetClickListener to the host's OnItemClickListener. Cards start shaking when
 * they are attached to the window while edit mode is on.
 */
package com.beldezo.lockscreen.os12.feature.widgets.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.databinding.ItemEditWidgetBinding
import com.beldezo.lockscreen.os12.databinding.ItemWidgetBinding
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.AppView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.BatteryView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.CalendarView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.ClockView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.ContactView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.MemoriesView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.MusicView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.NoteView
import com.beldezo.lockscreen.os12.feature.widgets.widgetviews.WeatherView
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper

class WidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setListWidget and never changed in place, so positions stay valid
     * until the next replacement.
     */
    private var list: List<Widget> = ArrayList()
    /**
     * Only read inside click callbacks, so setOnItemClick must run before the first click or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var onItemClick: OnItemClickListener
    /**
     * Read at bind and attach time, so a change only shows after the rows are rebound.
     */
    private var isEdit: Boolean = false

    //search
    private var keySearch: String = ""
    /**
     * Controls whether EditHolder shows its result label built from keySearch.
     */
    private var showTextResult = false
    private var parentView: WidgetLayout? = null

    //music
    private var artist: String = ""
    /**
     * These music fields are shared by every Music item and passed into a new MusicView on each
     * bind, so after changing them call notifyWidgetMusic.
     */
    private var track: String = ""
    private var thumb: Bitmap? = null
    private var state = 0

    /**
     * Returns the adapter's own copy made in setListWidget, not the list the caller passed in.
     */
    fun getList() = list
    fun isEdit() = isEdit
    fun setOnItemClick(onItemClick: OnItemClickListener) { this.onItemClick = onItemClick }
    fun setParentView(parentView: WidgetLayout?) { this.parentView = parentView }
    fun setKeySearch(keySearch: String) { this.keySearch = keySearch }
    fun setShowTextResult(showTextResult: Boolean) { this.showTextResult = showTextResult }
    fun setArtist(artist: String) { this.artist = artist }
    fun setTrack(track: String) { this.track = track }
    fun setThumb(thumb: Bitmap?) { this.thumb = thumb }
    fun setState(state: Int) { this.state = state }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Any type other than "Edit" maps to the card layout, including strings that bindData does not
     * know; such a card is left empty.
     */
    override fun getItemViewType(position: Int): Int {
        when (list[position].type) {
            "Edit" -> {
                return VIEW_TYPE_EDIT
            }
            else -> {
                return VIEW_TYPE_WIDGET
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapter() {
        // Rebinds every row; this is needed after setEditWidget, setKeySearch or
        // setShowTextResult, because those setters do not notify.
        notifyDataSetChanged()
    }

    /**
     * Rebinds only Music rows, so the other cards keep their views. For example, [Edit, Music,
     * Clock, Music] notifies positions 1 and 3.
     */
    fun notifyWidgetMusic() {
        for (i in list.indices) {
            if (list[i].type == "Music") {
                notifyItemChanged(i)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WidgetHolder -> {
                // The widget is looked up once and captured by the click lambdas below, so a click
                // reports the item that was bound and not a later one at the same position.
                val widget = list[holder.adapterPosition]
                holder.bindData(widget, isEdit, artist, track, thumb, state)
                holder.binding.view.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 500)
                    onItemClick.onWidgetClick(widget)
                }

                holder.binding.imDelete.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 500)
                    onItemClick.onDelete(widget)
                }

                // Set again on every bind; bindData's inner callbacks read it only when clicked,
                // so assigning it after bindData is still in time.
                holder.onWidgetClickListener =
                    object : WidgetHolder.OnWidgetClickListener {
                        override fun onContactClick(widget: Widget) {
                            onItemClick.onContactClick(widget)
                        }

                        override fun onNext() {
                            onItemClick.onNext()
                        }

                        override fun onPlay() {
                            onItemClick.onPlay()
                        }

                        override fun onPre() {
                            onItemClick.onPre()
                        }
                    }
            }

            is EditHolder -> {
                // Passes the position so the header only gets its top padding in the first row.
                holder.bindData(isEdit, position, keySearch, showTextResult)
                holder.binding.imEdit.setOnClickListener {
                    ViewHelper.preventTwoClick(it, 500)
                    onItemClick.onEditClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header row uses the edit binding; every other view type falls through to the
            // card layout.
            VIEW_TYPE_EDIT -> {
                val binding =
                    DataBindingUtil.inflate<ItemEditWidgetBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_edit_widget,
                        parent,
                        false
                    )
                EditHolder(binding)
            }
            else ->
                WidgetHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_widget,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Only cards are animated, and the animation is decided when a row appears rather than at bind
     * time; EditHolder rows are ignored.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is WidgetHolder -> {
                holder.addAnimation(isEdit)
            }
        }
    }

    /**
     * Stores the flag only; call notifyAdapter to update delete icons and animations.
     */
    fun setEditWidget(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * Copies the input so later changes to the caller's list cannot change the adapter behind
     * RecyclerView's back.
     */
    fun setListWidget(list: List<Widget>) {
        val temp: MutableList<Widget> = ArrayList()
        temp.addAll(list)
        // When only the header is left, for example after the last widget is deleted, edit mode is
        // turned off so the header shows imEdit again.
        if (temp.size == 1 && temp[0].type == "Edit") {
            this.isEdit = false
        }
        this.list = temp
    }

    class WidgetHolder(var binding: ItemWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        interface OnWidgetClickListener {
            fun onContactClick(widget: Widget)
            fun onPlay()
            fun onNext()
            fun onPre()
        }

        lateinit var onWidgetClickListener: OnWidgetClickListener

        /**
         * While editing, alternates between two animations by position; otherwise clears it.
         */
        fun addAnimation(isEdit: Boolean) {
            if (isEdit) {
                // Positions 0 and 2 get shake_anim, and positions 1 and 3 get shake_anim_2, so
                // adjacent cards do not move in step.
                if (adapterPosition % 2 == 0) {
                    val shakeAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.shake_anim)
                    this.itemView.animation = shakeAnimation
                } else {
                    val shakeAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.shake_anim_2)
                    this.itemView.animation = shakeAnimation
                }
            } else itemView.clearAnimation()
        }

        fun bindData(
            widget: Widget,
            isEdit: Boolean,
            artist: String, track: String, thumb: Bitmap?, state: Int
        ) {
            if (isEdit) {
                binding.imDelete.visibility = View.VISIBLE
            } else {
                binding.imDelete.visibility = View.GONE
            }
            // A recycled holder still holds the previous item's child view, so it is cleared and a
            // fresh view is built on every bind.
            binding.view.removeAllViews()
            // Types are matched as exact strings; an unmatched type leaves the container empty
            // with only the delete icon state applied.
            when (widget.type) {
                "Contact" -> {
                    val contactView = ContactView(itemView.context, widget)
                    contactView.setOnClickListener(object : ContactView.OnClickListener {
                        override fun onContactClick() {
                            onWidgetClickListener.onContactClick(widget)
                        }

                    })
                    binding.view.addView(contactView)
                }
                "Weather" -> {
                    val weatherView = WeatherView(itemView.context)
                    binding.view.addView(weatherView)
                }
                "Memories" -> {
                    val memoriesView = MemoriesView(itemView.context, widget)
                    binding.view.addView(memoriesView)
                }
                "Calendar" -> {
                    val calenderView = CalendarView(itemView.context)
                    binding.view.addView(calenderView)
                }
                "App" -> {
                    val appView = AppView(itemView.context, widget)
                    binding.view.addView(appView)
                }
                "Note" -> {
                    val noteView = NoteView(itemView.context, widget)
                    binding.view.addView(noteView)
                }
                "Clock" -> {
                    val clockView = ClockView(itemView.context)
                    // Of the types built here, only Clock gets the card background set by the
                    // adapter.
                    clockView.setBackgroundResource(R.drawable.bg_widget_card)
                    binding.view.addView(clockView)
                }
                "Music" -> {
                    // Built from the adapter's current music values, which is why
                    // notifyWidgetMusic is enough to show a new track or state.
                    val musicView = MusicView(
                        itemView.context,
                        artist, track, thumb, state
                    )
                    musicView.setOnClickListener(object : MusicView.OnClickListener {
                        override fun onNext() {
                            onWidgetClickListener.onNext()
                        }

                        override fun onPlay() {
                            onWidgetClickListener.onPlay()
                        }

                        override fun onPre() {
                            onWidgetClickListener.onPre()
                        }

                    })
                    binding.view.addView(musicView)
                }
                "Battery" -> {
                    val musicView = BatteryView(itemView.context)
                    binding.view.addView(musicView)
                }

            }
        }
    }

    class EditHolder(
        var binding: ItemEditWidgetBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        @SuppressLint("SetTextI18n")
        fun bindData(
            isEdit: Boolean,
            position: Int,
            key: String,
            showText: Boolean
        ) {
            // INVISIBLE keeps the icon's space in the layout, so the row keeps its size when edit
            // mode toggles.
            if (isEdit) {
                binding.imEdit.visibility = View.INVISIBLE
            } else {
                binding.imEdit.visibility = View.VISIBLE
            }
            // Adds 116dp of top padding only when the header is at position 0; at any other
            // position the padding is reset to zero, because holders are reused.
            binding.clContainer.setPadding(
                0,
                if (position == 0) Util.dpToPx(116) else 0, 0, 0
            )
            if (showText) {
                binding.tvResult.visibility = View.VISIBLE
                // Shows the result_for string, a colon and the search key, for example "…: clock"
                // when keySearch is "clock".
                binding.tvResult.text = "${itemView.context.getString(R.string.result_for)}: $key"
            } else {
                binding.tvResult.visibility = View.GONE
            }
        }

    }

    /**
     * Implemented by the host. Card, delete and contact events pass the bound Widget, while music
     * controls pass nothing and act on the shared music state.
     */
    interface OnItemClickListener {
        fun onWidgetClick(widget: Widget)
        fun onContactClick(widget: Widget)
        fun onDelete(widget: Widget)
        fun onEditClick()
        fun onPlay()
        fun onPre()
        fun onNext()
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder; the two must stay
         * distinct.
         */
        const val VIEW_TYPE_EDIT = 1
        const val VIEW_TYPE_WIDGET = 2
    }
}
