/*
 * Exposes five views of an image-choice item layout as final fields: three ImageViews, a
 * ConstraintLayout and a plain View. The static inflate and bind helpers create the binding from a
 * new tree or from an existing view. The overloads without a component fetch DataBindingUtil's
 * default component and forward, and the overloads that take a component hand one fixed layout id
 * to the library's inflate or bind helper. A subclass performs the view lookup and passes the
 * views in constructor order.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imImage;

    @NonNull
    public final ImageView imTick;

    @NonNull
    public final ImageView imTransparent;

    @NonNull
    public final ConstraintLayout rlParents;

    @NonNull
    public final View vClick;

    /**
     * The views are kept in final fields, and a subclass must pass them in exactly this parameter
     * order.
     */
    public ItemChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imImage, ImageView imTick, ImageView imTransparent, ConstraintLayout rlParents, View vClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imImage = imImage;
        this.imTick = imTick;
        this.imTransparent = imTransparent;
        this.rlParents = rlParents;
        this.vClick = vClick;
    }

    @NonNull
    public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated, looking up its binding instead of inflating.
     */
    public static ItemChooseImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is shared with the parentless overload and with bind, so all three paths
        // produce bindings with the same views.
        return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, 2131558568, root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, 2131558568, null, false, component);
    }

    @Deprecated()
    public static ItemChooseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ItemChooseImageBinding)bind(component, view, 2131558568);
    }
}
