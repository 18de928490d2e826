/*
 * Panel that lists the themes in ThemeHelper.listTheme through MoreThemeAdapter. A delete tap from
 * the adapter records the row and shows the confirmation overlay. Confirming calls
 * ThemeHelper.deleteTheme, and on success it removes that adapter row and hides the panel once the
 * list is empty.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewMoreThemeBinding
import com.beldezo.lockscreen.os12.feature.adapter.MoreThemeAdapter

@SuppressLint("ViewConstructor")
class ViewMoreTheme(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), MoreThemeAdapter.IListenerMoreTheme {
    /**
     * Row awaiting confirmation; it is -1 until onClickDelete sets it.
     */
    private var posShowConfirmDelete: Int
    private lateinit var binding: ViewMoreThemeBinding

    private var adapterMoreTheme: MoreThemeAdapter? = null

    private fun initView() {
        binding = ViewMoreThemeBinding.inflate(LayoutInflater.from(context), this, true)
        adapterMoreTheme = MoreThemeAdapter(ThemeHelper.listTheme, this)
        binding.rcvMoreTheme.adapter = adapterMoreTheme
        binding.tvDone.setOnClickListener {
            hideView()
        }
        binding.viewConfirmDelete.iListenerDelete =
            object : ViewConfirmDelete.IListenerDelete {
                override fun onConfirmDelete() {
                    deleteTheme()
                }
            }
    }

    private fun deleteTheme() {
        // post runs the adapter change on the view's UI thread, whatever thread ThemeHelper calls
        // back on; it reads posShowConfirmDelete when it runs.
        ThemeHelper.deleteTheme(false, posShowConfirmDelete) { isDeleted ->
            if (isDeleted) {
                post {
                    adapterMoreTheme?.deleteItem(posShowConfirmDelete)
                    if (ThemeHelper.listTheme.size == 0) {
                        hideView()
                    }
                }
            }
        }
    }


    init {
        initView()
        // Runs after initView, so the listener wiring is done before the field gets its initial
        // -1.
        posShowConfirmDelete = -1
    }

    override fun onClickDelete(pos: Int, itemMyScreen: ItemMyScreen) {
        posShowConfirmDelete = pos
        binding.viewConfirmDelete.onShow()
    }


    /**
     * Also closes a pending confirmation and scrolls back to the first row, so the next showView
     * starts fresh.
     */
    fun hideView() {
        visibility = GONE
        binding.viewConfirmDelete.onHideNoAnimate()
        binding.rcvMoreTheme.scrollToPosition(0)
    }

    fun showView() {
        visibility = VISIBLE
    }

    /**
     * Refreshes every row after the theme list has changed outside this panel.
     */
    fun updateListTheme() {
        adapterMoreTheme?.notifyDataSetChanged()
    }
}
