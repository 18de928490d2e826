/*
 * Builds the lock screen's notification list in one RecyclerView. Position 0 is a fixed-height
 * space, positions 1 to n are NotyManager.listGroup's groups, and the last row is Clear all,
 * present only when there is at least one group. Each group row nests a NotyAdapter and uses
 * listExpanded, keyed by package, to show the group either as a stack or expanded with its title
 * bar. The constructor attaches itself and a layout manager to rcvNoty and reports the top space's
 * offset on every scroll. Every data change rebuilds the whole list with notifyDataSetChanged,
 * which reads listGroup afresh.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.repository.NotyManager
import com.beldezo.lockscreen.os12.databinding.ItemNotyGroupVer2Binding
import com.beldezo.lockscreen.os12.databinding.ItemSpaceTopNotyBinding
import com.beldezo.lockscreen.os12.feature.noti.ViewTitleChildNoty
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.RecyclerViewNoty
import com.beldezo.lockscreen.os12.utils.show

/**
 * The lock's notification list: a free space on top (under the clock and widgets; long press
 * picks a theme), then NotyManager's groups, one per app, then "Clear all".
 */
@SuppressLint("NotifyDataSetChanged")
class NotyGroupAdapter(
    private val context: Context,
    private val rcvNoty: RecyclerViewNoty,
    private val listenerItemTime: IListenerItemTime,
    private val listener: OnGroupNotyClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object NotyManager holds, so the adapter sees its changes but must
     * still be notified of them.
     */
    private val listGroup = NotyManager.listGroup
    /**
     * Packages whose groups are expanded. It outlives rebinding and recycling because each holder
     * reads it in bind.
     */
    private val listExpanded = HashSet<String?>()
    /**
     * When false only the top space remains: groupCount becomes 0, so Clear all goes too.
     */
    private var isShowNoty = true
    /**
     * Two fifths of the screen height: a 2400 px screen gives 960 px.
     */
    private val heightSpaceTop = App.heightScreen * 2 / 5

    interface OnGroupNotyClickListener {
        fun openNoty(notyModel: NotyModel)
        fun onItemNotyScrolling(isScrolling: Boolean)
        fun onDeleteNoty(notiModel: NotyModel)
        fun onDeleteAll(notiModels: ArrayList<NotyModel>)
        fun onClearAllNoty()
    }

    interface IListenerItemTime {
        fun onLongClick()
        fun onScrollItemSpaceTop(posY: Int)
    }

    init {
        rcvNoty.layoutManager = LinearLayoutManager(context)
        rcvNoty.adapter = this
        rcvNoty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val spaceTop = recyclerView.findViewHolderForAdapterPosition(0)?.itemView
                // When no holder exists at position 0 the space has scrolled away, so
                // -heightSpaceTop is reported as if it sat fully above the top.
                listenerItemTime.onScrollItemSpaceTop(spaceTop?.top ?: -heightSpaceTop)
            }
        })
    }

    private val groupCount get() = if (isShowNoty) listGroup.size else 0

    /**
     * 3 groups give 1 + 3 + 1 = 5 rows. 0 groups give only the space, 1 row.
     */
    override fun getItemCount(): Int = 1 + groupCount + if (groupCount > 0) 1 else 0

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_SPACE_TOP
        // With 3 groups, position 4 is Clear all. With 0 groups this would be position 1, which
        // getItemCount never reaches.
        groupCount + 1 -> TYPE_CLEAR_ALL
        else -> TYPE_GROUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SPACE_TOP -> SpaceTopHolder(ItemSpaceTopNotyBinding.inflate(inflater, parent, false).root)
            TYPE_CLEAR_ALL -> ClearAllHolder(inflater.inflate(R.layout.item_clear_all_noty, parent, false))
            else -> GroupHolder(ItemNotyGroupVer2Binding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shifted by one for the top space, so position 1 binds listGroup[0].
        if (holder is GroupHolder) holder.bind(listGroup[position - 1])
    }

    inner class SpaceTopHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The height is set once, when the holder is created.
            view.layoutParams.height = heightSpaceTop
            view.setOnLongClickListener {
                listenerItemTime.onLongClick()
                // Returning true consumes the long press.
                true
            }
        }
    }

    inner class ClearAllHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // If the layout has no such view, the row gets no click action.
            view.findViewById<View>(R.id.tvClearAllNoty)?.setOnClickListener { listener.onClearAllNoty() }
        }
    }

    inner class GroupHolder(val binding: ItemNotyGroupVer2Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced in bind. The callbacks read it at click time, so they act on the group bound at
         * that moment.
         */
        private var group = ArrayList<NotyModel>()
        val notyAdapter = NotyAdapter(object : NotyAdapter.IListenerNoty {
            override fun onClickNoty(notyModel: NotyModel, isStack: Boolean) {
                // A tap on a stack expands the group instead of opening the notification.
                if (isStack) setExpanded(true) else listener.openNoty(notyModel)
            }

            override fun onClearNoty(notyModel: NotyModel, isStack: Boolean) {
                // A copy is passed, so the receiver's list stays apart from later changes to the
                // group.
                if (isStack) listener.onDeleteAll(ArrayList(group)) else listener.onDeleteNoty(notyModel)
            }

            override fun onScrolling(isScrolling: Boolean) {
                listener.onItemNotyScrolling(isScrolling)
            }
        })

        init {
            binding.run {
                // The group's own card and menu are not used: its notifications are the cards.
                listOf(menuRight, bgTvView, bgTvViewColor, tvViewNoty, bgTvRight, bgTvRightColor,
                    tvMenuRight, swipeLayout).forEach { it.gone() }
                rvNoty.layoutManager = LinearLayoutManager(context)
                // The nested list does not scroll by itself; the outer list moves it as a whole.
                rvNoty.isNestedScrollingEnabled = false
                rvNoty.adapter = notyAdapter
                llTop.setListener(object : ViewTitleChildNoty.IListenerTitleChild {
                    override fun onShowLess() = setExpanded(false)
                    override fun onClearAll() = listener.onDeleteAll(ArrayList(group))
                })
            }
        }

        fun bind(group: ArrayList<NotyModel>) {
            this.group = group
            val pakage = group.firstOrNull()?.pakage
            // A single notification is never shown expanded, even if its package is in
            // listExpanded.
            val isExpanded = group.size > 1 && listExpanded.contains(pakage)
            binding.llTop.setAppName(group.firstOrNull()?.appName ?: "")
            binding.llTop.show(isExpanded)
            notyAdapter.setData(group, isExpanded)
        }

        fun setExpanded(expanded: Boolean) {
            val pakage = group.firstOrNull()?.pakage
            // A null package is stored and removed like any other, as the set allows null.
            if (expanded) listExpanded.add(pakage) else listExpanded.remove(pakage)
            // Rebinding in place redraws only this row, switching its title bar and nested list
            // without notifying the outer adapter.
            bind(group)
        }

        fun closeSwipe() {
            // Only attached cards are reached here; the others are set up at their next bind.
            for (i in 0 until binding.rvNoty.childCount) {
                (binding.rvNoty.getChildViewHolder(binding.rvNoty.getChildAt(i)) as? NotyAdapter.ViewHolder)?.closeSwipe()
            }
        }
    }

    fun closeSwipeAllNoty() {
        // Walks the attached rows only. The space and Clear all rows fail the cast and are
        // skipped.
        for (i in 0 until rcvNoty.childCount) {
            (rcvNoty.getChildViewHolder(rcvNoty.getChildAt(i)) as? GroupHolder)?.closeSwipe()
        }
    }

    fun setAddedItem(itemAddedNoty: ItemAddedNoty?) {
        notifyDataSetChanged()
    }

    fun removeGroupFromNoti(positionGroup: Int, isNotyNow: Boolean, packageName: String?) {
        // Drops the package's expanded state, so a later group from the same app starts collapsed.
        listExpanded.remove(packageName)
        notifyDataSetChanged()
    }

    fun removedItemInGroupFromNoti(positionGroup: Int, packageName: String?, idNoty: String?, isNotyNow: Boolean) {
        notifyDataSetChanged()
    }

    fun reloadDataAdapter() {
        notifyDataSetChanged()
    }

    fun setShowNoty(isShow: Boolean) {
        isShowNoty = isShow
        notifyDataSetChanged()
    }

    fun updateTheme() {
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_SPACE_TOP = 0
        private const val TYPE_GROUP = 1
        private const val TYPE_CLEAR_ALL = 2
    }
}
