package com.beldezo.lockscreen.os12.ui.main.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentHomeBinding
import com.beldezo.lockscreen.os12.ui.adapter.HomeViewPagerAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.home.HomeViewModel

/** The home screen: the Discover, My Screen and Setting pages behind a three-tab bar. */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = HomeViewPagerAdapter(this)
        // Pages change by the tabs only, so horizontal gestures stay with the pages' own lists.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showTabSelected(position)
            }
        })
        binding.vClickDiscovery.setOnClickListener { selectPage(HomeViewPagerAdapter.PAGE_DISCOVER) }
        binding.vClickMyScreen.setOnClickListener { selectPage(HomeViewPagerAdapter.PAGE_MY_SCREEN) }
        binding.vClickSetting.setOnClickListener { selectPage(HomeViewPagerAdapter.PAGE_SETTING) }

        // Set by the editor (and the lock's actions) for the page to show when home returns.
        mainViewModel.currentPositionHomeAfterEdit.observe(viewLifecycleOwner) {
            selectPage(it)
        }
        // The editor reports a saved lock screen: its list is on the My Screen page.
        setFragmentResultListener("key_listener_result_fragment") { _, result ->
            if (result.getBoolean("key_listener_show_pager_my_screen", false)) {
                selectPage(HomeViewPagerAdapter.PAGE_MY_SCREEN)
            }
        }
        showTabSelected(binding.viewPager.currentItem)
    }

    private fun selectPage(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
    }

    private fun showTabSelected(position: Int) {
        val tabs = listOf(
            binding.imDiscovery to binding.tvDiscovery,
            binding.imMyScreen to binding.tvMyScreen,
            binding.imSetting to binding.tvSetting
        )
        tabs.forEachIndexed { index, (icon, text) ->
            val selected = index == position
            icon.isSelected = selected
            text.isSelected = selected
            icon.alpha = if (selected) 1f else 0.4f
            text.setTextColor(if (selected) COLOR_SELECTED else COLOR_UNSELECTED)
        }
    }

    companion object {
        private val COLOR_SELECTED = Color.parseColor("#FF007AFF")
        private val COLOR_UNSELECTED = Color.parseColor("#FF8E8E93")
    }
}
