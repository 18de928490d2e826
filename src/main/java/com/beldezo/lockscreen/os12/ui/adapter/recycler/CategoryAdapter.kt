/*
 * Shows the categories from ThemeHelper, each with a square icon sized from the screen width and a
 * name from AppUtils. The isThemLight flag picks the light or dark icon and, for light, a gray
 * label colour. A click passes the category type, not the position, to the listener, and only when
 * ViewHelper.checkTime() returns true.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.ItemCategoryBinding
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import kotlin.math.roundToInt

class CategoryAdapter(private val isThemLight: Boolean) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * The count is read from ThemeHelper on every call, not cached.
     */
    override fun getItemCount(): Int = ThemeHelper.getCategoriesList().size

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val layoutParams = binding.ivCategory.layoutParams as ConstraintLayout.LayoutParams
            // The icon side is a fixed fraction of the screen width; for example, a 1080 px wide
            // screen gives 1080 × 0.2026666… = 218.88, which rounds to 219 px.
            val width = (Util.getScreenWidth() * 0.2026666666666667).roundToInt()
            val height = width

            layoutParams.height = height
            layoutParams.width = width

            // Only the light theme sets the text colour; the dark theme keeps the layout's colour.
            if (isThemLight) {
                val gray = "#4D5E70"
                binding.tvCategoryType.setTextColor(Color.parseColor(gray))
            }
            // With getOrNull, a position past the list's end leaves the holder's text, image and
            // click listener untouched.
            ThemeHelper.getCategoriesList().getOrNull(position)?.let { category ->
                binding.tvCategoryType.text = AppUtils.getCategoryName(category.categoryType)
                binding.ivCategory.setImageResource(if (!isThemLight) category.resourceDark else category.resourceLight)
                binding.viewClick.setOnClickListener {
                    if (ViewHelper.checkTime()) {
                        onItemClickListener?.invoke(category.categoryType)
                    }
                }
            }
        }
    }

}
