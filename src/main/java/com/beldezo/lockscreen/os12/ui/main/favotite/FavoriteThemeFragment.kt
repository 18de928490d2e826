/*
 * Shows a three-column grid of selectable favorite themes and lets the user move on once the
 * adapter enables the next button. The view model posts the theme list to LiveData, and the
 * observer hands it to the adapter. The adapter reports three things back through a click
 * listener: selection changes, an over-full selection, and whether next should be enabled.
 * Pressing next navigates, then logs the chosen themes to analytics and stores a preference flag
 * on a background coroutine. Pressing back closes the whole activity.
 */
package com.beldezo.lockscreen.os12.ui.main.favotite

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.renmerel.trueads.common.Common
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemFavoriteTheme
import com.beldezo.lockscreen.os12.databinding.FragmentFavoriteThemeBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.FavoriteAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.setState
import com.beldezo.lockscreen.os12.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteThemeFragment :
    BaseBindingFragment<FragmentFavoriteThemeBinding, FavoriteViewModel>() {

    /**
     * Created in initAdapter. It is nullable, so onFavoritesChanged and logSelectedThemesEvent do
     * nothing if it is not set yet.
     */
    private var favoriteAdapter: FavoriteAdapter? = null
    override fun getViewModel(): Class<FavoriteViewModel> {
        return FavoriteViewModel::class.java
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        observer()
        initAdapter()
        initView()
        initListener()
    }


    private fun initAdapter() {
        favoriteAdapter = FavoriteAdapter()

        favoriteAdapter?.clickListener = (object : FavoriteAdapter.ClickListener {

            // Updates only the visible holder's selection look instead of rebinding the row.
            // findViewHolderForAdapterPosition returns null for off-screen positions, and any
            // exception thrown here is swallowed.
            override fun onClickItem(item: ItemFavoriteTheme, position: Int) {
                try {
                    val viewHolder: RecyclerView.ViewHolder? =
                        binding.rcvFavorite.findViewHolderForAdapterPosition(position)

                    if(viewHolder!=null){
                        if (viewHolder is FavoriteAdapter.FavoriteViewHolder) {
                            viewHolder.setStateSelect(item.isSelect)
                        }
                    }
                }catch (e:Exception){

                }

            }

            override fun onFullSelect() {
                // Prevents stacking a new toast while the previous one is still on screen.
                if (isToastShowing) {
                    return
                }

                Toast.makeText(
                    App.instance, App.instance.getString(
                        R.string.text_more_than_three_themes
                    ), Toast.LENGTH_SHORT
                ).apply {
                    show()
                    isToastShowing = true
                    // Clears the flag after roughly the toast's display time: 2000 ms for
                    // LENGTH_SHORT, otherwise 3500 ms.
                    AppUtils.safeDelay(if (duration == Toast.LENGTH_SHORT) 2000L else 3500L) {
                        isToastShowing = false
                    }
                }
            }

            override fun setStateBtnNext(isEnable: Boolean) {
                binding.tvNext.setState(isEnable)
            }

        })

        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rcvFavorite.layoutManager = layoutManager
        binding.rcvFavorite.adapter = favoriteAdapter
    }


    private fun initListener() {
        binding.tvNext.setOnClickListener {
            onNextClick(it)
        }
    }

    private fun onNextClick(view: View) {
        ViewHelper.preventTwoClick(view, 500)
        mainActivity?.navControllerMain?.navigate(
            R.id.favoriteThemeFragment, null, NavHelper.opsToHome
        )

        // Runs on the application-wide scope rather than the fragment's lifecycle, so the work is
        // not tied to this view. Note that the adapter is read here from an IO thread.
        App.applicationScope.launch(Dispatchers.IO) {
            logSelectedThemesEvent()
            SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        }

    }

    /**
     * Shared between onFullSelect and the delayed reset it schedules.
     */
    private var isToastShowing = false

    private fun initView() {
        viewModel.getListFavoriteTheme()
        // Premium users get the ad container hidden. Everyone else sees it, with a native ad
        // loaded from the Admob and Applovin id arrays.
        if(AppUtils.isPremium(App.instance)){
            binding.ctlAds.gone()
        }else{
            binding.ctlAds.show()
            loadAdsNative(binding.flAds,
                Common.getMapIdAdmobApplovin(
                    requireActivity(),
                    R.array.Ad_Native_First_Admob,
                    R.array.Ad_Native_First_Applovin, )
            )
        }

    }

    private fun logSelectedThemesEvent() {
        favoriteAdapter?.run {
            val selectedThemes = this.getSelectedThemes()
            val firebaseAnalytics = Firebase.analytics
            // The selected entries are joined with commas into a single string parameter, stored
            // under the same key as the event name.
            firebaseAnalytics.logEvent("favorite_themes", Bundle().apply {
                putString("favorite_themes", selectedThemes.joinToString(","))
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_theme
    }


    private fun observer() {
        // Back on this screen finishes the activity instead of popping the navigation stack. The
        // callback is bound to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        viewModel.listFavoriteLiveData.observe(viewLifecycleOwner) {
            onFavoritesChanged(it)
        }
    }


    private fun onFavoritesChanged(list: List<ItemFavoriteTheme>?) {
        list?.let { list1 ->
            favoriteAdapter?.setListFavorites(list1.toMutableList())
            // Resets the LiveData after the list is consumed. A re-created view that observes
            // again then receives null, which the let skips, instead of replacing the adapter's
            // current selection state.
            viewModel.listFavoriteLiveData.postValue(null)
        }
    }
}
