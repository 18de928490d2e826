/*
 * Shows a themed wallpaper list, a clock line, a lock-screen permission prompt and a native ad
 * slot, and turns user choices into either a wallpaper preview dialog or the theme editor. A
 * wallpaper tap stores a one-entry map of category key to wallpaper in the view model and requests
 * a full-screen ad. nextAfterFullScreen then posts nextScreen, and the observer in initData opens
 * the preview and clears both values. Category taps and picked photos build an ItemMyScreen with a
 * fixed typeTheme and navigate to the editor with it as JSON. EventBus registration spans onCreate
 * to onDestroy.
 */
package com.beldezo.lockscreen.os12.ui.main.home.discover

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renmerel.trueads.common.Common
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.databinding.FragmentDiscoverBinding
import com.beldezo.lockscreen.os12.eventbus.EventChangeStateAccessibility
import com.beldezo.lockscreen.os12.eventbus.EventClickWallpaper
import com.beldezo.lockscreen.os12.eventbus.EventDismissBottomSheetPermission
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ThemeWallpaperAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.dialog.DialogRequirePermission
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.AppUtils
import com.beldezo.lockscreen.os12.utils.DateUtils
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.NavHelper
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.gone
import com.beldezo.lockscreen.os12.utils.inv
import com.beldezo.lockscreen.os12.utils.show
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pro.ProState

