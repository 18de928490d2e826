/*
 * Declares typed references to the views of one permission-request dialog layout, plus static
 * methods that inflate that layout or attach to an existing view. Every inflate and bind overload
 * ends in ViewDataBinding with the same layout id constant. The non-deprecated overloads first
 * fetch DataBindingUtil's default component and delegate to the deprecated ones. The subclass
 * casts the mapped views and passes them to the constructor, which only stores them. After
 * construction each public field refers to one view of the inflated hierarchy and cannot be
 * reassigned.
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

public abstract class DialogRequestPermissionBinding extends ViewDataBinding {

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
     * The subclass calls this with views already cast to these parameter types. _localFieldCount
     * is forwarded unchanged to ViewDataBinding, and the twelve views are stored in the same order
     * they arrive.
     */
    public DialogRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Inflates under the given parent and attaches to it only when attachToRoot is true. It uses
     * whatever default component DataBindingUtil currently holds.
     */
    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A shorthand with no parent: the overload it calls passes null and false, so the inflated
     * view is returned detached.
     */
    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding that inflateInternal builds for this layout id is of this
        // type. If it is not, the cast throws ClassCastException.
        return (DialogRequestPermissionBinding) ViewDataBinding.inflateInternal(inflater, 2131558519, null, false, bindingComponent);
    }


    /**
     * Attaches to a view that is already inflated, going through the deprecated two-argument
     * overload with the default component.
     */
    public static DialogRequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag pass straight through to inflateInternal along with the
        // layout id constant.
        return (DialogRequestPermissionBinding) ViewDataBinding.inflateInternal(inflater, 2131558519, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogRequestPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind, which takes the component first and the
        // layout id last, then casts the result to this type.
        return (DialogRequestPermissionBinding) bind(bindingComponent, view, 2131558519);
    }
}
