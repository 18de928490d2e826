/*
 * Declares thirteen non-null, final references for one layout: two RecyclerViews, an ad template
 * view, a progress bar, images, text and plain views. The static inflate and bind overloads
 * resolve the same layout resource id. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). A subclass fills every reference through the constructor,
 * so callers use these fields instead of looking views up by id.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentMyScreenBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAdsWrap;
    /**
     * Typed as the ad template class, so the view in its slot must be that class or the subclass
     * cast fails.
     */
    @NonNull
    public final TemplateViewMultiAds flAds;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final ConstraintLayout layoutGuide;
    @NonNull
    public final ConstraintLayout layoutMyscreen;
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * One of two RecyclerView fields. The other is vpMyScreens, and each needs its own adapter and
     * layout manager set by the caller.
     */
    @NonNull
    public final RecyclerView rvIndicator;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final TextView tvSetCurrent;
    @NonNull
    public final TextView tvTitle;
    /**
     * This is typed as a plain View, so only the methods of View are available on it without a
     * cast.
     */
    @NonNull
    public final View viewDisable;
    @NonNull
    public final RecyclerView vpMyScreens;
    /**
     * Parameters are assigned in declaration order. Swapping two of the same type, such as the
     * TextViews, would silently swap the fields.
     */
    public FragmentMyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cvAdsWrap, TemplateViewMultiAds flAds, ImageView ivPreview, ConstraintLayout layoutGuide,
                                      ConstraintLayout layoutMyscreen, ProgressBar pbLoading, RecyclerView rvIndicator, TextView tvInfo1,
                                      TextView tvInfo2, TextView tvSetCurrent, TextView tvTitle, View viewDisable, RecyclerView vpMyScreens) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdsWrap = cvAdsWrap;
        this.flAds = flAds;
        this.ivPreview = ivPreview;
        this.layoutGuide = layoutGuide;
        this.layoutMyscreen = layoutMyscreen;
        this.pbLoading = pbLoading;
        this.rvIndicator = rvIndicator;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvSetCurrent = tvSetCurrent;
        this.tvTitle = tvTitle;
        this.viewDisable = viewDisable;
        this.vpMyScreens = vpMyScreens;
    }
    @NonNull
    public static FragmentMyScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true. The id must match the one used in bind.
        return ViewDataBinding.<FragmentMyScreenBinding>inflateInternal(inflater, 2131558544, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the new tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With null and false, the result is never attached to a parent.
        return ViewDataBinding.<FragmentMyScreenBinding>inflateInternal(inflater, 2131558544, null, false, component);
    }
    public static FragmentMyScreenBinding bind(@NonNull View view) {
        // Delegates with the default component, so the view must already come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the base bind.
        return (FragmentMyScreenBinding)bind(component, view, 2131558544);
    }
}
