/*
 * Supplies the home screen's fragments to a ViewPager2, creating a new fragment for each position
 * it asks for.
 */
package com.beldezo.lockscreen.os12.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment

/** The three pages of the home screen. */
class HomeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        const val PAGE_DISCOVER = 0
        const val PAGE_MY_SCREEN = 1
        const val PAGE_SETTING = 2
    }

    /**
     * Must match the three page constants above.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 and 1, PAGE_SETTING included, gives the settings page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        PAGE_DISCOVER -> DiscoverFragment()
        PAGE_MY_SCREEN -> MyScreenFragment()
        else -> SettingFragment()
    }
}
