/*
 * Wraps the given emoji adapters as pages: each page is a plain RecyclerView with an 8-column
 * grid, and binding attaches the adapter for that position.
 */
package com.beldezo.lockscreen.os12.ui.adapter.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.ui.adapter.recycler.IconEmojiAdapter

/** Pages of the emoji picker: one grid of emojis per category, in the order given. */
class IconEmojiPagerAdapter(vararg adapters: IconEmojiAdapter) :
    RecyclerView.Adapter<IconEmojiPagerAdapter.Holder>() {
    /**
     * Copied once from the varargs, so the page count is fixed at construction.
     */
    private val listAdapter = adapters.toList()

    override fun getItemCount(): Int = listAdapter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val page = RecyclerView(parent.context)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.layoutManager = GridLayoutManager(parent.context, SPAN_COUNT)
        return Holder(page)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A recycled page just has its adapter replaced by the one for the new position.
        holder.page.adapter = listAdapter[position]
    }

    class Holder(val page: RecyclerView) : RecyclerView.ViewHolder(page)

    companion object {
        const val SPAN_COUNT = 8
    }
}
