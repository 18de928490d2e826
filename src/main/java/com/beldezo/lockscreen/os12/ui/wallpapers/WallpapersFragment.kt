/*
 * Shows wallpapers in a three-column grid with an add tile, marking the background saved under
 * key_background as current. Taps on the add tile lead to a crop photo picker, or to a storage
 * permission request when that permission is missing. Taps on any other tile open that wallpaper's
 * preview. The list comes from the view model's LiveData, and the root gets bottom padding when
 * the system navigation bar is shown.
 */
package com.beldezo.lockscreen.os12.ui.wallpapers

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.common.models.ResponsiveUIModel
import com.beldezo.lockscreen.os12.common.models.WallpaperEntity
import com.beldezo.lockscreen.os12.databinding.WallpapersBinding
import com.beldezo.lockscreen.os12.ui.adapter.WallpaperAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtils

class WallpapersFragment : BaseFragment<WallpapersBinding, WallpapersViewModel>(),
    View.OnClickListener, WallpaperAdapter.WallpaperClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_wallpapers

    override fun getViewModelClass(): Class<WallpapersViewModel> = WallpapersViewModel::class.java

    /**
     * The adapter survives view recreation: onViewCreated creates it only when null, then attaches
     * it to each new RecyclerView.
     */
    private var adapter: WallpaperAdapter? = null
    /**
     * Filled in onViewCreated from the key_background entry and passed to the adapter as
     * currentBackground.
     */
    private var backgroundPath = ""

    private var selectedIndex = 0

    override fun onItemClick(path: String) {
        // A blocked tap neither requests permissions nor navigates.
        if (isClickBlocked()) {
            return
        }
        // item_add is the add tile's path. Without storage permission it requests read and write
        // storage with request code 1 and does not navigate.
        if (path == "item_add") {
            if (!PermissionUtils.hasStoragePermission(requireContext())) {
                requireActivity().requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            } else {
                // With permission granted, the photo list opens in select_photo_to_crop mode.
                val bld = Bundle()
                bld.putString(
                    "type_select_photo",
                    "select_photo_to_crop"
                )
                navigate(R.id.action_wallpapersFragment_to_allPhotoFragment, bld)
            }
        } else {
            // Every other path is a wallpaper, so it is sent to preview together with
            // photo_from_device = false.
            val bld = Bundle()
            bld.putString("path_photo", path)
            bld.putBoolean("photo_from_device", false)
            navigate(R.id.action_wallpapersFragment_to_previewWallpaper, bld)
        }
    }

    override fun onClick(p0: View?) {
        if (isClickBlocked()) {
            return
        }
        // Only the header back button is handled; any other id, or a null view, is ignored.
        when (p0?.id) {
            R.id.im_back -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(bundle: Bundle?) {
        applyHeaderPadding((getBinding() as WallpapersBinding).layoutHeader.clContent)
        (getBinding() as WallpapersBinding).layoutHeader.tvTitle.text = getString(R.string.wallpapers)

        backgroundPath =
            com.google.ads.mediation.ironsource.a.f!!.getString("key_background", "").toString()
        if (adapter == null) {
            adapter = WallpaperAdapter()
        }
        (getBinding() as WallpapersBinding).rvWallpapers.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter?.currentBackground = backgroundPath
        (getBinding() as WallpapersBinding).rvWallpapers.adapter = adapter
        (getBinding() as WallpapersBinding).layoutHeader.imBack.setOnClickListener(this)
        // Setting the listener routes adapter taps into onItemClick above.
        adapter?.listener = this

        getViewModel().wallpapersLiveData.observe(viewLifecycleOwner, this::handler)
        getViewModel().eventLiveData.observe(viewLifecycleOwner, this::openHandler)

        val context: Context = requireContext()
        // getIdentifier returns 0 when the platform has no such resource, so the > 0 checks skip
        // padding on those devices.
        val resourceId = context.resources.getIdentifier(
            "config_showNavigationBar",
            "bool", "android"
        )
        if (resourceId > 0 && context.resources
                .getBoolean(resourceId)
        ) { // Navigation bar shown: pad the bottom by its height
            var paddingBottom = 0
            val heightResourceId = context.resources
                .getIdentifier(
                    "navigation_bar_height",
                    "dimen", "android"
                )
            // If the flag exists but the height dimen does not, the bottom padding is set to 0.
            if (heightResourceId > 0) {
                paddingBottom = context.resources
                    .getDimensionPixelSize(heightResourceId)
            }
            (getBinding() as WallpapersBinding).layoutRoot.setPadding(0, 0, 0, paddingBottom)
        }

    }

    private fun openHandler(messageEvent: MessageEvent) {
    }

    private fun handler(msg: ResponsiveUIModel) {
        // Codes 200, 400, 401 and 500 all replace the grid with msg.wallpaper; any other code
        // leaves the current list unchanged.
        when (msg.code) {
            200, 400, 401, 500 -> {
                adapter?.setList(msg.wallpaper as MutableList<WallpaperEntity?>)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseResources runs after the base class teardown.
        releaseResources()
    }

}
