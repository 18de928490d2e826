package com.beldezo.lockscreen.os12.ui.main.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentOnboardingBinding
import com.beldezo.lockscreen.os12.ui.adapter.pager.ViewPagerOnBoardAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.utils.ViewHelper

/**
 * The intro pages of the first run. Next turns the page; on the last page it goes on to the
 * choice of favourite themes, and the intro is left behind.
 */
class OnboardingFragment : BaseBindingFragment<FragmentOnboardingBinding, OnboardingViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun getViewModelClass(): Class<OnboardingViewModel> = OnboardingViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.vpOnboarding.adapter = ViewPagerOnBoardAdapter()
        binding.tvNext.setOnClickListener { onNextClick(it) }
    }

    private fun onNextClick(view: View) {
        ViewHelper.preventTwoClick(view, 500)
        val pager = binding.vpOnboarding
        val count = pager.adapter?.count ?: 0
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            mainActivity?.navControllerMain?.navigate(
                R.id.favoriteThemeFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.onboardingFragment, true).build()
            )
        }
    }
}
