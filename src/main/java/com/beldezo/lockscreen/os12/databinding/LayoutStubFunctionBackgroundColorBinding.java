/*
 * Exposes the single ViewFunctionTypeBgColor of layout_stub_function_background_color and the ways
 * to obtain it: inflate the layout or bind an already inflated root. Every inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload taking one, which hands the layout id to ViewDataBinding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.edit.type_color.ViewFunctionTypeBgColor;

public abstract class LayoutStubFunctionBackgroundColorBinding extends ViewDataBinding {
    @NonNull
    public final ViewFunctionTypeBgColor viewBgColor;

    /**
     * Called from the implementation with the view already found in its bindings array; the local
     * field count is passed to ViewDataBinding unchanged.
     */
    public LayoutStubFunctionBackgroundColorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewFunctionTypeBgColor viewBgColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBgColor = viewBgColor;
    }

    @NonNull
    public static LayoutStubFunctionBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStubFunctionBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is
        // returned unattached.
        return ViewDataBinding.<LayoutStubFunctionBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_stub_function_background_color, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStubFunctionBackgroundColorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStubFunctionBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the view gets no parent layout parameters.
        return ViewDataBinding.<LayoutStubFunctionBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_stub_function_background_color, null, false, component);
    }

    public static LayoutStubFunctionBackgroundColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStubFunctionBackgroundColorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates no views; the binding is looked up by this layout id, so view should be this
        // layout's root.
        return (LayoutStubFunctionBackgroundColorBinding)bind(component, view, R.layout.layout_stub_function_background_color);
    }
}
