/*
 * A bottom sheet that lets the user pick a wallpaper or a theme category, then opens the theme
 * editor with an ItemMyScreen serialized to JSON under "key_theme_edit". Tapping a category builds
 * a fresh ItemMyScreen with a typeTheme and navigates at once, except type 2, which goes to the
 * registered listener. Tapping a wallpaper, whether through the adapter or an EventBus
 * EventClickWallpaper, stores a bundle in a field and shows a full-screen ad; navigation waits
 * until nextAfterFullScreen runs. Wallpaper data comes from mainViewModel, and a progress or
 * no-internet state is switched from dataState and from a 2-second network check.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.BottomSheetChooseWallpaperBinding
import com.beldezo.lockscreen.os12.eventbus.EventClickWallpaper
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ThemeWallpaperAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChooseWallpaperBottomSheet : BaseBindingBottomSheetDialogFragment<BottomSheetChooseWallpaperBinding>() {
    /**
     * Created in initPreviewCategoryAdapter; eventClick can only attach listeners because
     * onCreatedView calls initView before it.
     */
    private var themeWallpaperAdapter: ThemeWallpaperAdapter? = null
    private var inter: IChooseWallpaperBottomSheet? = null
    /**
     * Written by onWallpaperClicked and read later by nextAfterFullScreen, so it holds the last
     * clicked wallpaper while the ad is shown.
     */
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDismiss, so onEventClickWallpaper receives events while
        // the sheet is alive.
        EventBus.getDefault().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // Runs once the dialog is shown and its sheet views exist, so the sheet can be sized
            // to its content.
            ViewHelper.setUpWrapHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_choose_wallpaper

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // If the wallpaper list is already cached, the spinner is hidden now instead of waiting
        // for dataState.
        if (ThemeHelper.listWallpaper != null) {
            binding.layoutProgress.gone()
        }
        // Order matters: initView creates the adapter that eventClick attaches listeners to.
        initView()
        initData()
        eventClick()
    }

    private fun eventClick() {
        // The sheet is dismissed first. Types 1, 3, 4 and 5 open the editor with the same
        // typeTheme number, 2 goes to the host listener, and any other value only dismisses.
        themeWallpaperAdapter?.setOnCategoryClickedListener { type ->
            dismissAllowingStateLoss()
            when (type) {
                1 -> {
                    emojiToEditTheme()
                }

                2 -> {
                    inter?.onTypeNormalClicked()
                }

                3 -> {
                    backgroundColorToEditTheme()
                }

                4 -> {
                    weatherToEditTheme()
                }

                5 -> {
                    astronomyToEditTheme()
                }
            }
        }
        themeWallpaperAdapter?.setOnWallpaperClickListener(object : ThemeWallpaperAdapter.ClickListener {
            override fun onClickWallpaper(position: Int, nameCategory: String, itemWallPaper: ItemWallPaper) {
                // The category name is looked up in discoverMap to get a type. An unknown name
                // falls back to 4, which leaves typeTheme unset because only 10000 sets it.
                if (ThemeHelper.discoverMap.containsKey(nameCategory)) {
                    val type = ThemeHelper.discoverMap[nameCategory] ?: return
                    onWallpaperClicked(type, itemWallPaper)
                } else {
                    onWallpaperClicked(4, itemWallPaper)
                }
            }
        })
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun onWallpaperClicked(type: Int, itemWallPaper: ItemWallPaper) {
        // A new bundle replaces any earlier one, so only the most recent click is navigated.
        bundle = Bundle()
        val itemMyScreen = ItemMyScreen()
        itemMyScreen.itemDeepEffect = itemWallPaper.itemDeepEffect
        itemMyScreen.emojiStyle = itemWallPaper.emojiStyle
        itemMyScreen.colorTime = itemWallPaper.textColor
        // 10000 marks the emoji category
        if (type == 10000) {
            itemMyScreen.typeTheme = 1
        }
        bundle?.putString("key_theme_edit", Gson().toJson(itemMyScreen))
        // Nothing navigates here; nextAfterFullScreen later uses the stored bundle.
        showAdsFull(
            requireContext().getString(R.string.open_ads_editor_theme)
        )
    }

    @Subscribe
    fun onEventClickWallpaper(event: EventClickWallpaper) {
        // The flag is cleared on the event object itself, so one event triggers at most one
        // navigation even if it is delivered again.
        if (event.isEnable) {
            event.isEnable = false
            if (ThemeHelper.discoverMap.containsKey(event.nameCategory)) {
                val type = ThemeHelper.discoverMap[event.nameCategory] ?: return
                onWallpaperClicked(type, event.itemWallPaper)
            } else {
                onWallpaperClicked(4, event.itemWallPaper)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the host activity's navigation bar to black each time the sheet starts; nothing
        // here restores it.
        requireActivity().window.navigationBarColor = Color.BLACK
    }

    private fun weatherToEditTheme() {
        val itemMyScreen = ItemMyScreen()
        itemMyScreen.typeTheme = 4
        actionToEditTheme(itemMyScreen)
    }

    private fun astronomyToEditTheme() {
        val itemMyScreen = ItemMyScreen()
        itemMyScreen.typeTheme = 5
        actionToEditTheme(itemMyScreen)
    }

    private fun emojiToEditTheme() {
        val itemMyScreen = ItemMyScreen()
        itemMyScreen.typeTheme = 1
        val colorVibration = ColorVibration("#FFC661","#FFC661")
        // The two comma-separated entries become the default emoji list for the emoji theme.
        val listEmoji = "\uD83D\uDE00,\uD83D\uDE18".split(",") as ArrayList<String>
        val emojiStyle = EmojiStyle("grid_large",colorVibration,listEmoji,"")
        itemMyScreen.emojiStyle = emojiStyle
        actionToEditTheme(itemMyScreen)
    }

    private fun backgroundColorToEditTheme() {
        val itemMyScreen = ItemMyScreen()
        itemMyScreen.typeTheme = 3
        actionToEditTheme(itemMyScreen)
    }

    private fun actionToEditTheme(itemMyScreen: ItemMyScreen) {
        // A local bundle, separate from the field, so category navigation leaves a pending
        // wallpaper bundle untouched.
        val bundle = Bundle()
        bundle.putString("key_theme_edit", Gson().toJson(itemMyScreen))
        mainActivity?.navControllerMain?.navigate(
            R.id.editerThemeFragment,
            bundle,
            NavHelper.ops
        )
    }

    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        Log.d("WallpaperSheet", "nextAfterFullScreen: ")
        mainActivity?.navControllerMain?.navigate(
            R.id.editerThemeFragment,
            this.bundle,
            NavHelper.ops
        )
        // The dismissal is posted to the current thread's looper 100 ms after navigate, not run
        // immediately.
        Handler().postDelayed({
            dismissAllowingStateLoss()
        },100)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Matches the registration in onCreate; after dismissal no further EventClickWallpaper
        // events reach this sheet.
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        mainViewModel.getDataWallPaper()
        // After 2 s, if the device is offline and the spinner still shows, the spinner is swapped
        // for the no-internet group. If the data arrived earlier, the spinner is already gone and
        // nothing changes.
        AppUtils.safeDelay(2000L) {
            if (!App.instance.isNetworkAvailable && binding.layoutProgress.visibility == View.VISIBLE) {
                binding.layoutProgress.gone()
                binding.groupNoInternet.visibility = View.VISIBLE
            }
        }
        initPreviewCategoryAdapter()
        binding.tvRetry.setOnClickListener {
            ViewHelper.preventTwoClick(it, 500)
            // Retry reloads only when online, showing the spinner again; when offline it just
            // shows a toast.
            if (App.instance.isNetworkAvailable) {
                mainViewModel.getDataWallPaper(true)
                binding.layoutProgress.show()
                binding.groupNoInternet.visibility = View.GONE
            } else {
                Toast.makeText(requireActivity(), getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initData() {
        // A true value reloads the adapter and shows the no-internet group if the list is null or
        // empty. Any non-null value is then reset to null, so the same result is not handled
        // again.
        mainViewModel.dataState.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    themeWallpaperAdapter?.loadData()
                    if (ThemeHelper.listWallpaper.isNullOrEmpty()) {
                        binding.layoutProgress.visibility = View.GONE
                        binding.groupNoInternet.visibility = View.VISIBLE
                    } else {
                        binding.layoutProgress.visibility = View.GONE
                        binding.groupNoInternet.visibility = View.GONE
                    }
                }
                mainViewModel.dataState.postValue(null)
            }
        }
    }

    private fun initPreviewCategoryAdapter() {
        themeWallpaperAdapter = ThemeWallpaperAdapter(binding.rvDiscover, true, requireActivity(), true)
        binding.rvDiscover.adapter = themeWallpaperAdapter
    }

    fun setListener(listener: IChooseWallpaperBottomSheet) {
        // The first listener set is kept; later calls are ignored.
        if (inter == null) {
            inter = listener
        }
    }

    interface IChooseWallpaperBottomSheet {
        fun onTypeNormalClicked()
    }
}
