package com.beldezo.lockscreen.os12.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows are one data-binding layout: subclasses name the layout, the
 * row count and how a row is bound.
 */
abstract class BaseBindingAdapter<B : ViewDataBinding> :
    RecyclerView.Adapter<BaseBindingAdapter.BaseHolder<B>>() {

    class BaseHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutIdItem(): Int

    abstract fun getSizeItem(): Int

    abstract fun onBindViewHolderBase(holder: BaseHolder<B>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<B> {
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutIdItem(), parent, false
        )
        return BaseHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder<B>, position: Int) {
        onBindViewHolderBase(holder, position)
    }

    override fun getItemCount(): Int = getSizeItem()
}
