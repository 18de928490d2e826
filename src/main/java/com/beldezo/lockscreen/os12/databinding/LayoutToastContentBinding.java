/*
 * Holds the five views of layout_toast_content: a LinearLayout root, a ConstraintLayout content
 * area and the TextViews tvTitle, tvDes and tvOpenSystem. Values come from the implementation's
 * constructor; the static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to their deprecated counterparts.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutToastContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootDialog;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvOpenSystem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout viewContent;

    /**
     * Arguments arrive in field order, not slot order: the implementation takes them from slots 0,
     * 3, 4, 2 and 1, so adding a view means matching both orders.
     */
    public LayoutToastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootDialog, TextView tvDes, TextView tvOpenSystem, TextView tvTitle,
            ConstraintLayout viewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootDialog = rootDialog;
        this.tvDes = tvDes;
        this.tvOpenSystem = tvOpenSystem;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
    }

    @NonNull
    public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
        // type.
        return ViewDataBinding.<LayoutToastContentBinding>inflateInternal(inflater, R.layout.layout_toast_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutToastContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root keeps only its own layout parameters.
        return ViewDataBinding.<LayoutToastContentBinding>inflateInternal(inflater, R.layout.layout_toast_content, null, false, component);
    }

    public static LayoutToastContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToastContentBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation: the binding is looked up from view by this layout id.
        return (LayoutToastContentBinding)bind(component, view, R.layout.layout_toast_content);
    }
}
