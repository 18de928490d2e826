/*
 * The subclass names the layout and fills in onCreatedView, and this base does the rest.
 * onCreateView inflates the layout with data binding and checks which of the three generated
 * binding classes came back. It then copies that binding's shared views into the lateinit fields.
 * onViewCreated runs later and hands control to onCreatedView, so subclasses can use the fields
 * there. A layout other than the three matches no branch, and reading any field then throws
 * UninitializedPropertyAccessException.
 */
package com.beldezo.lockscreen.os12.ui.dialog.requestpermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.renmerel.trueads.multiads.MultiAdsControl
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType1Binding
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType2Binding
import com.beldezo.lockscreen.os12.databinding.DialogRequestPermissionType3Binding
import com.beldezo.lockscreen.os12.ui.base.BaseBottomSheetDialogFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.MainViewModel

/**
 * The permission sheet's frame: inflates the layout the subclass picks (one of the three
 * dialog_request_permission_type_* layouts, which share their views) and exposes those views.
 */
abstract class BaseRequestPermissionBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Typed as the common base class, so a subclass casts it to reach views beyond the eight
     * fields below.
     */
    lateinit var binding: ViewDataBinding
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvAccessibility: TextView
    lateinit var tvOverDraw: TextView
    lateinit var tvNotification: TextView
    lateinit var cvAdsWrap: View
    lateinit var flAds: TemplateViewMultiAds
    lateinit var flAds3: TemplateViewMultiAds

    /** Null when the host activity is not MainActivity. */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    /**
     * The provider is scoped to the activity, so the sheet gets the same MainViewModel instance as
     * the activity and its other screens. requireActivity throws while the sheet is detached.
     */
    fun getMainViewModel(): MainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

    /**
     * Must return one of the three dialog_request_permission_type_* layouts, or the view fields
     * below stay unset.
     */
    abstract fun getLayoutId(): Int

    abstract fun onCreatedView(view: View?, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The when has no else, so any other binding class falls through silently.
        when (val b = binding) {
            is DialogRequestPermissionType1Binding -> setViews(b.tvTitle, b.tvContent, b.tvAccessibility, b.tvOverDraw, b.tvNotification, b.cvAdsWrap, b.flAds, b.flAds3)
            is DialogRequestPermissionType2Binding -> setViews(b.tvTitle, b.tvContent, b.tvAccessibility, b.tvOverDraw, b.tvNotification, b.cvAdsWrap, b.flAds, b.flAds3)
            is DialogRequestPermissionType3Binding -> setViews(b.tvTitle, b.tvContent, b.tvAccessibility, b.tvOverDraw, b.tvNotification, b.cvAdsWrap, b.flAds, b.flAds3)
        }
        return binding.root
    }

    /**
     * One setter serves all three branches, because the generated binding classes share no type
     * that exposes these views.
     */
    private fun setViews(
        title: TextView, content: TextView, accessibility: TextView, overDraw: TextView,
        notification: TextView, adsWrap: View, ads: TemplateViewMultiAds, ads3: TemplateViewMultiAds
    ) {
        tvTitle = title
        tvContent = content
        tvAccessibility = accessibility
        tvOverDraw = overDraw
        tvNotification = notification
        cvAdsWrap = adsWrap
        flAds = ads
        flAds3 = ads3
    }

    /**
     * onCreatedView runs after the base setup, by which point onCreateView has already filled
     * every view field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreatedView(view, savedInstanceState)
    }

    /** A custom layout keeps its own look; otherwise the ad gets the sheets' dark background. */
    fun loadAdsNative(
        templateView: TemplateViewMultiAds,
        mapIds: HashMap<String, String>,
        isCustomLayout: Boolean = false
    ) {
        // The activity is cast to AppCompatActivity, which throws ClassCastException for any other
        // host. The ad is shown without a media view and with no listener.
        MultiAdsControl.showNativeAd(
            activity = requireActivity() as AppCompatActivity,
            idNativeMap = mapIds,
            container = templateView,
            isMediaView = false,
            listener = null,
            onDecorationAds = if (isCustomLayout) null else object : OnDecorationAds {
                // For a custom layout this whole callback is null, so the ad keeps the template's
                // own colours.
                override fun onDecoration(type: String) {
                    // getNativeAdView can return null for the reported type, and then nothing is
                    // recoloured.
                    templateView.getNativeAdView(type)?.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.gray_244_dark)
                    )
                }
            })
    }
}
