/*
 * Exposes the ViewPager2 vpEmoji of layout_type_background_emoji, obtained by inflating that
 * layout or binding a root that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which supply the layout id to
 * ViewDataBinding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutTypeBackgroundEmojiBinding extends ViewDataBinding {
    /**
     * Also the layout's root, as the implementation fills it from slot 0.
     */
    @NonNull
    public final ViewPager2 vpEmoji;

    /**
     * The local field count is passed straight to ViewDataBinding.
     */
    public LayoutTypeBackgroundEmojiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager2 vpEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpEmoji = vpEmoji;
    }

    @NonNull
    public static LayoutTypeBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTypeBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflation result is cast to this type; attachToRoot decides whether root becomes the
        // parent.
        return ViewDataBinding.<LayoutTypeBackgroundEmojiBinding>inflateInternal(inflater, R.layout.layout_type_background_emoji, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTypeBackgroundEmojiBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTypeBackgroundEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is null and attach false, so the view is returned detached.
        return ViewDataBinding.<LayoutTypeBackgroundEmojiBinding>inflateInternal(inflater, R.layout.layout_type_background_emoji, null, false, component);
    }

    public static LayoutTypeBackgroundEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTypeBackgroundEmojiBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for an existing view by this layout id instead of inflating.
        return (LayoutTypeBackgroundEmojiBinding)bind(component, view, R.layout.layout_type_background_emoji);
    }
}
