/*
 * A custom ConstraintLayout that lets the user page through the themes in ThemeHelper.listTheme,
 * with a dot indicator kept in step, and pick, customize, create or delete one. ThemePagerAdapter
 * drives the pager and calls back into this view through IListenerTheme, and this view forwards
 * selection, creation and cancel events to the IListenerSelectTheme given to
 * setListenerSelectTheme. Both adapters are built on the same list, so deletions and refreshes are
 * applied to each of them. onShow and onHide animate the pager's scale between 1 and
 * maxPercentPadding, and going GONE closes every sub-panel.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ViewSelectThemeBinding
import com.beldezo.lockscreen.os12.feature.adapter.IndicatorThemeAdapter
import com.beldezo.lockscreen.os12.feature.adapter.ThemePagerAdapter
import com.beldezo.lockscreen.os12.interfaces.IListenerSelectTheme

class ViewSelectTheme(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), ThemePagerAdapter.IListenerTheme {
    companion object {
        /**
         * Duration in milliseconds of the pager scale animation in onShow and onHide.
         */
        const val timeAniScale = 300L
        const val widthPercentPager = 0.696f
    }

    private var binding: ViewSelectThemeBinding? = null

    // Scale at which the pager, sized to widthPercentPager of the parent, fills the full width
    private val maxPercentPadding = 1f / 0.696f

    private var themePagerAdapter: ThemePagerAdapter? = null
    private var indicatorThemeAdapter: IndicatorThemeAdapter? = null
    private var iListenerSelectTheme: IListenerSelectTheme? = null

    /**
     * Position of the current theme in ThemeHelper.listTheme, or -1 when findIndexSelected finds
     * no matching id.
     */
    private var indexPagerSelected: Int = 0
    /**
     * Set by the pager adapter through onAllowClickFunctionBottom; while false, taps on customize
     * and delete do nothing.
     */
    private var allowClickGroupBottom = true

    init {
        initView()
    }


    private fun eventClick() {
        // Back first asks the adapter to return its item to the normal state; cancel is reported
        // only when that call returns false, or at once when there is no adapter.
        binding?.imBack?.setOnClickListener {
            themePagerAdapter?.apply {
                if (!scrollItemToNormal()) {
                    this@ViewSelectTheme.iListenerSelectTheme?.onCancelSelectTheme()
                }
            } ?: iListenerSelectTheme?.onCancelSelectTheme()
        }

        // The pager item is reset before the more-themes panel opens over it.
        binding?.vClickMoreTheme?.setOnClickListener {
            themePagerAdapter?.scrollItemToNormal()
            binding?.viewMoreTheme?.showView()
        }
        binding?.tvCustomize?.setOnClickListener {
            if (allowClickGroupBottom) {
                // The customization panel opens only when the adapter has a current theme to give
                // it.
                themePagerAdapter?.getItemThemeCurrent()?.let {
                    binding?.viewOptionCustom?.itemMyScreen = it
                    binding?.viewOptionCustom?.onShow()
                }
            }
        }
        binding?.imCreate?.setOnClickListener {
            iListenerSelectTheme?.onCreateTheme()
        }
        // Deletion runs only after the user confirms here; onDeleteTheme just opens this dialog.
        binding?.viewConfirmDelete?.iListenerDelete = object : ViewConfirmDelete.IListenerDelete {
            override fun onConfirmDelete() {
                deleteTheme()
            }

        }
    }

    private fun initView() {
        // Inflated with attachToParent true, and before the adapters are built because they take
        // views from the binding.
        binding = ViewSelectThemeBinding.inflate(LayoutInflater.from(context), this, true)
        themePagerAdapter = ThemePagerAdapter(
            ThemeHelper.listTheme, this, binding!!.vpTheme
        )
        binding?.vpTheme?.adapter = themePagerAdapter
        binding?.tvCustomize?.text = context.getString(R.string.customization)

        indicatorThemeAdapter = IndicatorThemeAdapter(ThemeHelper.listTheme, binding!!.rvIndicator)
        binding?.rvIndicator?.adapter = indicatorThemeAdapter
        findIndexSelected()
        eventClick()


    }

    fun findIndexSelected() {
        val id = ThemeHelper.itemCurrentTheme.id
        val listData = ThemeHelper.listTheme
        // indexOfFirst gives the first match, e.g. 2 when the third item has the current id, or -1
        // when none does, which onShow handles.
        indexPagerSelected = listData.indexOfFirst {
            it.id == id
        }

    }

    override fun onCreateTheme() {
        iListenerSelectTheme?.onCreateTheme()
    }

    /**
     * The item and position passed in are not used; deleteTheme acts on the pager's center
     * position instead.
     */
    override fun onDeleteTheme(itemMyScreen: ItemMyScreen, pos: Int) {
        if (allowClickGroupBottom) {
            binding?.viewConfirmDelete?.onShow()
        }

    }

    private fun deleteTheme() {
        themePagerAdapter?.let { adapter ->
            val posCenter = adapter.getPosCenter()
            // Skips deletion when the center position is outside the adapter's range.
            if (posCenter < 0 || posCenter >= adapter.itemCount) {
                return
            }
            // Adapters are updated only when the callback reports true, and inside post so the
            // change runs on this view's UI thread.
            ThemeHelper.deleteTheme(false, posCenter, object : Function1<Boolean, Unit> {
                override fun invoke(isDeleteSelected: Boolean): Unit {
                    if (isDeleteSelected) {
                        post {
                            adapter.deleteItem(posCenter)
                            indicatorThemeAdapter?.deleteItem(posCenter)
                            // Hides the edit controls when the deleted item was the last one, e.g.
                            // deleting position 3 of 4 leaves size 3, or when the list is now
                            // empty.
                            if ((posCenter != 0 && posCenter == ThemeHelper.listTheme.size)
                                || ThemeHelper.listTheme.size == 0
                            ) {
                                binding?.groupEditTheme?.visibility = View.INVISIBLE

                            }
                        }
                    }

                }
            })
        }

    }

    override fun onSelectTheme(pathBg: ItemMyScreen, pos: Int) {
        indexPagerSelected = pos
        iListenerSelectTheme?.onSelectTheme(pathBg)
    }

    override fun onPagerSelected(pos: Int) {
        // The last page gets no edit controls, e.g. with 5 items position 4 hides them.
        if (pos + 1 == themePagerAdapter?.itemCount) {
            binding?.groupEditTheme?.visibility = View.INVISIBLE
        } else {
            binding?.groupEditTheme?.visibility = View.VISIBLE
        }
        indicatorThemeAdapter?.setSelectedIndicator(pos)
    }

    fun onHide() {
        // Scales the pager up by 1/0.696, about 1.44, then sets GONE, which triggers the cleanup
        // in onVisibilityChanged.
        binding?.vpTheme?.animate()?.scaleY(maxPercentPadding)?.scaleX(maxPercentPadding)
            ?.setDuration(timeAniScale)?.withEndAction { visibility = View.GONE }?.start()

    }

    fun onShow() {
        // Visible first so the scale back to 1 can be seen.
        visibility = View.VISIBLE
        themePagerAdapter?.let { adapter ->
            adapter.setSelected(indexPagerSelected)
            indicatorThemeAdapter?.setSelectedIndicator(
                if (indexPagerSelected == -1) {
                    adapter.getPosCenter()
                } else {
                    indexPagerSelected
                }
            )
            // A single item hides the edit controls, as on the last page in onPagerSelected.
            if (adapter.itemCount == 1) {
                binding?.groupEditTheme?.visibility = View.INVISIBLE
            } else {
                binding?.groupEditTheme?.visibility = View.VISIBLE

            }
        }
        binding?.vpTheme?.animate()?.scaleY(1f)?.scaleX(1f)?.setDuration(timeAniScale)?.start()


    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Cleanup runs only for GONE, not for INVISIBLE.
        if (visibility == View.GONE) {
            themePagerAdapter?.setItemToNormal()
            binding?.viewConfirmDelete?.onHide()
            binding?.viewMoreTheme?.hideView()
            binding?.viewOptionCustom?.onHide()
        }

    }


    fun setListenerSelectTheme(iListenerSelectTheme: IListenerSelectTheme) {
        this.iListenerSelectTheme = iListenerSelectTheme
        // The customization panel gets the same listener, so its actions reach the same receiver.
        binding?.viewOptionCustom?.iListenerSelectTheme = iListenerSelectTheme

    }

    override fun onAllowClickFunctionBottom(allow: Boolean) {
        allowClickGroupBottom = allow
    }

    fun updateListTheme() {
        // Posted to the main looper so callers on any thread are safe for the views; the index is
        // recomputed before the adapters redraw.
        Handler(Looper.getMainLooper()).post {
            findIndexSelected()
            themePagerAdapter?.notifyDataSetChanged()
            indicatorThemeAdapter?.notifyDataSetChanged()
            binding?.viewMoreTheme?.updateListTheme()
        }

    }

    fun onUpdateLanguage() {
        binding?.tvCustomize?.text = context.getString(R.string.customization)
    }

    fun onResetView() {
        // Sets the hidden scale at once without animating, so the next onShow animates down to 1.
        binding?.vpTheme?.scaleX = maxPercentPadding
        binding?.vpTheme?.scaleY = maxPercentPadding
    }

}
