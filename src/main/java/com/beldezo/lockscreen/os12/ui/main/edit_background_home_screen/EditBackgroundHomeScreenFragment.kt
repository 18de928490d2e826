/*
 * Takes a home screen as JSON in KEY_HOME_SCREEN and seeds itemDeepEffect from it. The filter view
 * and pager then work on backgroundView. A photo picked by the user arrives as a fragment result
 * keyed by this class's simple name, and its path goes into both homeScreen and itemDeepEffect.
 * Done copies the filter state back, captures the view to a JPEG, and sends the updated home
 * screen under the caller's request key. Cancel leaves without any result.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemHomeScreen
import com.beldezo.lockscreen.os12.data.repository.ImageRepository
import com.beldezo.lockscreen.os12.databinding.FragmentEditBackgroundHomeScreenBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter

/**
 * Photo of the home screen: pinch and drag it, swipe a filter; Done returns the home screen with
 * the edited photo (pathPhotosAfterEdit) as a fragment result under KEY_REQUEST.
 */
class EditBackgroundHomeScreenFragment :
    BaseBindingFragment<FragmentEditBackgroundHomeScreenBinding, EditBackgroundHomeScreenViewModel>() {
    /**
     * A default instance stays in use when no KEY_HOME_SCREEN argument is given.
     */
    private var homeScreen = ItemHomeScreen()
    private var itemDeepEffect = ItemDeepEffect()

    override fun getLayoutId(): Int = R.layout.fragment_edit_background_home_screen

    override fun getViewModelClass(): Class<EditBackgroundHomeScreenViewModel> =
        EditBackgroundHomeScreenViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // The caller chooses this key, and Done sends its result under it.
        val requestKey = arguments?.getString(KEY_REQUEST) ?: ""
        arguments?.getString(KEY_HOME_SCREEN)?.let { homeScreen = Gson().fromJson(it, ItemHomeScreen::class.java) }
        // This must run before viewFilter.setUpValue so the filter starts from the home screen's
        // stored values.
        itemDeepEffect.setUpdateValue(homeScreen)

        binding.filterPager.photoView = binding.backgroundView
        binding.viewFilter.setUpViewPagerFilter(binding.filterPager.vpFilter)
        // backgroundView is passed for all three view parameters, so every filter change lands on
        // that one image.
        binding.viewFilter.setUpValue(itemDeepEffect, null, binding.backgroundView, binding.backgroundView, binding.backgroundView)
        // white labels, as the lock editor gives them under its white clock
        binding.viewFilter.isBackgroundWhile(false)
        binding.viewFilter.setOnSelectedListener(object : ViewFilter.OnSelectedListener {
            override fun onFilterChanged(position: Int) {}
            override fun onSelectedColorWash() {}
            override fun onSelectedColorDuotone(color: String) {}
            override fun onSelectedImage() {
                checkShowBottomSheetChooseImage()
            }
        })
        // The photo picker answers under this screen's simple class name.
        parentFragmentManager.setFragmentResultListener(javaClass.simpleName, viewLifecycleOwner) { _, result ->
            homeScreen.pathPhotos = result.getString("path_photo_pick", "")
            // Done copies the photo fields back from itemDeepEffect
            itemDeepEffect.pathBgDeepEffectOriginal = homeScreen.pathPhotos
            // Reloads the image so the picked photo shows at once, in place of the previous one.
            Glide.with(binding.backgroundView).load(homeScreen.pathPhotos).into(binding.backgroundView)
        }
        // The initial image comes from the original photo path, not from pathPhotosAfterEdit.
        Glide.with(binding.backgroundView).load(homeScreen.pathPhotos).into(binding.backgroundView)

        // No result is sent, so the caller keeps its home screen unchanged.
        binding.tvCancel.setOnClickListener { popBackStackEmpty() }
        binding.tvDone.setOnClickListener {
            // Called before the view is captured into a file a few lines below.
            binding.viewFilter.hideViewToSaveThumb()
            // Copies the filter state back into the home screen, including any photo picked on
            // this screen.
            homeScreen.setUpValue(itemDeepEffect)
            // Records backgroundView's current zoom along with the edited photo.
            homeScreen.scalePhotos = binding.backgroundView.scale
            // The path of the saved JPEG becomes the edited photo the caller receives.
            homeScreen.pathPhotosAfterEdit = ImageRepository().saveViewJpegToFile(binding.backgroundView)
            homeScreen.type = 3
            // The result is set before popping, so the caller's listener receives it when it is
            // shown again.
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(KEY_HOME_SCREEN to Gson().toJson(homeScreen)))
            popBackStackEmpty()
        }
    }

    /**
     * KEY_HOME_SCREEN names both the incoming argument and the outgoing result field, so the
     * caller reads the result the same way it wrote the argument.
     */
    companion object {
        const val KEY_HOME_SCREEN = "key_home_screen"
        const val KEY_REQUEST = "key_request"
    }
}
