/*
 * Declares non-null, final references to eight views of one layout, plus the static entry points
 * that create a binding for that layout. Both inflate paths pass the layout's resource id to
 * ViewDataBinding.inflateInternal. The bind path attaches to a view that is already inflated.
 * Every overload that takes no component delegates with DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the view instances through the constructor, so callers never look the
 * views up themselves.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIntructionTurnOffLockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView im1;
    @NonNull
    public final ImageView im2;
    @NonNull
    public final ImageView im3;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    /**
     * Each reference is assigned exactly once here and is final, so it stays fixed for the life of
     * the binding. _localFieldCount tells the base class how many observed fields it must track.
     */
    public FragmentIntructionTurnOffLockBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView im1, ImageView im2, ImageView im3, TextView tvContent,
                                                   TextView tvSkip, TextView tvStep1, TextView tvStep2, TextView tvStep3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im1 = im1;
        this.im2 = im2;
        this.im3 = im3;
        this.tvContent = tvContent;
        this.tvSkip = tvSkip;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }
    @NonNull
    public static FragmentIntructionTurnOffLockBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate overload ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntructionTurnOffLockBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true. It returns the binding created for the new root view. The resource id here must be
        // the same one that bind uses below.
        return ViewDataBinding.<FragmentIntructionTurnOffLockBinding>inflateInternal(inflater, 2131558542, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIntructionTurnOffLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the new tree detached. Its root layout parameters are
        // therefore not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntructionTurnOffLockBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // This passes null and false, so the result is never attached to a parent.
        return ViewDataBinding.<FragmentIntructionTurnOffLockBinding>inflateInternal(inflater, 2131558542, null, false, component);
    }
    public static FragmentIntructionTurnOffLockBinding bind(@NonNull View view) {
        // The view passed in must come from this same layout, or the base lookup cannot build a
        // binding for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntructionTurnOffLockBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (FragmentIntructionTurnOffLockBinding)bind(component, view, 2131558542);
    }
}
