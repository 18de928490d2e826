/*
 * Lets the user pick the home-screen wallpaper of a theme, preview it, and save the theme. The
 * theme arrives as JSON once, in onCreate. The fragment works on homeScreen, taken from the theme
 * with cloneValue and written back to theme.homeScreen only when Done is tapped. Every click
 * handler changes homeScreen and then calls showHomeScreen, which redraws the preview and the
 * selection marks. Colour and gradient use a bottom sheet inflated lazily from a ViewStub. Photos
 * sends homeScreen to the background editor and gets it back through a fragment result keyed by
 * TAG. Done saves through the view model and goes home once savedEvent fires.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_home_screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.ItemHomeScreen
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.databinding.FragmentEditHomeScreenBinding
import com.beldezo.lockscreen.os12.databinding.LayoutStubCustomColorBinding
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.main.edit_background_home_screen.EditBackgroundHomeScreenFragment
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor
import com.beldezo.lockscreen.os12.utils.NavHelper

/**
 * Home-screen editor of a theme (argument KEY_THEME_EDIT_HOME, the theme as JSON): the home
 * wallpaper is the lock picture (pair, optionally blurred), a colour, a gradient of a colour, or a
 * photo edited in EditBackgroundHomeScreenFragment. Done saves the theme and sets both wallpapers.
 */
class EditHomeScreenFragment : BaseBindingFragment<FragmentEditHomeScreenBinding, EditHomeScreenViewModel>() {
    /**
     * Replaced in onCreate when the argument is present; otherwise it stays a default
     * ItemMyScreen.
     */
    private var theme = ItemMyScreen()
    /**
     * The home screen being edited; it is replaced as a whole when the photo editor answers.
     */
    private var homeScreen = ItemHomeScreen()
    /**
     * Set only by the stub's inflate listener; showCustomColor treats null as "not inflated yet in
     * this view".
     */
    private var bindingCustomColor: LayoutStubCustomColorBinding? = null
    private var behaviourCustomColor: BottomSheetBehavior<*>? = null

    override fun getLayoutId(): Int = R.layout.fragment_edit_home_screen

    override fun getViewModelClass(): Class<EditHomeScreenViewModel> = EditHomeScreenViewModel::class.java

    // Read once: the view is made again on return from the photo editor, and the choices made stay.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(KEY_THEME_EDIT_HOME)?.let {
            theme = Gson().fromJson(it, ItemMyScreen::class.java)
            homeScreen = theme.homeScreen.cloneValue()
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Without this reset, a binding kept from a destroyed view would stop showCustomColor from
        // inflating the new view's stub, and the sheet would not appear.
        bindingCustomColor = null // the colour sheet of a former view
        showHomeScreen()

