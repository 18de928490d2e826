/*
 * Shows device photos in a three-column grid and lets the user either send one photo to the crop
 * screen or build a multi-photo selection. onCreatedView wires the header, adapter and back
 * handling, then fills the view model's photos LiveData. It does this either from a background
 * album read into MainActivity's shared photoList or through viewModel.loadPhotos, and the
 * observer gives a list to the adapter only while the adapter's own list is empty. Without storage
 * permission a request is made, and the next onResume either loads photos or leaves. Grid and
 * header taps share one 500 ms debounce, and Done posts the selected paths on EventBus before
 * going back.
 */
package com.beldezo.lockscreen.os12.ui.allphoto

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentAllPhotoBinding
import com.beldezo.lockscreen.os12.eventbus.EventSelectPhoto
import com.beldezo.lockscreen.os12.service.NotyControlCenterService
import com.beldezo.lockscreen.os12.ui.adapter.recycler.PhotoAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PermissionUtils
import com.beldezo.lockscreen.os12.utils.Util
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AllPhotoFragment :
    BaseBindingFragment<FragmentAllPhotoBinding, AllPhotoViewModel>(), View.OnClickListener,
    PhotoAdapter.OnItemClickListener {

    /**
     * "select_photo_to_crop" sends a tap to the crop screen; any other value, including the text
     * "null" that onCreatedView stores when there are no arguments, toggles selection instead.
     */
    private var selectType = ""
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Kept in step with the adapter through addPhoto/removePhoto, in tap order; a path is never
     * added twice because a second tap removes it.
     */
    private var selectedPaths: MutableList<String> = mutableListOf()
    private var albumId = -1L

    /** The storage permission was answered; onResume then loads the photos or leaves. */
    private var backEnabled = false
    /**
     * Uptime of the last accepted tap, shared by onItemClick and onClick, so a grid tap also
     * blocks the header buttons for 500 ms.
     */
    private var lastClick = 0L

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the flag is set here; the photos are loaded or the screen is left in onResume,
        // which runs again once the permission dialog closes.
        backEnabled = true
    }

    /** Pads the header below the status bar. */
    private fun setupHeader(view: View) {
        view.setPadding(view.paddingLeft, Util.getStatusBarHeight(requireContext()), view.paddingRight, view.paddingBottom)
    }

    /** True for a tap within 500 ms of the last one taken. */
    private fun isBlocked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A blocked tap does not move lastClick: with taps at 1000, 1400 and 1500 ms, the second
        // is blocked and the third passes.
        if (now - lastClick < 500) return true
        lastClick = now
        return false
    }

    private fun navigate(id: Int, bundle: Bundle) {
        findNavController().navigate(id, bundle)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here means an ordinary pause and resume does nothing; only a resume
        // that follows a permission answer acts.
        backEnabled = false
    }

    override fun onResume() {
        super.onResume()
        if (backEnabled) {
            if (!PermissionUtils.hasStoragePermission(requireContext())) {
                requireActivity().onBackPressed()
            } else {
                viewModel.loadPhotos(requireActivity())
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_all_photo

    override fun getViewModelClass() = AllPhotoViewModel::class.java

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // With no arguments, the null result turns into the text "null" through toString, which
        // selects multi-select mode.
        selectType = arguments?.getString("type_select_photo", "").toString()
        // Assumes the host activity is MainActivity; any other host makes this cast throw.
        albumId = (activity as MainActivity).selectedAlbumId
        setupHeader(binding.layoutHeader.clContent)
        binding.layoutHeader.tvTitle.text = getString(R.string.albums)

        binding.layoutHeader.tvDone.visibility = View.VISIBLE
        // The adapter lives on the fragment rather than the view, so a recreated view reuses its
        // list and highlighted photos.
        if (photoAdapter == null) {
            photoAdapter = PhotoAdapter()
        }
        binding.rvPhotos.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPhotos.itemAnimator = null
        // -1 means no album is selected. An album's photos are read on an io thread into the
        // activity's shared photoList; all photos are loaded below only when none is selected.
        if (albumId > -1) {
            // The activity and context are captured here, on the main thread, because
            // requireActivity and requireContext throw once the fragment is detached.
            val mainActivity = requireActivity() as MainActivity
            val appContext = requireContext()
            Completable.fromRunnable {
                val albumPhotos = getPhotosFromAlbum(
                    appContext,
                    albumId
                )
                // The shared list is replaced on the main thread, where the adapter reads it.
                mainActivity.runOnUiThread {
                    mainActivity.photoList.clear()
                    mainActivity.photoList.addAll(albumPhotos)
                    viewModel.photos.value = mainActivity.photoList
                }
            }.subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }

        // Applied again after the header is laid out, so the status bar padding is not overwritten
        // by the first layout pass.
        binding.layoutHeader.root.post {
            setupHeader(binding.layoutHeader.clContent)
        }
        binding.layoutHeader.imBack.setOnClickListener(this)
        binding.layoutHeader.tvDone.setOnClickListener(this)
        photoAdapter?.onItemClickListener = this
        val hasPermission = PermissionUtils.hasStoragePermission(requireContext())
        if (!hasPermission) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
        } else if (albumId == -1L && (viewModel.photos.value == null || viewModel.photos.value?.size == 0)) {
            // All photos are loaded only when no album is selected and the view model holds none
            // yet, so a recreated view reuses photos already loaded.
            viewModel.loadPhotos(requireActivity())
        }
        viewModel.photos.observe(viewLifecycleOwner) {
            // Once the adapter holds items, later emissions are ignored, and the adapter is
            // attached to the grid only at that first fill.
            if (photoAdapter!!.list.size == 0) {
                photoAdapter?.list = it
                binding.rvPhotos.adapter = photoAdapter
            }
        }
        // The callback is tied to the view's lifecycle, so system back navigates up only while
        // the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Keep the content above the system navigation bar when one is shown
        val context = requireContext()
        // Both lookups return 0 when the framework resource is absent, and then no bottom padding
        // is applied.
        val identifier = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (identifier > 0 && context.resources.getBoolean(identifier)) {
            val resources = requireContext().resources
            val heightIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            binding.clContainer.setPadding(
                0, 0, 0,
                if (heightIdentifier > 0) resources.getDimensionPixelSize(heightIdentifier) else 0
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(path: String) {
        if (isBlocked()) return
        // In crop mode the tapped path goes straight to the crop screen and no selection is kept.
        if (selectType == "select_photo_to_crop") {
            val bundle = Bundle()
            bundle.putString("path_photo", path)
            navigate(R.id.action_allPhotoFragment_to_cropPhotoFragment, bundle)
        } else {
            if (selectedPaths.contains(path)) {
                selectedPaths.remove(path)
                photoAdapter?.removePhoto(path)
            } else {
                selectedPaths.add(path)
                photoAdapter?.addPhoto(path)
            }
            // Done is visible exactly while at least one path is selected.
            if (selectedPaths.size > 0) {
                binding.layoutHeader.tvDone.visibility = View.VISIBLE
            } else {
                binding.layoutHeader.tvDone.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        if (isBlocked()) return
        when (view?.id) {
            R.id.im_back -> {
                requireActivity().onBackPressed()
            }

            R.id.tv_done -> {

                // A copy of the selection is posted, so later changes to selectedPaths do not
                // reach subscribers.
                EventBus.getDefault().post(EventSelectPhoto(ArrayList(selectedPaths)))
                // Runs only when the service has a live instance.
                NotyControlCenterService.instance?.showControlOverlay()
                requireActivity().onBackPressed()
            }
        }
    }
}
