/*
 * Declares the typed view fields of the type-1 permission-request dialog layout, plus static
 * methods that inflate it or attach to an existing view. All entry points pass one layout id
 * constant to ViewDataBinding. The non-deprecated overloads look up DataBindingUtil's default
 * component and forward to the deprecated ones that do the work. The subclass supplies the views
 * already cast, and the constructor stores them in final fields, so each reference is fixed for
 * the life of the binding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public abstract class DialogRequestPermissionType1Binding extends ViewDataBinding {

    @NonNull
    public final CardView cvAdsWrap;
    @NonNull
    public final TemplateViewMultiAds flAds;
    @NonNull
    public final TemplateViewMultiAds flAds3;
    @NonNull
    public final ImageView icTop2;
    @NonNull
    public final ImageView imageContent;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final FixFocusErrorNestedScrollView scroll;
    @NonNull
    public final TextView tvAccessibility;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView tvOverDraw;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass provides all twelve views, and the constructor assigns them one-to-one without
     * checks. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DialogRequestPermissionType1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvAdsWrap
            , TemplateViewMultiAds flAds
            , TemplateViewMultiAds flAds3
            , ImageView icTop2
            , ImageView imageContent
            , ConstraintLayout layoutRoot
            , FixFocusErrorNestedScrollView scroll
            , TextView tvAccessibility
            , TextView tvContent
            , TextView tvNotification
            , TextView tvOverDraw
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdsWrap = cvAdsWrap;
        this.flAds = flAds;
        this.flAds3 = flAds3;
        this.icTop2 = icTop2;
        this.imageContent = imageContent;
        this.layoutRoot = layoutRoot;
        this.scroll = scroll;
        this.tvAccessibility = tvAccessibility;
        this.tvContent = tvContent;
        this.tvNotification = tvNotification;
        this.tvOverDraw = tvOverDraw;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with an optional parent, attaching only when attachToRoot is true, and uses
     * DataBindingUtil's current default component.
     */
    @NonNull
    public static DialogRequestPermissionType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the delegate passes null and false, so the returned hierarchy is not
     * attached anywhere.
     */
    @NonNull
    public static DialogRequestPermissionType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal producing a binding of this type for the layout id.
        // If it produces another type, the cast throws ClassCastException.
        return (DialogRequestPermissionType1Binding) ViewDataBinding.inflateInternal(inflater, 2131558520, null, false, bindingComponent);
    }


    /**
     * Wraps an already-inflated view by calling the two-argument overload with the default
     * component.
     */
    public static DialogRequestPermissionType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same path as the detached overload above, but the caller's parent and attach flag
        // are forwarded to inflateInternal.
        return (DialogRequestPermissionType1Binding) ViewDataBinding.inflateInternal(inflater, 2131558520, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogRequestPermissionType1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves to the inherited static ViewDataBinding.bind, whose parameters run component,
        // view, layout id, and casts its result to this type.
        return (DialogRequestPermissionType1Binding) bind(bindingComponent, view, 2131558520);
    }
}
