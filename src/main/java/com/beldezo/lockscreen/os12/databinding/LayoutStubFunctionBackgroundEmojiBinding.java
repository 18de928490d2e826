/*
 * Exposes the one ViewFunctionTypeEmoji of layout_stub_function_background_emoji, either by
 * inflating that layout or by binding a root that already exists. Each inflate and bind overload
 * lacking a component fetches DataBindingUtil's default and delegates to the deprecated variant,
 * the only place the layout id is passed on.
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
import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji;

public abstract class LayoutStubFunctionBackgroundEmojiBinding extends ViewDataBinding {
    /**
     * The layout's root view, handed in by the implementation's constructor.
     */
    @NonNull
    public final ViewFunctionTypeEmoji viewFunction;

    public LayoutStubFunctionBackgroundEmojiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewFunctionTypeEmoji viewFunction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFunction = viewFunction;
    }

    @NonNull
    public static LayoutStubFunctionBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStubFunctionBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated view; the binding is
        // returned either way.
        return ViewDataBinding.<LayoutStubFunctionBackgroundEmojiBinding>inflateInternal(inflater, R.layout.layout_stub_function_background_emoji, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStubFunctionBackgroundEmojiBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStubFunctionBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<LayoutStubFunctionBackgroundEmojiBinding>inflateInternal(inflater, R.layout.layout_stub_function_background_emoji, null, false, component);
    }

    public static LayoutStubFunctionBackgroundEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStubFunctionBackgroundEmojiBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Inflates nothing; view should be the root of this layout, since the binding is resolved
        // by the layout id.
        return (LayoutStubFunctionBackgroundEmojiBinding)bind(component, view, R.layout.layout_stub_function_background_emoji);
    }
}
