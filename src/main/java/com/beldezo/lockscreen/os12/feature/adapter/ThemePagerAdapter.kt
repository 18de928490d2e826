/*
 * Shows lock screen theme thumbnails as a horizontal, paged RecyclerView, followed by one final
 * card for creating a new theme. A PagerSnapHelper settles one card at the screen centre, and the
 * snapped card's adapter position drives selection, click gating and the pager callbacks sent to
 * the host listener. Card size and margins come from the screen dimensions in App, so that the
 * first and last cards can also reach the centre. Each theme item view talks back through
 * iThemePager, which reports which thumb is raised (posThumbScrollTop) and forwards select and
 * delete events to the host.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.ItemCreateThemeInLockBinding
import com.beldezo.lockscreen.os12.databinding.ItemSelectThemeInLockBinding
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.CenterRcv
import java.util.Date
import kotlin.math.roundToInt

/**
 * The passed RecyclerView must already have a LinearLayoutManager, because the layoutManager field
 * casts it during construction and throws otherwise.
 */
class ThemePagerAdapter(
    var listThumb: List<ItemMyScreen>,
    val iListenerSelectTheme: IListenerTheme,
    val rcv: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeTheme = 0
    private val viewTypeCreateTheme = 1

    /**
     * Both sides are 69.6% of the screen, rounded; on a 1080-pixel-wide screen, 1080 * 0.696 =
     * 751.68, so itemWidth is 752.
     */
    private val itemWidth = (App.widthScreen * 0.696f).roundToInt()
    private val itemHeight = (App.heightScreen * 0.696f).roundToInt()
    /**
     * Half of 3.2% of the screen height is used as the gap on each side of a card; on a
     * 2400-pixel-high screen, 2400 * 0.016 = 38.4, which rounds to 38.
     */
    private val marginHorizontal = (App.heightScreen * 0.032f * 0.5f).roundToInt()

    private val centerRcv = CenterRcv()
    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Adapter position of the thumb an item view reported as raised, or -1 when none is.
     */
    var posThumbScrollTop = -1

    private val layoutManager: LinearLayoutManager =
        rcv.layoutManager as LinearLayoutManager

    /**
     * Passed to every theme item view so that it can ask for the centred position and the card
     * size, report raise and normal state, and forward select and delete.
     */
    private val iThemePager = object : IThemePager {
        override fun scrollToCenter(pos: Int) {
            centerRcv.scrollToCenter(layoutManager, rcv, pos)
        }

        override fun onThumbScrollTop(pos: Int) {
            posThumbScrollTop = pos
        }

        override fun onThumbScrollNormal(pos: Int) {
            // Clears only when the same position reports back, so a report from an older thumb
            // cannot wipe a newer raised one.
            if (posThumbScrollTop == pos) {
                posThumbScrollTop = -1
            }
        }

        override fun getPosCenterRcv(): Int {
            return getPosCenter()
        }

        override fun getItemWidth(): Int {
            return itemWidth
        }

        override fun getItemHeight(): Int {
            return itemHeight
        }

        override fun onSelectTheme(itemMyScreen: ItemMyScreen, pos: Int) {
            iListenerSelectTheme.onSelectTheme(itemMyScreen, pos)
        }

        override fun onDeleteTheme(itemMyScreen: ItemMyScreen, pos: Int) {
            iListenerSelectTheme.onDeleteTheme(itemMyScreen, pos)
        }
    }

    init {
        // getPosCenter relies on this helper's snap view, so the helper must be attached before
        // any position is queried.
        snapHelper.attachToRecyclerView(rcv)
        rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Values 0, 1 and 2 are RecyclerView's idle, dragging and settling states, so any
                // state change animates a raised thumb back down.
                if (newState == 0 || newState == 1 || newState == 2) {
                    scrollItemToNormal()
                }
                // Bottom actions are clickable only while the list is idle.
                if (newState == 0) {
                    iListenerSelectTheme.onAllowClickFunctionBottom(true)
                } else {
                    iListenerSelectTheme.onAllowClickFunctionBottom(false)
                }
                // The reported position can be -1 when no child is laid out yet.
                if (newState == 0 || newState == 2) {
                    iListenerSelectTheme.onPagerSelected(getPosCenter())
                }
            }
        })
    }

    private fun marginLeftRight(widthItem: Int): Int {
        // Side margin that centres a card of this width; with 1080 and 752, (1080 - 752) / 2 =
        // 164.
        return ((App.widthScreen - widthItem) / 2f).roundToInt()
    }

    override fun getItemCount(): Int {
        // The extra slot is the create card, so an empty listThumb still yields one item at
        // position 0.
        return listThumb.size + 1
    }

    /**
     * Only notifies, so listThumb must already lack the item, since itemCount is read from it.
     * Rebinding from pos to the end refreshes the margins and the positions captured in click
     * handlers.
     */
    fun deleteItem(pos: Int) {
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, itemCount - pos)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            viewTypeCreateTheme
        } else {
            viewTypeTheme
        }
    }

    fun getPosCenter(): Int {
        // findSnapView returns null when nothing is laid out, which is mapped to -1.
        val view: View? = snapHelper.findSnapView(layoutManager)
        return view?.let {
            rcv.getChildAdapterPosition(it)
        } ?: -1
    }

    fun getItemThemeCurrent(): ItemMyScreen? {
        val pos = getPosCenter()
        // Rejects -1 and the trailing create card, which has no ItemMyScreen.
        return if (pos > -1 && pos < listThumb.size) {
            listThumb[pos]
        } else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HolderTheme) {
            holder.bind(position)
        } else if (holder is HolderCreate) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeTheme) {
            val binding = ItemSelectThemeInLockBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HolderTheme(binding)
        } else {
            val binding = ItemCreateThemeInLockBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HolderCreate(binding)
        }
        return holder
    }

    inner class HolderCreate(var binding: ItemCreateThemeInLockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            setMarginItem(pos, itemView)
            val resources = binding.root.context.resources
            val locale = LocaleUtils.getLocaleCompat(resources)
            // The date and time text is read once per bind and does not update on its own.
            binding.tvDate.text = DateUtils.getDate(
                1, Date(System.currentTimeMillis()),
                locale
            )
            binding.tvTime.text = DateUtils.convertLongToHourMinute(
                System.currentTimeMillis(),
                locale
            )
            // Tapping an off-centre create card first scrolls it to the centre; only a tap on the
            // centred card starts theme creation.
            binding.imCreate.setOnClickListener {
                if (getPosCenter() == pos) {
                    iListenerSelectTheme.onCreateTheme()
                } else {
                    centerRcv.scrollToCenter(layoutManager, rcv, pos)
                }
            }
            binding.vBg.setOnClickListener {
                if (getPosCenter() == pos) {
                    iListenerSelectTheme.onCreateTheme()
                } else {
                    centerRcv.scrollToCenter(layoutManager, rcv, pos)
                }
            }
        }
    }

    inner class HolderTheme(var binding: ItemSelectThemeInLockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(pos: Int) {
            val item = listThumb[pos]
            setMarginItem(pos, itemView)
            // A recycled holder may come from a raised thumb, so it is reset before it gets new
            // data.
            binding.itemMyTheme.setThumbToNormal()
            binding.itemMyTheme.setItemMyScreen(item, pos, iThemePager)
        }
    }

    /**
     * Returns true only when the raised position's holder is attached and is a theme card;
     * posThumbScrollTop itself is left unchanged here.
     */
    fun scrollItemToNormal(): Boolean {
        if (posThumbScrollTop != -1) {
            val holder = rcv.findViewHolderForAdapterPosition(posThumbScrollTop)
            if (holder != null && holder is HolderTheme) {
                holder.binding.itemMyTheme.animateThumbToNormal()
                return true
            }
        }
        return false
    }

    /**
     * Same lookup as scrollItemToNormal, but it snaps back without animation.
     */
    fun setItemToNormal(): Boolean {
        if (posThumbScrollTop != -1) {
            val holder = rcv.findViewHolderForAdapterPosition(posThumbScrollTop)
            if (holder != null && holder is HolderTheme) {
                holder.binding.itemMyTheme.setThumbToNormal()
                return true
            }
        }
        return false
    }

    fun setMarginItem(pos: Int, itemView: View) {
        // The first card gets a centring left margin and the last card a centring right margin, so
        // both ends can snap to the middle; on a 1080-pixel screen, position 0 gets a left margin
        // of 164.
        val params: ViewGroup.MarginLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        params.width = itemWidth
        if (pos == 0) {
            params.setMargins(marginLeftRight(itemWidth), 0, marginHorizontal, 0)
        } else if (pos == (itemCount - 1)) {
            params.setMargins(marginHorizontal, 0, marginLeftRight(itemWidth), 0)
        } else {
            params.setMargins(marginHorizontal, 0, marginHorizontal, 0)
        }
        itemView.layoutParams = params
    }

    /**
     * Callbacks from the pager to its host screen.
     */
    interface IListenerTheme {
        fun onSelectTheme(pathBg: ItemMyScreen, pos: Int)
        fun onDeleteTheme(itemMyScreen: ItemMyScreen, pos: Int)
        fun onCreateTheme()
        fun onPagerSelected(pos: Int)
        fun onAllowClickFunctionBottom(allow: Boolean)
    }

    /**
     * Contract between the adapter and each theme item view.
     */
    interface IThemePager {
        fun scrollToCenter(pos: Int)
        fun onThumbScrollTop(pos: Int)
        fun onThumbScrollNormal(pos: Int)
        fun getPosCenterRcv(): Int
        fun getItemWidth(): Int
        fun getItemHeight(): Int
        fun onSelectTheme(itemMyScreen: ItemMyScreen, pos: Int)
        fun onDeleteTheme(itemMyScreen: ItemMyScreen, pos: Int)
    }

    /**
     * The offset subtracts the card's own side margin from the centring margin, so with 1080, 752
     * and 38 the item starts at 164 - 38 = 126 and the card sits centred.
     */
    fun setSelected(pos: Int) {
        layoutManager.scrollToPositionWithOffset(
            pos,
            (((App.widthScreen - itemWidth) / 2f).roundToInt() - marginHorizontal)
        )
    }
}
