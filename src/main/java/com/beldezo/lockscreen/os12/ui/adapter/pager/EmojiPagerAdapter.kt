/*
 * Holds the style, emoji list and background colour, and each setter rebinds every page. The view
 * type equals the position, so each page gets its own emoji view, built once and reused only for
 * that position; binding sets the page colour and hands the view a copy of the emoji list.
 */
package com.beldezo.lockscreen.os12.ui.adapter.pager

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.ui.views.emoji.BaseEmojiBackground
import com.beldezo.lockscreen.os12.ui.views.emoji.EmojiBackgroundCircle
import com.beldezo.lockscreen.os12.ui.views.emoji.EmojiBackgroundGridLarge
import com.beldezo.lockscreen.os12.ui.views.emoji.EmojiBackgroundGridMedium
import com.beldezo.lockscreen.os12.ui.views.emoji.EmojiBackgroundGridSmall
import com.beldezo.lockscreen.os12.ui.views.emoji.EmojiBackgroundGridSmall2

/**
 * Pages of the emoji editor, one per emoji layout (grid_large, medium, grid_small_1, grid_small_2,
 * grid_small_3, circle): each draws the chosen emojis over the chosen background colour.
 * grid_small_3 has no view of its own and reuses the first small grid.
 */
class EmojiPagerAdapter : RecyclerView.Adapter<EmojiPagerAdapter.Holder>() {
    private var emojiStyle: EmojiStyle? = null
    private var listEmoji: ArrayList<String> = arrayListOf()
    private var backgroundColor: ColorVibration? = null

    fun setEmojiStyle(emojiStyle: EmojiStyle) {
        this.emojiStyle = emojiStyle
        notifyDataSetChanged()
    }

    fun setListEmoji(listEmoji: ArrayList<String>) {
        this.listEmoji = listEmoji
        notifyDataSetChanged()
    }

    fun setBackgroundColor(backgroundColor: ColorVibration) {
        this.backgroundColor = backgroundColor
        notifyDataSetChanged()
    }

    /**
     * Six pages, one per view type 0 to 5 built below.
     */
    override fun getItemCount(): Int = 6

    /**
     * Using the position as view type keeps RecyclerView from recycling a page's view into another
     * position with a different layout.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val emojiView: BaseEmojiBackground = when (viewType) {
            0 -> EmojiBackgroundGridLarge(context)
            1 -> EmojiBackgroundGridMedium(context)
            2 -> EmojiBackgroundGridSmall(context)
            3 -> EmojiBackgroundGridSmall2(context)
            4 -> EmojiBackgroundGridSmall(context)
            else -> EmojiBackgroundCircle(context)
        }
        val page = FrameLayout(context)
        // The page fills the pager, as ViewPager2 requires match_parent pages.
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.addView(emojiView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return Holder(page, emojiView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // With no colour set yet, the page keeps whatever background it had.
        backgroundColor?.let {
            try {
                // Color.parseColor throws IllegalArgumentException for an unknown or badly formed
                // string such as "#12", which is caught here.
                holder.itemView.setBackgroundColor(Color.parseColor(it.colorCurrent))
            } catch (e: IllegalArgumentException) {
                // an unset colour keeps the page as it is
            }
        }
        // The view gets its own copy, so changes to the list held here reach it only on the next
        // bind.
        holder.emojiView.emojiList = ArrayList(listEmoji)
    }

    class Holder(page: FrameLayout, val emojiView: BaseEmojiBackground) : RecyclerView.ViewHolder(page)
}
