/*
 * Declares the typed view fields of the type-2 permission-request dialog layout, with static
 * methods to inflate that layout or bind to an existing view of it. Each entry point ends in
 * ViewDataBinding with a single layout id constant. The non-deprecated overloads fetch the default
 * component from DataBindingUtil and hand off to the deprecated overloads. Fields are final and
 * set once by the constructor from views that the subclass has already cast.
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

public abstract class DialogRequestPermissionType2Binding extends ViewDataBinding {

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
     * Receives twelve views from the subclass in fixed parameter order and stores each in its
     * matching field. _localFieldCount is passed straight to ViewDataBinding.
     */
    public DialogRequestPermissionType2Binding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Uses the current default component from DataBindingUtil. The view is attached to the given
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static DialogRequestPermissionType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the delegate inflates detached, passing null and false.
     */
    @NonNull
    public static DialogRequestPermissionType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The downcast requires inflateInternal to return a binding of this type for the layout
        // id, or it throws ClassCastException.
        return (DialogRequestPermissionType2Binding) ViewDataBinding.inflateInternal(inflater, 2131558521, null, false, bindingComponent);
    }


    /**
     * Attaches to an existing view through the two-argument overload, supplying the default
     * component.
     */
    public static DialogRequestPermissionType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Like the detached overload above, except the caller's parent and attach flag reach
        // inflateInternal.
        return (DialogRequestPermissionType2Binding) ViewDataBinding.inflateInternal(inflater, 2131558521, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogRequestPermissionType2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited static ViewDataBinding.bind, whose argument order is
        // component, view, layout id, then casts the result.
        return (DialogRequestPermissionType2Binding) bind(bindingComponent, view, 2131558521);
    }
}
