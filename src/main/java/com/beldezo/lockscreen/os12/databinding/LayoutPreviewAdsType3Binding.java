/*
 * Gives typed final access to the views of a second layout with the same 19 views and types as the
 * other ads binding here: two ad template views in a CardView, home and lock preview images with
 * their holders, guidelines, a ScrollView and text labels. Static inflate overloads all funnel
 * into ViewDataBinding.inflateInternal with this class's own layout id. The bind overloads wrap an
 * existing view. Each overload falls back to DataBindingUtil's default component when none is
 * given.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Callers use this type; the runtime supplies the implementation class from this package.
 */
public abstract class LayoutPreviewAdsType3Binding extends ViewDataBinding {
    /**
     * Stores each view the subclass resolved. _localFieldCount is the number of observable fields
     * ViewDataBinding tracks, and the implementation passes 0.
     */
    public LayoutPreviewAdsType3Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvAdsWrap, TemplateViewMultiAds flAds, TemplateViewMultiAds flAds3, Guideline glCenter, Guideline glLeft, Guideline glRight, Guideline guideline2, ImageView icDownload, ImageView imClose, ShapeableImageView imPreviewHome, ShapeableImageView imPreviewLock, ConstraintLayout layoutThumbHome, ConstraintLayout layoutThumbLock, ImageView previewTime2, ScrollView scroll, TextView tvDownload, TextView tvEditThisWallpaper, TextView tvNext, TextView tvPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdsWrap = cvAdsWrap;
        this.flAds = flAds;
        this.flAds3 = flAds3;
        this.glCenter = glCenter;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.guideline2 = guideline2;
        this.icDownload = icDownload;
        this.imClose = imClose;
        this.imPreviewHome = imPreviewHome;
        this.imPreviewLock = imPreviewLock;
        this.layoutThumbHome = layoutThumbHome;
        this.layoutThumbLock = layoutThumbLock;
        this.previewTime2 = previewTime2;
        this.scroll = scroll;
        this.tvDownload = tvDownload;
        this.tvEditThisWallpaper = tvEditThisWallpaper;
        this.tvNext = tvNext;
        this.tvPreview = tvPreview;
    }

    @NonNull
    public final CardView cvAdsWrap;

    /**
     * flAds comes from bindings slot 19 and flAds3 from slot 18, so the field names do not follow
     * the slot order.
     */
    @NonNull
    public final TemplateViewMultiAds flAds;

    @NonNull
    public final TemplateViewMultiAds flAds3;

    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView icDownload;

    @NonNull
    public final ImageView imClose;

    @NonNull
    public final ShapeableImageView imPreviewHome;

    @NonNull
    public final ShapeableImageView imPreviewLock;

    @NonNull
    public final ConstraintLayout layoutThumbHome;

    @NonNull
    public final ConstraintLayout layoutThumbLock;

    @NonNull
    public final ImageView previewTime2;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvEditThisWallpaper;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPreview;

    /**
     * Parentless inflation. It delegates to the component overload, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static LayoutPreviewAdsType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
     * layout params.
     */
    @NonNull
    public static LayoutPreviewAdsType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path reaches this call, which inflates the fixed layout id shared with bind.
     */
    @NonNull
    @Deprecated
    public static LayoutPreviewAdsType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewAdsType3Binding>inflateInternal(inflater, 2131558640, root, attachToRoot, component);
    }

    /**
     * Fixes root to null and attachToRoot to false before calling inflateInternal.
     */
    @NonNull
    @Deprecated
    public static LayoutPreviewAdsType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewAdsType3Binding>inflateInternal(inflater, 2131558640, null, false, component);
    }

    /**
     * The view passed in must belong to this class's layout, because the runtime picks the binding
     * class by layout id.
     */
    public static LayoutPreviewAdsType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewAdsType3Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPreviewAdsType3Binding)bind(component, view, 2131558640);
    }
}
