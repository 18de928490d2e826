/*
 * Backs a RecyclerView with weather background images. Each holder inflates one item layout, and
 * binding loads the image path at that position with Glide using a cross-fade.
 */
package com.beldezo.lockscreen.os12.ui.adapter.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.beldezo.lockscreen.os12.data.model.WeatherBackground
import com.beldezo.lockscreen.os12.databinding.ItemWeatherBackgroundBinding
import java.util.ArrayList

/**
 * The constructor list is used directly, so changes to it show only after the caller notifies the
 * adapter.
 */
class WeatherBgPagerAdapter(val list: ArrayList<WeatherBackground>) : RecyclerView.Adapter<WeatherBgPagerAdapter.Holder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemWeatherBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: ItemWeatherBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The request is tied to the image view, so binding a recycled holder to a new
            // position replaces any pending load for the old one.
            Glide.with(binding.imBackground)
                .load(list[position].path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imBackground)
        }
    }

}