class DiscoverFragment :
    BaseBindingFragment<FragmentDiscoverBinding, DiscoverViewModel>() {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the adapter's parcelable list and
         * initPreviewCategoryAdapter reads it back.
         */
        const val KEY_LIST_PARCELABLE: String = "recyclerViewState"
    }

    /**
     * Recreated by initPreviewCategoryAdapter for every new view and null before that, which is
     * why listener setup goes through ?.
     */
    private var themeWallpaperAdapter: ThemeWallpaperAdapter? = null

    private var dialogPermission: DialogRequirePermission? = null
    /**
     * Holds the Parcelable states returned by the adapter's getListParcelable. It is filled in
     * onDestroyView and onSaveInstanceState and handed to the next adapter, so states survive a
     * view rebuild on the back stack even without a Bundle.
     */
    private var listParcelableRcvChild: ArrayList<Parcelable?>? = null

    override fun getLayoutId(): Int = R.layout.fragment_discover

    override fun getViewModel(): Class<DiscoverViewModel> {
        return DiscoverViewModel::class.java
    }

    /**
     * Pro status changed, so loadAds runs again to make the ad card and the remove-ads button
     * match it.
     */
    override fun onChangePro() {
        super.onChangePro()
        loadAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. Subscribers can be called for the fragment's whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // If the wallpaper list is already loaded, the spinner is hidden at once instead of
        // waiting for the dataState observer.
        if (ThemeHelper.listWallpaper != null) {
            binding.layoutProgress.gone()
        }
        initView(savedInstanceState)

        // The rest of the setup is deferred by 10 ms through AppUtils.safeDelay. initView must run
        // first because initListener attaches its listeners to the adapter that initView creates.
        AppUtils.safeDelay(10L) {
            loadAds()
            initData()
            initListener()
            observer()
            requirePermission()
        }
    }

    /**
     * Runs at most once per MainActivity instance because the activity flag is set to true before
     * the check. A null mainActivity fails the comparison with false, so nothing happens. When
     * dialog permissions are missing, the dialog is shown only if the fragment manager has not
     * saved its state, since showing a DialogFragment after that throws.
     */
    private fun requirePermission() {
        if (mainActivity?.isFirstRequestPermissionDiscover == false) {
            mainActivity?.isFirstRequestPermissionDiscover = true
            if (!PermissionUtil.checkAllPermissionDialog(context)) {
                if (!parentFragmentManager.isStateSaved) {
                    showDialogStartApp()
                }
            } else {
                startService()
            }
        }
    }

    private fun observer() {

        // A result under the "DiscoverFragment" key carries a picked photo path in
        // "path_photo_pick" and opens the editor with a photo theme. A missing entry gives "" and
        // still navigates.
        parentFragmentManager.setFragmentResultListener(
            "DiscoverFragment",
            this
        ) { _, result ->
            val path = result.getString("path_photo_pick", "")!!
            photoToEditTheme(path)
        }

        // dataState has three states: null means nothing is pending, true means the load succeeded
        // and false means it failed. On true the adapter reloads, and the no-internet group shows
        // only if the list came back empty. Any non-null value is reset to null afterwards, so
        // each result is handled once, even when the observer attaches again after a view rebuild.
        mainViewModel.dataState.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess != null) {
                if (isSuccess) {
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

    override fun onResume() {
        super.onResume()
        // The clock, the storage permission and the lock-screen prompt are refreshed on every
        // resume, so changes made while the screen was away appear on return. This is deferred 10
        // ms like the view setup.
        AppUtils.safeDelay(10L) {
            updateTime()
            checkPermissionStorage()
            checkIsLockScreenEnable()
        }

    }

    /**
     * Creates the adapter, starts the wallpaper fetch and fills the static texts. The adapter is
     * attached only if it exists.
     */
    private fun initView(savedInstanceState: Bundle?) {
        initPreviewCategoryAdapter(savedInstanceState)
        mainViewModel.getDataWallPaper()

        updateTime()


        themeWallpaperAdapter?.let { adapter ->
            binding.rvDiscover.adapter = adapter
            // The cache size equals the item count, so every row stays cached off-screen instead
            // of being rebound while scrolling.
            binding.rvDiscover.setItemViewCacheSize(adapter.itemCount)
        }

        val per1 = getString(R.string.txt_screen_photos)
        val per2 = getString(R.string.txt_notifications)

        // The prompt text puts the two localized permission names into desc_open_the_permission.
        val mess = getString(R.string.desc_open_the_permission, per1, per2)
        binding.tvGrantPer.text = mess
        // Still loading without a connection after 2 s: show the no-internet state
        AppUtils.safeDelay(2000L) {
            if (!App.instance.isNetworkAvailable() && binding.layoutProgress.visibility == View.VISIBLE) {
                binding.layoutProgress.gone()
                binding.groupNoInternet.visibility = View.VISIBLE
            }
        }
    }

    private fun loadAds() {
        // Pro users get no ad card, and the remove-ads button is switched off with inv.
        if (ProState.isPro(App.Companion)) {
            binding.cvAdsWrap.gone()
            binding.imRemoveAds.inv()
        } else {
            // Remote Config flag: any nonzero value hides the premium button for non-pro users.
            // Zero, which is also what getLong returns for an unset key, shows it.
            val admob = FirebaseRemoteConfig.getInstance().getLong("hide_feature_premium")
            if (admob != 0L) {
                binding.imRemoveAds.gone()
            } else {
                binding.imRemoveAds.show()
            }
            binding.cvAdsWrap.show()
            // The native ad id map is built from the two id arrays of the discover slot.
            loadAdsNative(
                binding.flAds, Common.getMapIdAdmobApplovin(
                    requireActivity(), R.array.id_ads_native_discover, R.array.id_ads_native_discover_max
                )
            )
        }
    }

    private fun initListener() {

        // If every lock-screen permission is already granted, the tap only stores
        // key_enable_lockscreen as true and hides the prompt. Otherwise activeLockScreen picks
        // between the dialog and the permission sheet.
        binding.tvGrantPer.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 500)
            if (PermissionUtil.checkAllPermissionLockScreen(context)) {
                SharedPreferenceHelper.storeBoolean("key_enable_lockscreen", true)
                binding.tvGrantPer.visibility = View.GONE
            } else {
                activeLockScreen()
            }
        }


        // Retry refetches with getDataWallPaper(true) only when online. It shows the spinner until
        // the dataState observer hides it again.
        binding.tvRetry.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 500)
            if (App.instance.isNetworkAvailable()) {
                mainViewModel.getDataWallPaper(true)
                binding.layoutProgress.show()
                binding.groupNoInternet.visibility = View.GONE
            } else {
                Toast.makeText(requireActivity(), getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show()
            }
        }

        themeWallpaperAdapter?.apply {
            setOnWallpaperClickListener(object : ThemeWallpaperAdapter.ClickListener {
                override fun onClickWallpaper(
                    position: Int, nameCategory: String, itemWallPaper: ItemWallPaper
                ) {
                    // The category name maps to an integer key through ThemeHelper.discoverMap,
                    // and unknown names fall back to key 4. A name that is present with a null
                    // value opens nothing. onEventClickWallpaper repeats this same lookup.
                    if (ThemeHelper.discoverMap.containsKey(nameCategory)) {
                        val data = ThemeHelper.discoverMap[nameCategory]
                        data?.let {
                            showAdsFullWithData(it, itemWallPaper)
                        }
                    } else {
                        showAdsFullWithData(4, itemWallPaper)
                    }
                }

            })
        }

        themeWallpaperAdapter?.apply {
            // Types 1, 3, 4 and 5 open the editor with a typeTheme of the same number. Type 2
            // calls checkShowBottomSheetChooseImage instead, and any other value does nothing.
            setOnCategoryClickedListener { type ->
                mainActivity?.isDispatchTouchEvent(500)
                when (type) {
                    1 -> emojiToEditTheme()
                    2 -> checkShowBottomSheetChooseImage()
                    3 -> backgroundColorToEditTheme()
                    4 -> weatherToEditTheme()
                    5 -> astronomyToEditTheme()
                }
            }
        }

        binding.imRemoveAds.setOnClickListener { view ->
            ViewHelper.preventTwoClick(view, 600)
            mainActivity?.navControllerMain?.navigate(R.id.premiumFragment, null, NavHelper.ops)
        }


    }

    /**
     * The prompt is hidden only when every lock-screen permission is granted and
     * key_enable_lockscreen is true. For example, with permissions granted but the flag false, the
     * prompt still shows until a tap stores true.
     */
    private fun checkIsLockScreenEnable() {
        if (PermissionUtil.checkAllPermissionLockScreen(context)) {
            if (SharedPreferenceHelper.getBoolean("key_enable_lockscreen", false)) {
                binding.tvGrantPer.visibility = View.GONE
            } else {
                binding.tvGrantPer.visibility = View.VISIBLE
            }
        } else {
            binding.tvGrantPer.visibility = View.VISIBLE
        }
    }

    private fun initPreviewCategoryAdapter(
        savedInstanceState: Bundle?
    ) {
        // A new adapter is built for each view. States from the Bundle are appended to any list
        // kept from onDestroyView, and the result is then given to the adapter.
        themeWallpaperAdapter = ThemeWallpaperAdapter(binding.rvDiscover, false, requireActivity(), false)

        if (savedInstanceState != null) {
            if (listParcelableRcvChild == null) listParcelableRcvChild = ArrayList()
            // API 33 added the typed getParcelableArrayList overload, while older releases use the
            // untyped one. A missing key gives null, which is treated as empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val data: ArrayList<Parcelable>? =
                    savedInstanceState.getParcelableArrayList(KEY_LIST_PARCELABLE, Parcelable::class.java)
                listParcelableRcvChild?.addAll(data ?: emptyList())
            } else {
                val data = savedInstanceState.getParcelableArrayList<Parcelable>(KEY_LIST_PARCELABLE)
                listParcelableRcvChild?.addAll(data ?: emptyList())
            }
        }
        listParcelableRcvChild?.let {
            themeWallpaperAdapter?.listParcelableRcv = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The snapshot is taken from the adapter at save time, so the Bundle holds the current
        // states. A null adapter stores null.
        listParcelableRcvChild = themeWallpaperAdapter?.getListParcelable()
        outState.putParcelableArrayList(KEY_LIST_PARCELABLE, listParcelableRcvChild)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the states in the fragment, which outlives its view on the back stack, for the
        // next initPreviewCategoryAdapter.
        listParcelableRcvChild = themeWallpaperAdapter?.getListParcelable()

    }


    /**
     * A new dialog is made on each call. Only allowing the permissions and dismissing starts the
     * service; a plain dismiss does nothing.
     */
    private fun showDialogStartApp() {
        dialogPermission = DialogRequirePermission()

        dialogPermission?.iAuto = (object : DialogRequirePermission.IAutoStart {
            override fun onAllowPermissionAndDismiss() {
                startService()
            }

            override fun onDismiss() {

            }
        })
        dialogPermission?.show(childFragmentManager, "")
    }

    private var dialogPreviewWallpaper: DialogPreviewWallpaper? = null
    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        // Posting true hands control to the nextScreen observer in initData, which reads the map
        // left by showAdsFullWithData.
        viewModel.nextScreen.postValue(true)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing with state loss allowed avoids the exception a normal dismiss throws once
        // state is saved.
        dialogPreviewWallpaper?.dismissAllowingStateLoss()

    }

    @Subscribe
    fun onEventClickWallpaper(eventClickWallpaper: EventClickWallpaper) {
        if (eventClickWallpaper.isEnable) {
            // Clearing isEnable on the shared event object makes it act once, even when it reaches
            // more than one subscriber. Without a thread mode it runs on the posting thread.
            eventClickWallpaper.isEnable = false
            if (ThemeHelper.discoverMap.containsKey(eventClickWallpaper.nameCategory)) {
                val data = ThemeHelper.discoverMap[eventClickWallpaper.nameCategory]
                data?.let {
                    showAdsFullWithData(it, eventClickWallpaper.itemWallPaper)
                }
            } else {
                showAdsFullWithData(4, eventClickWallpaper.itemWallPaper)
            }
        }
    }


    /**
     * The map always holds exactly one entry, category key to wallpaper, which initData reads back
     * through keys.first(). Setting value requires the main thread.
     */
    private fun showAdsFullWithData(it: Int, itemWallPaper: ItemWallPaper?) {
        val map = HashMap<Int, ItemWallPaper?>()
        map[it] = itemWallPaper
        viewModel.dataMapDetail.value = map
        showAdsFull(getString(R.string.id_ads_inter_theme_wallpaper))
    }

    private fun updateTime() {
        // Formats the current time with DateUtils variant 1 in the locale taken from resources.
        binding.tvTime.text =
            DateUtils.getDate(1, Date(System.currentTimeMillis()), LocaleUtils.getLocaleCompat(resources))
    }

    private fun initData() {
        // Acts only on true. The map and nextScreen are reset afterwards, so observing again after
        // a view rebuild does not reopen the preview. A detached fragment, a null map or a null
        // wallpaper shows nothing.
        viewModel.nextScreen.observe(viewLifecycleOwner) { next ->
            if (next) {
                val data = viewModel.dataMapDetail.value
                if (data != null) {
                    if (isAdded) {
                        val keyData = data.keys
                        val keyFirst = data.keys.first()
                        val itemWallPaper = data[keyFirst]

                        if (itemWallPaper != null) {
                            val item = ItemMyScreen()
                            item.itemDeepEffect = itemWallPaper.itemDeepEffect
                            item.emojiStyle = itemWallPaper.emojiStyle
                            item.colorTime = itemWallPaper.textColor
                            // Key 10000 forces typeTheme 1; every other key keeps the ItemMyScreen
                            // default.
                            if (keyData.first() == 10000) {
                                item.typeTheme = 1
                            }
                            dialogPreviewWallpaper =
                                DialogPreviewWallpaper.newInstance(item) { frameLayout, templateView, hasMedia ->
                                    if (ProState.isPro(App.Companion)) {
                                        frameLayout.visibility = View.GONE
                                    } else {
                                        val adsIdPreviewByRandom = if (activity is MainActivity) {
                                            Util.getAdsIdPreviewByRandom((activity as MainActivity).randomAdsIdPreview)
                                        } else {
                                            R.array.id_ads_native_preview
                                        }
                                        frameLayout.visibility = View.VISIBLE
                                        if (!hasMedia) {
                                            loadAdsNative(
                                                templateView,
                                                Common.getMapIdAdmobApplovin(
                                                    requireActivity(), adsIdPreviewByRandom, R.array.id_ads_native_preview_max
                                                ),
                                                Color.BLACK,
                                                ContextCompat.getColor(requireContext(), R.color.color_text_ads),
                                                ContextCompat.getColor(requireContext(), R.color.color_background_ads)
                                            )
                                        } else {
                                            loadAdsNativeHasMedia(
                                                templateView,
                                                Common.getMapIdAdmobApplovin(
                                                    requireActivity(), adsIdPreviewByRandom, R.array.id_ads_native_preview_max
                                                ),
                                                Color.BLACK,
                                                ContextCompat.getColor(requireContext(), R.color.color_text_ads)
                                            )
                                        }
                                    }
                                }
                            // Shown only when not yet added or visible. The transaction removes
                            // this instance before show adds it under the "DialogPreviewWallpaper"
                            // tag.
                            if (dialogPreviewWallpaper?.isAdded == false && dialogPreviewWallpaper?.isVisible == false) {
                                dialogPreviewWallpaper?.let {
                                    it.show(childFragmentManager.beginTransaction().remove(it), "DialogPreviewWallpaper")
                                }
                            }
                        }
                    }
                }
                // Reset even when no preview was shown, so a later nextScreen cannot reuse an old
                // map.
                viewModel.dataMapDetail.value = null
                viewModel.nextScreen.value = false
            }
        }
    }

    private fun actionToEditTheme(
        theme: ItemMyScreen
    ) {
        val bundle = Bundle()
        // The editor receives the theme as Gson JSON under key_theme_edit, so ItemMyScreen fields
        // must survive Gson serialization.
        bundle.putString("key_theme_edit", Gson().toJson(theme))
        mainActivity?.navControllerMain?.navigate(R.id.editThemeFragment, bundle, NavHelper.ops)
    }

    private fun emojiToEditTheme() {
        val screen = ItemMyScreen()
        screen.typeTheme = 1
        // Starter emoji theme: layout "grid_large", the same color for both ColorVibration values,
        // and the two entries from splitting the string on commas.
        screen.emojiStyle = EmojiStyle(
            "grid_large",
            ColorVibration("#FFC661", "#FFC661"),
            "\uD83D\uDE00,\uD83D\uDE18".split(",") as ArrayList<String>,
            ""
        )
        actionToEditTheme(screen)
    }

    private fun photoToEditTheme(background: String) {
        val screen = ItemMyScreen()
        screen.typeTheme = 2
        // The picked path becomes the background of an ItemDeepEffect.
        screen.itemDeepEffect = ItemDeepEffect(background)
        actionToEditTheme(screen)
    }

    private fun backgroundColorToEditTheme() {
        val screen = ItemMyScreen()
        screen.typeTheme = 3
        actionToEditTheme(screen)
    }

    private fun weatherToEditTheme() {
        val screen = ItemMyScreen()
        screen.typeTheme = 4
        actionToEditTheme(screen)
    }

    private fun astronomyToEditTheme() {
        val screen = ItemMyScreen()
        screen.typeTheme = 5
        actionToEditTheme(screen)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeStateAccessibility(eventChangeStateAccessibility: EventChangeStateAccessibility) {
        // Delivered on the main thread. Only a disabled state triggers a recheck here, while
        // onResume covers returns from settings.
        if (eventChangeStateAccessibility.isEnable == false) {
            checkIsLockScreenEnable()
        }
    }

    private fun activeLockScreen() {
        // Checks accessibility, then overlay, then the notification listener. The first one
        // missing opens the permission sheet, and only with all three granted does the start
        // dialog appear.
        if (PermissionUtil.isAccessibilitySettingsOn(requireContext())) {
            if (PermissionUtil.checkPermissionOverlay(requireContext())) {
                if (PermissionUtil.checkPermissionNotificationListener(requireContext())) {
                    showDialogStartApp()
                } else {
                    showBottomSheetRequestPermissions()
                }
            } else {
                showBottomSheetRequestPermissions()
            }
        } else {
            showBottomSheetRequestPermissions()
        }
    }

    @Subscribe
    fun onEventDismiss(eventDismissBottomSheetPermission: EventDismissBottomSheetPermission) {
        // Only a sheet tagged with this class's simple name leads to the service or dialog step.
        // That step starts the service if the dialog permissions now pass and otherwise shows the
        // dialog again. The prompt is rechecked for every tag.
        if (eventDismissBottomSheetPermission.tag == DiscoverFragment::class.simpleName.toString()
        ) {
            if (PermissionUtil.checkAllPermissionDialog(context)) {
                startService()
            } else {
                showDialogStartApp()
            }
        }
        checkIsLockScreenEnable()
    }

}
