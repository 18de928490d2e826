/*
 * Exposes four views of one item layout as final fields: a ConstraintLayout root, an ImageView, a
 * TextView and a plain View. Callers create it through static inflate or bind helpers. The
 * overloads without a component fill in DataBindingUtil's default component and forward, and the
 * component overloads hand one fixed layout id to the library's inflate and bind helpers. The
 * subclass does the view lookup and supplies the results through the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ctlRoot;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final TextView tvCategoryType;

    @NonNull
    public final View viewClick;

    /**
     * The views are kept as final fields, so each one is fixed once construction ends.
     */
    public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlRoot, ImageView ivCategory, TextView tvCategoryType, View viewClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlRoot = ctlRoot;
        this.ivCategory = ivCategory;
        this.tvCategoryType = tvCategoryType;
        this.viewClick = viewClick;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view that is already inflated; it looks up the binding instead of inflating.
     */
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One layout id is shared by this overload, the parentless overload and bind, so they all
        // produce the same structure.
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, 2131558565, root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, 2131558565, null, false, component);
    }

    @Deprecated()
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; any other layout yields a different
        // binding type.
        return (ItemCategoryBinding)bind(component, view, 2131558565);
    }
}
