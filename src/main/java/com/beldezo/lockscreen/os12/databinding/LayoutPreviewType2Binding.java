/*
 * Exposes seven views as final fields: two guidelines, home and lock ShapeableImageViews with
 * their ConstraintLayout holders, and one more ImageView. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with one fixed layout id. The bind overloads wrap views that
 * already exist. The implementation in this package builds the binding from an array of root
 * views, not a single root.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are set once in the constructor and never reassigned.
 */
public abstract class LayoutPreviewType2Binding extends ViewDataBinding {
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields; the
     * implementation gives 0. Every view is stored as received.
     */
    public LayoutPreviewType2Binding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glCenter, Guideline guideline2, ShapeableImageView imPreviewHome, ShapeableImageView imPreviewLock, ConstraintLayout layoutThumbHome, ConstraintLayout layoutThumbLock, ImageView previewTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glCenter = glCenter;
        this.guideline2 = guideline2;
        this.imPreviewHome = imPreviewHome;
        this.imPreviewLock = imPreviewLock;
        this.layoutThumbHome = layoutThumbHome;
        this.layoutThumbLock = layoutThumbLock;
        this.previewTime2 = previewTime2;
    }

    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final Guideline guideline2;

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

    /**
     * Inflates without a parent by delegating to the two-argument overload.
     */
    @NonNull
    public static LayoutPreviewType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated views are added to root or only take its layout
     * params.
     */
    @NonNull
    public static LayoutPreviewType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The single inflation point, using the layout id that bind also checks.
     */
    @NonNull
    @Deprecated
    public static LayoutPreviewType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewType2Binding>inflateInternal(inflater, 2131558641, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPreviewType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewType2Binding>inflateInternal(inflater, 2131558641, null, false, component);
    }

    /**
     * Uses the default component. The view must come from this class's layout.
     */
    public static LayoutPreviewType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewType2Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPreviewType2Binding)bind(component, view, 2131558641);
    }
}
