/*
 * Lets the user crop a photo to a chosen aspect ratio and writes the result through
 * CropPhotoViewModel. The photo path comes from saved state or from the path_photo argument. The
 * chosen ratio label is kept in selectedRatio, which onSaveInstanceState stores and onViewCreated
 * restores. applyCropRatio turns each label into either the uncropped preview in ivOriginal or an
 * aspect setting on cropImageView. Done shows a loading dialog and hands a bitmap to
 * saveBitmapToLocal, and the resulting path comes back through savedPath to an observer that is
 * given this fragment.
 */
package com.beldezo.lockscreen.os12.ui.cropphoto

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentCropPhotoBinding
import com.beldezo.lockscreen.os12.ui.adapter.RatioAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.ui.dialog.LoadingDialog
import com.beldezo.lockscreen.os12.utils.AppInitializer
import timber.log.Timber

class CropPhotoFragment : BaseFragment<FragmentCropPhotoBinding, CropPhotoViewModel>(),
    RatioAdapter.OnRatioClickListener, View.OnClickListener {

    private lateinit var ratioAdapter: RatioAdapter
    /**
     * The ratio label shown as selected. It must be one of the adapter's labels or a "w:h" pair,
     * because applyCropRatio parses every label it does not recognise as one.
     */
    private var selectedRatio = "Screen"
    private var savedImagePath = ""
    private val loadingDialog = LoadingDialog()

    override fun getLayoutId(): Int = R.layout.fragment_crop_photo
    override fun getViewModelClass(): Class<CropPhotoViewModel> = CropPhotoViewModel::class.java

    override fun onInitView() {
        setupWindow()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // A restored state takes priority over the navigation argument, so a recreated fragment
        // keeps the same photo.
        savedImagePath = if (savedInstanceState != null) {
            savedInstanceState.getString("save_image_crop", "")
        } else {
            arguments?.getString("path_photo", "").toString()
        }
        if (savedInstanceState != null) {
            selectedRatio = savedInstanceState.getString("save_ratio_crop", "")
        }
        applyStatusBarPadding(binding.clContainer)
        binding.rvRatio.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        ratioAdapter = RatioAdapter()
        ratioAdapter.selectedRatio = selectedRatio
        ratioAdapter.items = arrayListOf(
            "Original",
            "Screen",
            "Free",
            "Square",
            "2:3",
            "3:4",
            "4:5",
            "9:16",
            "3:2",
            "5:4",
            "4:3",
            "16:9"
        )
        binding.rvRatio.adapter = ratioAdapter
        applyCropRatio(selectedRatio)
        // Defers a full redraw of the ratio list to a later pass of the main thread's queue, after
        // this setup has finished.
        binding.cropImageView.post {
            ratioAdapter.notifyDataSetChanged()
        }
        ratioAdapter.listener = this
        binding.imDone.setOnClickListener(this)
        binding.imClose.setOnClickListener(this)
        // Glide sizes this bitmap toward a 1000 by 1000 target, and it only feeds the Original
        // preview. Saving with Original loads the file again without that limit.
        Glide.with(requireContext()).asBitmap().load(savedImagePath).override(1000, 1000)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivOriginal.setImageBitmap(resource)
                    }
                })
        viewModel.savedPath.observe(
            viewLifecycleOwner,
            SavedPathObserver(this)
        )
        // These params are built in code and replace the top bar's layout from XML. They pin it to
        // the container's top and after the close button, push it down by the status bar height
        // and indent it by AppInitializer's start margin.
        val topBarParam = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        topBarParam.topToTop = binding.clContainer.id
        topBarParam.startToEnd = binding.imClose.id
        topBarParam.setMargins(
            AppInitializer.getStartMargin(),
            AppInitializer.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        binding.topBar.layoutParams = topBarParam
        if (AppInitializer.hasNavigationBar(requireContext())) {
            binding.clContainer.setPadding(
                0,
                0,
                0,
                AppInitializer.getNavigationBarHeight(requireContext())
            )
        }
    }

    /**
     * Maps a ratio label to the visible view. Original shows ivOriginal and hides the cropper, and
     * every other label shows the cropper and sets its ratio.
     */
    private fun applyCropRatio(ratio: String) {
        when (ratio) {
            "Screen" -> {
                binding.ivOriginal.visibility = View.INVISIBLE
                binding.cropImageView.visibility = View.VISIBLE
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                // Screen uses the display's pixel size, so a 1080 by 2400 display gives
                // setAspectRatio(1080, 2400).
                binding.cropImageView.setAspectRatio(width, height)
            }

            "Square" -> {
                binding.ivOriginal.visibility = View.INVISIBLE
                binding.cropImageView.visibility = View.VISIBLE
                binding.cropImageView.setAspectRatio(1, 1)
            }

            "Free" -> {
                binding.ivOriginal.visibility = View.INVISIBLE
                binding.cropImageView.visibility = View.VISIBLE
                // Resets the overlay to 1:1 and unlocks the aspect ratio
                binding.cropImageView.clearAspectRatio()
            }

            "Original" -> {
                binding.ivOriginal.visibility = View.VISIBLE
                binding.cropImageView.visibility = View.INVISIBLE
            }

            else -> {
                binding.ivOriginal.visibility = View.INVISIBLE
                binding.cropImageView.visibility = View.VISIBLE
                // Splits the label on its colon, so "4:5" gives setAspectRatio(4, 5).
                val size = ratio.split(":")
                binding.cropImageView.setAspectRatio(size[0].toInt(), size[1].toInt())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRatioSelected(ratio: String) {
        selectedRatio = ratio
        applyCropRatio(ratio)
        ratioAdapter.selectedRatio = ratio
        // Redraws every row so the previously selected label loses its highlight as the new one
        // gains it.
        ratioAdapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read back in onViewCreated.
        outState.putString("save_image_crop", savedImagePath)
        outState.putString("save_ratio_crop", selectedRatio)
    }

    override fun onClick(v: View?) {
        // Taps that isDoubleClick flags are dropped before any handling.
        if (isDoubleClick()) return
        if (v?.id == R.id.im_close) {
            requireActivity().onBackPressed()
            return
        }
        if (v?.id == R.id.im_done) {
            Timber.d("jdoe: loadingDialog.show")
            loadingDialog.show(childFragmentManager, "")
            // Original has no crop, so the full file is decoded again and saved from
            // onResourceReady. Every other ratio saves cropImageView's current crop. A null crop
            // still reaches the view model, which then posts an empty path.
            if (selectedRatio == "Original") {
                Glide.with(requireContext()).asBitmap().load(savedImagePath).into(
                    object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            viewModel.saveBitmapToLocal(requireContext(), resource)
                        }
                    })
                return
            }
            val bitmap = binding.cropImageView.croppedImage
            viewModel.saveBitmapToLocal(requireContext(), bitmap)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
