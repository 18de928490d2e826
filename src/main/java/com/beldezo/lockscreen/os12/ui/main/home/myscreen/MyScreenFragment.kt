/*
 * Shows the saved lock screens as horizontal pages that snap one at a time, with an add page after
 * the last one, and a row of dots beneath. The list comes from MyScreenViewModel and is reloaded
 * in onResume. Each emission refreshes both adapters and the Set current button. The page shown is
 * not stored; it is read from the snap helper whenever Set current or the dots need it. Menu
 * actions instead use the position of the tapped page. A fragment result named MyScreenFragment
 * that carries a photo path opens the theme editor with a new type-2 theme.
 */
package com.beldezo.lockscreen.os12.ui.main.home.myscreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import androidx.fragment.app.setFragmentResultListener
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.FragmentMyScreenBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.dialog.ChooseWallpaperBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.DeleteMyScreenBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.MenuMyScreenDialog
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show
import com.bumptech.glide.Glide

/**
 * The My Screen page: the saved lock screens side by side, one per page. "Set current" makes the one shown the lock screen; a tap on one opens its menu (edit, delete). The dots
 * below follow the page shown. The last page creates a new lock screen from a category or wallpaper.
 */
class MyScreenFragment : BaseBindingFragment<FragmentMyScreenBinding, MyScreenViewModel>() {
    /**
     * Has one page more than items, for the add page; items is what Set current and the menu index
     * into.
     */
    private val adapter = ThumbAdapter()
    private val indicatorAdapter = IndicatorAdapter()
    /**
     * Makes scrolling stop on whole pages, and lets shownPosition find the page currently snapped.
     */
    private val snapHelper = PagerSnapHelper()

    override fun getLayoutId(): Int = R.layout.fragment_my_screen

