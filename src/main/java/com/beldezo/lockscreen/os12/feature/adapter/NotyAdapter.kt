/*
 * Shows one app's notifications as swipeable cards inside a group row. setData swaps in the list
 * and the expansion flag, getItemCount cuts a collapsed group down to its first item, and bind
 * fills each card from a NotyModel. Taps, View, Clear and drag changes all go to the IListenerNoty
 * given by the owner, and isStack tells it whether the card stands for the whole collapsed group.
 * Whether text and image appear is read from LockScreenService.isShowPreviewNoty at bind time, so
 * a change of that flag shows only after the next setData or rebind.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.databinding.ItemNotyVer2Binding
import com.beldezo.lockscreen.os12.interfaces.OnSwipeListener
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.utils.ScreenUtils
import com.beldezo.lockscreen.os12.utils.show

/**
 * The notifications of one app on the lock: collapsed, only the newest with "N more"; expanded,
 * all of them. A card slides left to show "View" and "Clear".
 */
class NotyAdapter(private val listener: IListenerNoty) : RecyclerView.Adapter<NotyAdapter.ViewHolder>() {
    /**
     * Holds the caller's list itself, since setData assigns it, so later changes the owner makes
     * to that list show at the next bind.
     */
    private var listNoty: ArrayList<NotyModel> = ArrayList()
    private var isExpanded = false

    interface IListenerNoty {
        /** A tap on a card: opens it, or expands a collapsed stack. */
        fun onClickNoty(notyModel: NotyModel, isStack: Boolean)
        fun onClearNoty(notyModel: NotyModel, isStack: Boolean)
        fun onScrolling(isScrolling: Boolean)
    }

    fun setData(listNoty: ArrayList<NotyModel>, isExpanded: Boolean) {
        this.listNoty = listNoty
        this.isExpanded = isExpanded
        notifyDataSetChanged()
    }

    /**
     * Collapsed gives 0 rows for an empty list and 1 otherwise: 3 notifications give 1 row that
     * reads "2 more". Expanded gives one row per notification.
     */
    override fun getItemCount(): Int = if (isExpanded) listNoty.size else minOf(1, listNoty.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotyVer2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(listNoty[position])

    inner class ViewHolder(val binding: ItemNotyVer2Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The card's clip is built from its height: rebuild it once the card is laid out.
            binding.noty.binding.swipeLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                binding.noty.binding.swipeLayout.let { it.setTranslationX(it.translateX) }
            }
        }

        fun bind(model: NotyModel) {
            val b = binding.noty.binding
            val context = binding.root.context
            // A card is a stack only when collapsed with more than one notification, so in an
            // expanded or single group Clear removes just that card.
            val isStack = !isExpanded && listNoty.size > 1
            val showContent = LockScreenService.isShowPreviewNoty
            binding.noty.setData(model.appName, model.title, if (showContent) model.content else "",
                ScreenUtils.formatTime(model.time))
            b.tvContent.show(showContent && !model.content.isNullOrEmpty())
            b.icon.setImageDrawable(model.icon)
            b.imgImage.setImageBitmap(model.image)
            b.imgImage.show(showContent && model.image != null)
            // The count leaves out the card on show: 4 notifications read "3 more". It is set on
            // every bind but shown only for a stack.
            b.tvNumNoty.text = "${listNoty.size - 1} ${context.getString(R.string.more_noty)}"
            b.tvNumNoty.show(isStack)
            b.tvViewNoty.setText(R.string.view_noty)
            b.tvMenuRight.setText(if (isStack) R.string.clear_all_noty else R.string.delete_noty)
            // A stack shows Clear even when its top notification is not clearable itself.
            b.tvMenuRight.show(model.isClearable || isStack)
            // Run on every bind, because holders are reused across notifications.
            b.swipeLayout.setDefaultClose()
            b.swipeLayout.setMoreNoty(null, null, 0, b.menuRight)
            b.swipeLayout.setOnSwipeListener(object : OnSwipeListener {
                override fun onSwipe(step: Int) {
                    // The menu moves against the swipe step, and the background is redrawn to
                    // follow it.
                    b.menuRight.setSwipeOffset(-step)
                    b.background.update()
                }

                override fun onDragStateChanged(dragging: Boolean) {
                    // Drag start and end are passed up unchanged.
                    listener.onScrolling(dragging)
                }
            })
            // A swipe's release, or a tap while View / Clear show, is not a tap on the card.
            b.swipeLayout.setOnClickListener {
                if (!b.swipeLayout.isDragging && b.swipeLayout.x == 0f) listener.onClickNoty(model, isStack)
            }
            // View always opens this notification with isStack false, even on a stack where a tap
            // on the card expands the group instead.
            b.tvViewNoty.setOnClickListener { listener.onClickNoty(model, false) }
            b.tvMenuRight.setOnClickListener { listener.onClearNoty(model, isStack) }
        }

        // Called by the group holder for each attached card.
        fun closeSwipe() = binding.noty.binding.swipeLayout.closeSwipe()
    }
}