        // Type numbers are 0 pair, 1 colour, 2 gradient, the same values selectType checks. Photos
        // sets no type here; it opens the photo editor instead.
        binding.cvPair.setOnClickListener { selectType(0) }
        binding.cvColor.setOnClickListener { selectType(1); showCustomColor() }
        binding.cvGradient.setOnClickListener { selectType(2); showCustomColor() }
        binding.cvPhotos.setOnClickListener { openPhotoEditor() }
        binding.cvBlur.setOnClickListener {
            homeScreen.isBlur = !homeScreen.isBlur
            showHomeScreen()
        }
        binding.tvCancel.setOnClickListener { popBackStackEmpty() }
        binding.tvDone.setOnClickListener {
            binding.loading.visibility = View.VISIBLE
            homeScreen.pathWallPagerAfterEdit = ""
            theme.homeScreen = homeScreen
            // The loading view stays visible until savedEvent fires; the view model keeps only the
            // application context.
            viewModel.saveAndSetWallpaper(requireContext(), theme)
        }
        viewModel.savedEvent.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
            // Index 1 is the My Screen tab in HomeFragment's tab order; HomeFragment observes this
            // value and selects that page.
            mainViewModel.currentPositionHomeAfterEdit.value = 1
            mainActivity?.navControllerMain?.navigate(R.id.homeFragment, null, NavHelper.opsToHome)
        }
        // The photo editor answers with the edited photo under this screen's name.
        parentFragmentManager.setFragmentResultListener(TAG, viewLifecycleOwner) { _, result ->
            result.getString(EditBackgroundHomeScreenFragment.KEY_HOME_SCREEN)?.let {
                // The returned JSON replaces the whole home screen, including the type and blur
                // chosen before the editor was opened.
                homeScreen = Gson().fromJson(it, ItemHomeScreen::class.java)
                showHomeScreen()
            }
        }
    }

    private fun selectType(type: Int) {
        homeScreen.type = type
        // A default colour is given only when colorCurrent is empty, so colours already picked
        // survive switching between types. For example, the first tap on Colour sets both values
        // of colorNormal to #FFC661.
        if (type == 1 && homeScreen.colorNormal.colorCurrent.isEmpty()) homeScreen.colorNormal = ColorVibration(DEFAULT_COLOR, DEFAULT_COLOR)
        if (type == 2 && homeScreen.colorGradient.colorCurrent.isEmpty()) setGradient(DEFAULT_COLOR)
        showHomeScreen()
    }

    /** The gradient runs from the colour to a darker shade of it. */
    private fun setGradient(color: String) {
        // Blending halfway to black halves each channel, with the result truncated. For #FFC661:
        // 255→127 (7F), 198→99 (63), 97→48 (30).
        val dark = ColorUtils.blendARGB(Color.parseColor(color), Color.BLACK, 0.5f)
        // Masking with 0xFFFFFF drops the alpha byte, so %06X gives exactly six digits, e.g.
        // #7F6330.
        homeScreen.colorGradient = ColorVibration(color, String.format("#%06X", 0xFFFFFF and dark))
    }

    /**
     * Only the mark of the current type is visible. INVISIBLE rather than GONE keeps the other
     * marks' space in the layout.
     */
    private fun showHomeScreen() {
        binding.vEditWallpaper.setItemHomeScreen(homeScreen, theme)
        binding.vSelectedPair.visibility = if (homeScreen.isTypePair()) View.VISIBLE else View.INVISIBLE
        binding.vSelectedColor.visibility = if (homeScreen.isTypeColor()) View.VISIBLE else View.INVISIBLE
        binding.vSelectedGradient.visibility = if (homeScreen.isTypeGradient()) View.VISIBLE else View.INVISIBLE
        binding.vSelectedPhotos.visibility = if (homeScreen.isTypePhotos()) View.VISIBLE else View.INVISIBLE
        binding.imBlur.isSelected = homeScreen.isBlur
    }

    private fun showCustomColor() {
        val stub = binding.dialogCustomColor.viewStub
        // The inflate listener runs inside inflate(), so bindingCustomColor and
        // behaviourCustomColor are already set when the lines after this block read them.
        if (bindingCustomColor == null && stub != null) {
            stub.setOnInflateListener { _, view ->
                val b = DataBindingUtil.bind<LayoutStubCustomColorBinding>(view) ?: return@setOnInflateListener
                bindingCustomColor = b
                behaviourCustomColor = BottomSheetBehavior.from(b.container)
                b.vCustomColor.onCustomColorListener = object : ViewCustomColor.OnCustomColorListener {
                    override fun onCustomColor(color: String) {
                        // The type is read when a colour is picked, so one sheet serves both
                        // colour and gradient.
                        if (homeScreen.isTypeGradient()) setGradient(color) else homeScreen.colorNormal = ColorVibration(color, color)
                        showHomeScreen()
                    }

                    override fun onDismiss() {
                        behaviourCustomColor?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
            stub.inflate()
        }
        // The sheet opens on colorPrimary of the colour that belongs to the current type.
        val current = if (homeScreen.isTypeGradient()) homeScreen.colorGradient.colorPrimary else homeScreen.colorNormal.colorPrimary
        bindingCustomColor?.vCustomColor?.setColorSelected(current)
        // If binding the inflated view returned null, both fields stay null and no sheet opens.
        behaviourCustomColor?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun openPhotoEditor() {
        // Without a photo of its own, the home screen starts from the lock picture.
        if (homeScreen.pathPhotos.isEmpty()) {
            homeScreen.pathPhotos = with(theme.itemDeepEffect) {
                // Each fallback is used only when the one before it is empty: the edited lock
                // background, then the original one, then the theme thumbnail.
                pathBgDeepEffectAfterEdit.ifEmpty { pathBgDeepEffectOriginal }.ifEmpty { theme.pathThumb }
            }
        }
        val bundle = Bundle()
        bundle.putString(EditBackgroundHomeScreenFragment.KEY_HOME_SCREEN, Gson().toJson(homeScreen))
        // KEY_REQUEST tells the photo editor which result key to answer under, and that key is
        // TAG.
        bundle.putString(EditBackgroundHomeScreenFragment.KEY_REQUEST, TAG)
        mainActivity?.navControllerMain?.navigate(R.id.editBackgroundHomeScreenFragment, bundle, NavHelper.ops)
    }

    companion object {
        /**
         * TAG is also the fragment-result key, so the listener in onCreatedView and KEY_REQUEST
         * have to use the same value.
         */
        val TAG: String = EditHomeScreenFragment::class.java.name
        const val KEY_THEME_EDIT_HOME = "key_theme_edit_home"
        private const val DEFAULT_COLOR = "#FFC661"
    }
}