    override fun getViewModelClass(): Class<MyScreenViewModel> = MyScreenViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.vpMyScreens.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.vpMyScreens.adapter = adapter
        snapHelper.attachToRecyclerView(binding.vpMyScreens)
        binding.rvIndicator.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvIndicator.adapter = indicatorAdapter
        binding.vpMyScreens.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dots change only when scrolling settles, so the white dot moves once per page
                // reached rather than during a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) indicatorAdapter.select(shownPosition())
            }
        })
        binding.tvSetCurrent.setOnClickListener {
            // On the add page the position equals items.size, so getOrNull returns null and
            // nothing is applied.
            adapter.items.getOrNull(shownPosition())?.let { ThemeHelper.applyTheme(it) }
        }
        adapter.onThemeClick = { position -> showMenu(position) }
        adapter.onCreateClick = { showChooseWallpaper() }
        // The photo category picks an image first; it comes back under this fragment's name.
        parentFragmentManager.setFragmentResultListener("MyScreenFragment", viewLifecycleOwner) { _, result ->
            val theme = ItemMyScreen()
            theme.typeTheme = 2
            // getString with a default returns that default for a missing key, so the !! does not
            // throw; an absent path becomes the empty string.
            theme.itemDeepEffect = ItemDeepEffect(result.getString("path_photo_pick", "")!!)
            toEditor(theme)
        }
        viewModel.listMyScreen.observe(viewLifecycleOwner) {
            binding.pbLoading.gone()
            adapter.submit(it)
            // Dots count only saved screens, not the add page. An empty list gives count 0 with
            // selection 0.
            indicatorAdapter.setCount(it.size, shownPosition())
            binding.tvSetCurrent.show(it.isNotEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Lock screens saved by the editor appear when the page is shown again.
        viewModel.loadMyScreens()
    }

    /**
     * Returns 0 before layout or when no page is snapped, which is also the first page.
     */
    private fun shownPosition(): Int {
        val layoutManager = binding.vpMyScreens.layoutManager ?: return 0
        val shown = snapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(shown)
    }

    private fun toEditor(theme: ItemMyScreen) {
        // The editor receives the whole theme as JSON under key_theme_edit.
        mainActivity?.navControllerMain?.navigate(R.id.editThemeFragment, Bundle().apply { putString("key_theme_edit", Gson().toJson(theme)) }, NavHelper.ops)
    }

    /**
     * position is the adapter position at tap time. Edit reads the item when chosen, so a list
     * reloaded in between yields whatever is at that index then, or nothing past the end.
     */
    private fun showMenu(position: Int) {
        MenuMyScreenDialog().apply {
            iMenuMyScreen = object : MenuMyScreenDialog.IMenuMyScreen {
                override fun edit() {
                    adapter.items.getOrNull(position)?.let { toEditor(it) }
                }

                // Deletion asks for confirmation first and passes on the same position.
                override fun delete() = confirmDelete(position)
            }
        }.show(childFragmentManager, "MenuMyScreenDialog")
    }

    private fun showChooseWallpaper() {
        ChooseWallpaperBottomSheet().apply {
            setListener(object : ChooseWallpaperBottomSheet.IChooseWallpaperBottomSheet {
                override fun onTypeNormalClicked() = this@MyScreenFragment.checkShowBottomSheetChooseImage()
            })
        }.show(childFragmentManager, "ChooseWallpaperBottomSheet")
    }

    private fun confirmDelete(position: Int) {
        DeleteMyScreenBottomSheet().apply {
            iDeleteMyScreen = object : DeleteMyScreenBottomSheet.IDeleteMyScreen {
                override fun delete() {
                    // The view model deletes by index in ThemeHelper's list and republishes the
                    // list only if the delete succeeded. That republishing is what refreshes both
                    // adapters here.
                    viewModel.deleteMyScreen(position)
                }

                override fun cancel() {
                }
            }
        }.show(childFragmentManager, "DeleteMyScreenBottomSheet")
    }

    /** One page per saved lock screen, then the page that creates a new one. */
    private class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.Holder>() {
        var items: List<ItemMyScreen> = emptyList()
            private set
        var onThemeClick: ((Int) -> Unit)? = null
        var onCreateClick: (() -> Unit)? = null

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        @SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<ItemMyScreen>) {
            items = list
            /**
             * A full refresh is used because the list is replaced as a whole and the add page
             * moves with its size.
             */
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The extra last position is the add page. Its Glide request is cleared so a recycled
            // view cannot later receive a thumbnail over the add image.
            if (position == items.size) {
                Glide.with(holder.image).clear(holder.image)
                holder.image.setImageResource(R.drawable.my_screen_add_page)
                holder.image.setOnClickListener { onCreateClick?.invoke() }
                return
            }
            Glide.with(holder.image).load(items[position].pathThumb).into(holder.image)
            // The position is read when the click happens, not captured at bind time.
            holder.image.setOnClickListener { onThemeClick?.invoke(holder.bindingAdapterPosition) }
        }

        /**
         * Never zero: with no saved screens, only the add page shows.
         */
        override fun getItemCount(): Int = items.size + 1
    }

    /** A dot per page; the page shown is white. */
    private class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.Holder>() {
        private var count = 0
        private var selected = 0

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        @SuppressLint("NotifyDataSetChanged")
        fun setCount(count: Int, selected: Int) {
            this.count = count
            /**
             * Keeps selected within 0..count-1. For example, count 3 and selected 5 gives 2.
             * coerceAtLeast keeps an empty list from producing the range 0..-1, which coerceIn
             * would reject.
             */
            this.selected = selected.coerceIn(0, (count - 1).coerceAtLeast(0))
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun select(position: Int) {
            // Not clamped, so on the add page the position equals count and no dot is white. For
            // example, with three screens, position 3 selects none of dots 0–2.
            selected = position
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // 8 dp converted to pixels; for example, density 2.75 gives 22 px dots with 11 px
            // margins on each side.
            val size = (8 * parent.resources.displayMetrics.density).toInt()
            val dot = View(parent.context)
            dot.layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            return Holder(dot)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemView.isSelected = position == selected
            // A new oval is made on every bind, so a recycled dot keeps no colour from its earlier
            // position.
            holder.itemView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (position == selected) Color.WHITE else Color.GRAY)
            }
        }

        override fun getItemCount(): Int = count
    }
}
