package com.beldezo.lockscreen.os12.ui.main.home.myscreen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.FragmentMyScreenBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show
import com.bumptech.glide.Glide

/**
 * The My Screen page: the saved lock screens side by side, one per page; "set current" makes the
 * one shown the lock screen.
 */
class MyScreenFragment : BaseBindingFragment<FragmentMyScreenBinding, MyScreenViewModel>() {
    private val adapter = ThumbAdapter()
    private val snapHelper = PagerSnapHelper()

    override fun getLayoutId(): Int = R.layout.fragment_my_screen

    override fun getViewModelClass(): Class<MyScreenViewModel> = MyScreenViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.vpMyScreens.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.vpMyScreens.adapter = adapter
        snapHelper.attachToRecyclerView(binding.vpMyScreens)
        binding.tvSetCurrent.setOnClickListener {
            val layoutManager = binding.vpMyScreens.layoutManager ?: return@setOnClickListener
            val shown = snapHelper.findSnapView(layoutManager) ?: return@setOnClickListener
            adapter.items.getOrNull(layoutManager.getPosition(shown))?.let { ThemeHelper.applyTheme(it) }
        }
        viewModel.listMyScreen.observe(viewLifecycleOwner) {
            binding.pbLoading.gone()
            adapter.items = it
            adapter.notifyDataSetChanged()
            binding.tvSetCurrent.show(it.isNotEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Lock screens saved by the editor appear when the page is shown again.
        viewModel.loadMyScreens()
    }

    private class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.Holder>() {
        var items: List<ItemMyScreen> = emptyList()

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(holder.image).load(items[position].pathThumb).into(holder.image)
        }

        override fun getItemCount(): Int = items.size
    }
}
