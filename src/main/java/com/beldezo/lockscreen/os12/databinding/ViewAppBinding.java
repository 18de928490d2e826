/*
 * Holds a SquareImageView and a background View from one layout. It offers static factories that
 * inflate or bind that layout through ViewDataBinding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Every path uses
 * the same layout id and casts the library's result to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.SquareImageView;

public abstract class ViewAppBinding extends ViewDataBinding {

    @NonNull
    public final SquareImageView imThumb;

    @NonNull
    public final View vBackground;

    /**
     * Called from a subclass, which passes the views it located in the inflated tree.
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ViewAppBinding(Object component, View view, int localFieldCount, SquareImageView imThumb, View vBackground) {
        super(component, view, localFieldCount);
        this.imThumb = imThumb;
        this.vBackground = vBackground;
    }

    @NonNull
    public static ViewAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for this layout id.
        return (ViewAppBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558840, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ViewAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this same layout id.
        return (ViewAppBinding) ViewDataBinding.bind(component, view, 2131558840);
    }

    @NonNull
    public static ViewAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Same path as the detached overload, except that viewGroup and attachToParent are passed
        // through instead of null and false.
        return (ViewAppBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558840, viewGroup, attachToParent, component);
    }
}
