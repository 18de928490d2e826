/*
 * Supplies onboarding pages to a ViewPager, using a page list read once from AppUtils when the
 * adapter is built. Each page is inflated on demand, filled with a title, a description and a
 * Glide-loaded image, then attached to the container. The inflated root view itself serves as the
 * page key, so instantiateItem, isViewFromObject and destroyItem all work on that one object.
 */
package com.beldezo.lockscreen.os12.ui.adapter.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.ItemOnboarding
import com.beldezo.lockscreen.os12.databinding.ItemOnboardingBinding
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.Util

class ViewPagerOnBoardAdapter : PagerAdapter() {
    /**
     * Fetched once at construction through the application context; getCount reports the size of
     * this list.
     */
    val list: List<ItemOnboarding> = AppUtils.getListItemOnboard(App.getAppContext())
    var binding: ItemOnboardingBinding? = null
    override fun getCount(): Int = list.size

    /**
     * Pages are keyed by the root view that instantiateItem returns, so identity with that view
     * decides which page a view belongs to.
     */
    override fun isViewFromObject(view: View, ob: Any): Boolean = view == ob

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemOnboardingBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.tvTitle.text = list[position].title
        binding.tvContent.text = list[position].description
        Glide.with(container.context)
            .load(list[position].image)
            .error(2131099877)
            .into(binding.imPreview)

        // The first page fills the image edge to edge with no top margin; every later page fits
        // the image inside its bounds and pushes it down by 30 dp.
        if (position == 0) {
            binding.imPreview.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = binding.imPreview.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            binding.imPreview.layoutParams = layoutParams
        } else {
            binding.imPreview.scaleType = ImageView.ScaleType.FIT_CENTER
            val layoutParams = binding.imPreview.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = Util.dpToPx(30)
            binding.imPreview.layoutParams = layoutParams
        }
        // PagerAdapter leaves attaching the page to the adapter, so the view is added here, and
        // destroyItem removes the same view.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
