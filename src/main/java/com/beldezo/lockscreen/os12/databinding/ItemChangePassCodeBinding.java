/*
 * Exposes the single ImageView of its layout as imPasscode and gives the root view no public
 * field. The static helpers follow the same pattern as the other bindings: the overloads without a
 * component fetch the default component from DataBindingUtil and forward, and the overloads that
 * take a component pass one fixed layout id to the library's inflate or bind helper.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChangePassCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imPasscode;

    /**
     * Stores the image view once; the field is final.
     */
    public ItemChangePassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imPasscode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imPasscode = imPasscode;
    }

    @NonNull
    public static ItemChangePassCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangePassCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view instead of inflating a new one.
     */
    public static ItemChangePassCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemChangePassCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three component overloads share this layout id, so inflated and bound results match.
        return ViewDataBinding.<ItemChangePassCodeBinding>inflateInternal(inflater, 2131558566, root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemChangePassCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChangePassCodeBinding>inflateInternal(inflater, 2131558566, null, false, component);
    }

    @Deprecated()
    public static ItemChangePassCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemChangePassCodeBinding)bind(component, view, 2131558566);
    }
}
