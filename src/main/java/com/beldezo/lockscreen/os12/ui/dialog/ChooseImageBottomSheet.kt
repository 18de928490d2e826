/*
 * A bottom sheet that lets the user pick one photo, either from the full photo list or from inside
 * a chosen album, and returns its path as a fragment result. Photos and albums arrive through two
 * LiveData observers on mainViewModel, and the three show methods switch the same pair of
 * RecyclerViews between the views. isShowingAllPhoto keeps a refreshed full list from replacing an
 * open album's photos. On API 34 and above, tvAllow, the settings dialog,
 * onRequestPermissionsResult and onResume together re-check storage access and ask the view model
 * to reload images.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.Album
import com.beldezo.lockscreen.os12.data.model.ItemPhoto
import com.beldezo.lockscreen.os12.databinding.FragmentChooseImageBottomSheetBinding
import com.beldezo.lockscreen.os12.eventbus.EventHideNav
import com.beldezo.lockscreen.os12.ui.adapter.recycler.AlbumAdapter
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ImageAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.gone
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChooseImageBottomSheet  :
    BaseBindingBottomSheetDialogFragment<FragmentChooseImageBottomSheetBinding>() {
    /**
     * Filled from arguments in onCreatedView and used as the fragment-result key, so the caller
     * must listen under the same key.
     */
    private var requestKey: String = ""
    /**
     * Cache of the latest full list, so showAllPhoto can put it back after showOneAlbum has loaded
     * an album's photos into the shared adapter.
     */
    private var listAllPhoto = arrayListOf<ItemPhoto>()
    private var imageAdapter: ImageAdapter? = null
    private var albumAdapter: AlbumAdapter? = null
    /**
     * Set when the user chooses to go to settings and cleared in onResume, so that coming back
     * from settings always triggers a reload.
     */
    private var isGotoSetting = false
    /**
     * True only on the all-photos tab. For example, with an album of 3 photos open, a new emission
     * of 200 photos updates listAllPhoto but the grid keeps showing 3; tapping tvPhotos then shows
     * the 200.
     */
    private var isShowingAllPhoto = true

    override fun getLayoutId(): Int = R.layout.fragment_choose_image_bottom_sheet

    /**
     * Called last in onCreatedView, after both adapters exist. Observers are tied to
     * viewLifecycleOwner, so they stop when the sheet's view is destroyed.
     */
    private fun observerData() {
        mainViewModel.listAllImage.observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.e("NVQ1 listAllPhoto ${it.size}")
                listAllPhoto = it
                if (isShowingAllPhoto) {
                    imageAdapter?.setList(it)
                    if (it.isNotEmpty()) {
                        binding.rvImage.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.rvImage.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
                // Loading is hidden on every non-null emission, even when the grid is not updated
                // because an album or the album list is showing.
                binding.lottie.cancelAnimation()
                binding.loading.visibility = View.GONE
            }
        }

        // Albums go to the adapter whatever the current tab is. Visibility of the list and the
        // empty-state text is set only when showAllAlbum runs.
        mainViewModel.listAllAlbum.observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.e("NVQ1 listAllAlbum ${it.size}")
                albumAdapter?.setList(it)
            }
        }
    }

    /**
     * Each show method sets the tab highlight and header, makes its list visible, and then swaps
     * it for tvNoData when the adapter holds fewer than 1 item.
     */
    private fun showAllAlbum() {
        isShowingAllPhoto = false
        binding.tvPhotos.background = null
        binding.tvAlbum.setBackgroundResource(R.drawable.bg_selected_tab)
        binding.tvAlbumName.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.groupHeader.visibility = View.VISIBLE
        binding.tvBackAlbum.visibility = View.GONE

        binding.rvAlbum.visibility = View.VISIBLE
        binding.rvImage.visibility = View.GONE
        // A null adapter counts as 0 items, so the empty-state text is shown.
        val size = albumAdapter?.itemCount ?: 0
        if (size < 1) {
            binding.rvAlbum.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.rvAlbum.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        }
    }

    /**
     * Puts the cached full list back, because showOneAlbum may have replaced the adapter's
     * contents.
     */
    private fun showAllPhoto() {
        isShowingAllPhoto = true
        imageAdapter?.setList(listAllPhoto)

        binding.tvPhotos.setBackgroundResource(R.drawable.bg_selected_tab)
        binding.tvAlbum.background = null
        binding.tvAlbumName.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.groupHeader.visibility = View.VISIBLE
        binding.tvBackAlbum.visibility = View.GONE

        binding.rvImage.visibility = View.VISIBLE
        binding.rvAlbum.visibility = View.GONE
        val size = imageAdapter?.itemCount ?: 0
        if (size < 1) {
            binding.rvImage.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.rvImage.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        }
    }

    /**
     * The header group is made INVISIBLE rather than GONE, so it keeps its layout space.
     * tvBackAlbum returns the user to the album list.
     */
    private fun showOneAlbum(album: Album) {
        isShowingAllPhoto = false
        imageAdapter?.setList(album.listPhoto)

        // The album's path string is shown as the title.
        binding.tvAlbumName.text = album.path
        binding.tvCancel.visibility = View.GONE
        binding.groupHeader.visibility = View.INVISIBLE
        binding.tvBackAlbum.visibility = View.VISIBLE
        binding.tvAlbumName.visibility = View.VISIBLE

        binding.rvAlbum.visibility = View.GONE
        binding.rvImage.visibility = View.VISIBLE
        val size = imageAdapter?.itemCount ?: 0
        if (size < 1) {
            binding.rvImage.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.rvImage.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the sheet is recreated from saved state. A first opening does not perform
        // this storage check.
        if (savedInstanceState != null) {
            if (!PermissionUtil.checkPermissionStorage(requireContext())) {
                this.dismiss()
            }
        }

    }

    /**
     * On show, the dialog is passed to ViewHelper.setUpWrapHeight. The cast assumes the base class
     * creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            ViewHelper.setUpWrapHeight(bottomSheetDialog)

        }
        // Hides the navigation bar for this window. onDismiss posts EventHideNav when the sheet
        // closes.
        dialog.window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        return dialog
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // If there are no arguments or no value under REQUEST_KEY, requestKey keeps its initial
        // value.
        arguments?.let { requestKey = it.getString(REQUEST_KEY, "") }
        imageAdapter = ImageAdapter()
        binding.rvImage.adapter = imageAdapter

        albumAdapter = AlbumAdapter()
        binding.rvAlbum.adapter = albumAdapter

        binding.tvPhotos.setOnClickListener {
            showAllPhoto()
        }

        binding.tvAlbum.setOnClickListener {
            showAllAlbum()
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvBackAlbum.setOnClickListener {
            showAllAlbum()
        }

        // Picking a photo dismisses the sheet and then publishes its path as a string under
        // PATH_PHOTO_PICK.
        imageAdapter?.setOnClickListener { item, position ->
            dismiss()
            parentFragment
            setFragmentResult(requestKey, bundleOf(PATH_PHOTO_PICK to item.path.toString()))
        }

        albumAdapter?.setOnClickListener {
            // The album adapter must pass a non-null Album, because the !! throws on null.
            showOneAlbum(it!!)
        }

        // The allow banner appears only on API 34 and above, and only while the limited-access
        // check fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionUtil.checkPermissionStorageLimited(requireActivity())) {
                binding.tvAllow.visibility = View.GONE
            } else {
                binding.tvAllow.visibility = View.VISIBLE
            }
        } else binding.tvAllow.visibility = View.GONE
        // Checks again on click, since access may have changed after the banner was shown.
        binding.tvAllow.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!PermissionUtil.checkPermissionStorageLimited(requireActivity())) {
                    showDialogSetting(requireContext())
                }
            }
        }
        observerData()
    }


    private fun showDialogSetting(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.msg_permission_denied))
            .setPositiveButton(context.getString(R.string.go_to_setting)) { dialog, which ->
                isGotoSetting = true
                SettingUtils.intentToDetailSetting(context)
            }
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, which ->
                // Asks for gallery access again instead of opening the settings screen
                val permissions = arrayListOf<String>()
                // Only API 33 and above adds READ_MEDIA_IMAGES to the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES")
                }
                // The answer comes back to onRequestPermissionsResult under this request code.
                requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION_GALLERY_CHOOSSE_IMAGE)
            }
            .show()
    }


    companion object {
        const val REQUEST_KEY = "request_key"
        const val PATH_PHOTO_PICK = "path_photo_pick"
        /**
         * Matched in onRequestPermissionsResult to pick out this sheet's own request.
         */
        var REQUEST_PERMISSION_GALLERY_CHOOSSE_IMAGE = 100
    }

    /**
     * Every way of closing, whether by cancel, by picking a photo or by the dismiss in onCreate,
     * posts EventHideNav(true).
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.e("NVQ dialog hide+++++++++++++++++")
        EventBus.getDefault().post(EventHideNav(true))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_GALLERY_CHOOSSE_IMAGE) {
            // The two checks are separate. Limited access only hides the banner, while full
            // storage access also reloads images through the view model.
            if (PermissionUtil.checkPermissionStorageLimited(requireActivity())) {
                binding.tvAllow.visibility = View.GONE
            }
            if (PermissionUtil.checkPermissionStorage(requireActivity())) {
                mainViewModel.getAllImage(requireActivity())
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // After a trip to settings, images are reloaded whatever was granted. On any other resume,
        // they are reloaded only when the limited-access check passes, and the banner is hidden at
        // the same time.
        if (isGotoSetting) {
            isGotoSetting = false
            if (context != null) {
                if (PermissionUtil.checkPermissionStorageLimited(requireContext())) {
                    binding.tvAllow.gone()
                }
            }
            mainViewModel.getAllImage(requireActivity())
        } else {
            if (context != null) {
                if (PermissionUtil.checkPermissionStorageLimited(requireContext())) {
                    binding.tvAllow.gone()
                    mainViewModel.getAllImage(requireActivity())
                }
            }
        }

    }
}
