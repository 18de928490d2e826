/*
 * Feeds a vertical RecyclerView whose first row is a horizontal category strip with an optional
 * native ad, and whose later rows each show one wallpaper category from ThemeHelper.listWallpaper
 * in its own horizontal list. Row n (n ≥ 1) maps to category n - 1, which is why the item count is
 * the category count plus one. Each row's inner adapter is cached by position in adapterMap until
 * loadData clears it. Inner scroll states can be captured with getListParcelable, and entries
 * placed in the public listParcelableRcv are applied once on the next bind of the matching row.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads.bridge.AppUtils2
import com.renmerel.trueads.common.Common
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.model.ListWallpaper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ItemAllCategoriesBinding
import com.beldezo.lockscreen.os12.databinding.ItemWallpaperTypeBinding
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.Util
import java.util.Locale
import timber.log.Timber

class ThemeWallpaperAdapter(
    val rcv: RecyclerView,
    private val isThemeLight: Boolean = false,
    val context: Context,
    val isShowAds: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CATEGORIES = 1
        private const val TYPE_WALLPAPER = 2
    }

    private var listener: ClickListener? = null
    /**
     * Taken from ThemeHelper at construction, falling back to an empty list when it is null, so
     * only the category row is shown.
     */
    private var listWallpaperAssets: List<ListWallpaper> = ThemeHelper.listWallpaper ?: arrayListOf()
    private var categoryAdapter : CategoryAdapter = CategoryAdapter(isThemeLight)
    /**
     * Indexed by adapter position: index 0 is the category row and index n is wallpaper row n.
     * Each entry is set to null once restored, so it is applied only once.
     */
    var listParcelableRcv: ArrayList<Parcelable?> = ArrayList()
    /**
     * Keyed by adapter position, so a recycled holder that rebinds position 3 reuses the same
     * WallpaperTypeAdapter and its data instead of building a new one.
     */
    private val adapterMap: MutableMap<Int, WallpaperTypeAdapter> = mutableMapOf()

    override fun getItemCount(): Int {
        return listWallpaperAssets.size + 1
    }

    /**
     * Rows without an attached view holder add null, so the result always has itemCount entries
     * and each index matches its position, the layout listParcelableRcv expects.
     */
    fun getListParcelable(): ArrayList<Parcelable?> {
        val listState = arrayListOf<Parcelable?>()
        for (i in 0 until itemCount) {
            val holder = rcv.findViewHolderForAdapterPosition(i)
            if (holder is CategoriesViewHolder) {
               listState.add(holder.parcelableRcv)
            } else if (holder is WallpaperTypeViewHolder) {
                listState.add(holder.parcelableRcv)
            } else {
                listState.add(null)
            }
        }
        return listState
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadData() {
        listWallpaperAssets = ThemeHelper.listWallpaper ?: arrayListOf()
        // Cached adapters still hold the old lists, so without this clear the rows would keep
        // showing stale data after a refresh.
        adapterMap.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoriesViewHolder -> {
                holder.bind()
            }
            is WallpaperTypeViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CATEGORIES) {
            val binding =
                ItemAllCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoriesViewHolder(binding)
        } else {

            val binding = ItemWallpaperTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WallpaperTypeViewHolder(binding)
        }
    }

    inner class CategoriesViewHolder(private val binding: ItemAllCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.rvCategories.adapter = categoryAdapter

            //restore data position
            if (listParcelableRcv.size > 0) {
                val parcelableState = listParcelableRcv[0]
                if (parcelableState != null) {
                    binding.rvCategories.layoutManager?.onRestoreInstanceState(parcelableState)
                    listParcelableRcv[0] = null
                }
            }
            // The ad container is visible only when ads are enabled for this adapter and the user
            // is not premium. Loading the ad casts context to MainActivity, so with ads enabled
            // the context must be that activity.
            binding.flAds.isVisible = isShowAds && !AppUtils2.isPremium(App.Companion)
            if (isShowAds && !AppUtils2.isPremium(App.Companion)) {
                (context as MainActivity).loadAdsNative(binding.flAds, Common.getMapIdAdmobApplovin(
                    context, R.array.native_id_fit_admod,
                    R.array.native_id_fit_applovin
                ),
                    Color.BLACK, ContextCompat.getColor(context, R.color.md_red_500))
            }

        }

        val parcelableRcv: Parcelable?
            get() = binding.rvCategories.layoutManager?.onSaveInstanceState()

    }

    interface ClickListener {
        fun onClickWallpaper(
            position: Int,
            nameCategory: String,
            itemWallPaper: ItemWallPaper
        )
    }

    inner class WallpaperTypeViewHolder(private val binding: ItemWallpaperTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun createAdapterForPosition(position: Int): WallpaperTypeAdapter {

            val newAdapter = WallpaperTypeAdapter()
            try {
                // The position - 1 skips the category row. An out-of-range index is logged, and
                // the row gets an empty adapter instead of crashing.
                newAdapter.setData(listWallpaperAssets[position - 1].list)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return newAdapter
        }

        fun bind(position: Int) {
            (binding.rvItems.layoutParams as ConstraintLayout.LayoutParams).height =
                (Util.screenHeight * 0.3435960591133005).toInt()
            if (isThemeLight) {
                binding.tvTitle.setTextColor(Color.BLACK)
            }
            val adapter = adapterMap.getOrPut(position) {
                createAdapterForPosition(position)
            }
            // Attached on every bind, so a listener set after an adapter was cached still reaches
            // it once the row is rebound.
            listener?.let {
                adapter.setOnItemClickListener(it)
            }

            binding.rvItems.adapter = adapter

            try {
                val categoryName = listWallpaperAssets[position - 1].nameCategory
                // Capitalizes only the first letter, so "nATURE" becomes "Nature". An empty name
                // makes substring throw, which is only logged, and the recycled holder keeps its
                // previous title.
                binding.tvTitle.text = categoryName.substring(0, 1).uppercase(Locale.ROOT).
                    plus(categoryName.substring(1).lowercase(Locale.ROOT))
            } catch (exception: Exception) {
                Timber.e(exception)
            }

            //restore data position

            if (listParcelableRcv.size > position) {
                val parcelableState = listParcelableRcv[position]
                if (parcelableState != null) {
                    binding.rvItems.layoutManager?.onRestoreInstanceState(parcelableState)
                    listParcelableRcv[position] = null
                }
            }
        }

        val parcelableRcv: Parcelable?
            get() = binding.rvItems.layoutManager?.onSaveInstanceState()

    }

    /**
     * Forwarded to the single shared categoryAdapter, so it works whether or not the category row
     * has been bound yet.
     */
    fun setOnCategoryClickedListener(listener: (Int) -> Unit ) {
        categoryAdapter.setOnItemClickListener(listener)
    }

    fun setOnWallpaperClickListener(listener: ClickListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the category row, and every other position is a wallpaper row.
        return if (position == 0) TYPE_CATEGORIES
        else TYPE_WALLPAPER
    }


}
