/*
 * Shows wallpapers in a ViewPager2 under a live clock and lets the user apply the selected one.
 * onViewCreated reads the source flag and image path, first from saved state and otherwise from
 * the arguments. Unless the photo comes from the device, it shows a LoadingDialog and hides the
 * pager. It then observes viewModel.wallpapers to refresh the adapter and reveal the pager.
 * pageChangeListener keeps currentPosition in step with the pager, and the apply button reads that
 * index from the wallpapers list. The clock redraws on each EventBus TimeChangeEvent, with
 * registration in onViewCreated and removal in onDestroyView.
 */
package com.beldezo.lockscreen.os12.ui.previewwallpaper

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentPreviewWallpaperBinding
import com.beldezo.lockscreen.os12.eventbus.TimeChangeEvent
import com.beldezo.lockscreen.os12.ui.adapter.PreviewAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseFragment
import com.beldezo.lockscreen.os12.ui.dialog.LoadingDialog
import com.beldezo.lockscreen.os12.utils.PasscodeUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.FunctionAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PreviewWallpaperFragment :
    BaseFragment<FragmentPreviewWallpaperBinding, PreviewWallpaperViewModel>(),
    View.OnClickListener {

    /**
     * Set from the "path_photo" argument or from the saved "save_image_preview" entry, and written
     * back on each save; empty until one of them is read.
     */
    private var imagePreviewPath: String = ""
    private var currentImagePath: String = ""
    /**
     * -1 means no page has been selected yet; onSaveInstanceState then skips the current-image
     * entry.
     */
    private var currentPosition: Int = -1
    /**
     * When false, a loading dialog covers the screen and the pager stays invisible until
     * showPreview, hideTask or the observer reveals it.
     */
    private var fromDevice = false
    private var previewAdapter: PreviewAdapter? = null
    private val handler = Handler(Looper.getMainLooper())
    private var loadingDialog: LoadingDialog? = null
    /**
     * Does the same work as showPreview; onPause removes any pending run of it.
     */
    private val hideTask = Runnable {
        if (binding.pagerWallpaper.visibility !=View.VISIBLE){
            binding.pagerWallpaper.visibility = View.VISIBLE
            if (!fromDevice){
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * The visibility check makes repeat calls do nothing, so the dialog is dismissed at most once
     * per hidden period; device photos never had a dialog to dismiss.
     */
    private fun showPreview(){
        if (binding.pagerWallpaper.visibility != View.VISIBLE) {
            binding.pagerWallpaper.visibility = View.VISIBLE
            if (!fromDevice){
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Time uses a fixed 24-hour pattern, for example 9:05 pm becomes "21:05"; the date follows the
     * device locale and includes the weekday.
     */
    private fun updateClock() {
        binding.tvTime.text =
            SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        binding.tvDate.text = DateUtils.formatDateTime(
            context, System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
        )
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
        }
    }

    /**
     * Unregistering here stops TimeChangeEvent from reaching updateClock after the view binding is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding.pagerWallpaper.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * With EventBus's default thread mode this runs on whichever thread posts TimeChangeEvent.
     */
    @Subscribe
    fun onEventTimeChange(eventTimeChange: TimeChangeEvent) {
        updateClock()
    }

    /**
     * The keys match the ones onViewCreated reads, so a recreated fragment restores the source
     * flag and paths.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (currentPosition != -1 && viewModel.wallpapers.value != null) {
            outState.putString(
                "save_current_image_preview",
                viewModel.wallpapers.value!![currentPosition].path
            )
        }
        outState.putString("save_image_preview", imagePreviewPath)
        outState.putBoolean("save_image_preview_type", fromDevice)
        super.onSaveInstanceState(outState)
    }

    /**
     * Cancels any pending hideTask and shows the pager at once, so the loading dialog does not
     * stay up while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(hideTask)
        showPreview()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> requireActivity().onBackPressed()
            R.id.v_button_apply -> {
                // If no page has been selected yet, the pager's current item is used.
                if (currentPosition == -1) currentPosition = binding.pagerWallpaper.currentItem
                // Needs wallpapers to be loaded; a null list makes the !! throw, and
                // currentPosition must be a valid index into it.
                val wallpaper = viewModel.wallpapers.value!![currentPosition].path
                // Stores the chosen path under "key_background" with an asynchronous apply().
                com.google.ads.mediation.ironsource.a.f!!.edit().putString("key_background", wallpaper).apply()
                requireActivity().onBackPressed()
                // Runs a.d on the main looper 300 ms after the back press.
                Handler(Looper.getMainLooper()).postDelayed(
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.a.d, 300
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_wallpaper
    }

    override fun getViewModelClass(): Class<PreviewWallpaperViewModel> {
        return PreviewWallpaperViewModel::class.java
    }

    override fun onViewBound() {
        setColorStatusBar()
    }

    /**
     * Saved state wins over arguments, so after a rotation the saved fromDevice and paths are used
     * instead of the original arguments.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        if (savedInstanceState != null) {
            fromDevice = savedInstanceState.getBoolean("save_image_preview_type", false)
            imagePreviewPath = savedInstanceState.getString("save_image_preview", "")
            currentImagePath = savedInstanceState.getString("save_current_image_preview", "")
        } else {
            // With null arguments the safe call yields null, and toString() turns it into the text
            // "null".
            imagePreviewPath = arguments?.getString("path_photo", "").toString()
            fromDevice = arguments?.getBoolean("photo_from_device") == true
        }
        binding.clHeader.setPadding(
            0,
            PasscodeUtils.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        if (!fromDevice) {
            loadingDialog = LoadingDialog()
            loadingDialog?.show(childFragmentManager , "")
            binding.pagerWallpaper.visibility = View.INVISIBLE
        }else{
            binding.pagerWallpaper.visibility = View.VISIBLE
        }
        updateClock()
        // Posting runs setColorStatusBar again after the root view's pending layout pass.
        binding.rootPreview.post {
            setColorStatusBar()
        }
        binding.imClose.setOnClickListener(this)
        binding.vButtonApply.setOnClickListener(this)
        // Each emission shows the pager for non-null data and gives previewAdapter, if set, a
        // mutable copy of the current list, or an empty list when there is none. It then registers
        // pageChangeListener so selections update currentPosition.
        viewModel.wallpapers.observe(viewLifecycleOwner, PreviewWallpaperObserver { data ->
            data?.let {
                binding.pagerWallpaper.visibility = View.VISIBLE
            }
            previewAdapter?.updateItems(viewModel.wallpapers.value?.toMutableList() ?: mutableListOf())
        binding.pagerWallpaper.registerOnPageChangeCallback(pageChangeListener)
            if (fromDevice) {
                binding.pagerWallpaper.visibility = View.VISIBLE
            }
        })
        if (PasscodeUtils.hasNavigationBar(requireContext())) {
            binding.clBottom.setPadding(0, 0, 0, PasscodeUtils.getNavigationBarHeight(requireContext()))
        }
    }
        /**
         * Wraps a lambda as a LiveData Observer, with equality and hash code taken from the
         * wrapped lambda, so two wrappers around the same lambda compare equal.
         */
        class PreviewWallpaperObserver(private val observer: (t: Any?) -> Unit) : Observer<Any?>,
            FunctionAdapter {
            override fun onChanged(o: Any?) {
                this.observer(o)
            }

            override fun equals(other: Any?): Boolean {
                return if (other is Observer<*> && other is FunctionAdapter) {
                    this.getFunctionDelegate() == other.getFunctionDelegate()
                } else false
            }

            override fun hashCode(): Int {
                return this.observer.hashCode()
            }

            override fun getFunctionDelegate(): Function<*> {
                return this.observer
            }
        }

        companion object {
            const val DEFAULT_PAGE = 0

        }
    }
