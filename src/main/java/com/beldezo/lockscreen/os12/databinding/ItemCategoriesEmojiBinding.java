/*
 * Exposes three views of one item layout as final fields: a ConstraintLayout container and two
 * ImageViews. It also offers static ways to create the binding by inflating a new tree or by
 * attaching to an existing view. The overloads without a component fetch the default component
 * from DataBindingUtil and forward, and the component overloads all pass one shared layout id to
 * the library. A subclass looks up the views and passes them to the constructor.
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

public abstract class ItemCategoriesEmojiBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imIcon;

    @NonNull
    public final ImageView vSelected;

    /**
     * Keeps the views handed over by the subclass; they are final, so they stay the same for the
     * life of the binding.
     */
    public ItemCategoriesEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView imIcon, ImageView vSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imIcon = imIcon;
        this.vSelected = vSelected;
    }

    @NonNull
    public static ItemCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of building a new one.
     */
    public static ItemCategoriesEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id appears in all three component overloads, so every creation path
        // yields a binding of the same shape.
        return ViewDataBinding.<ItemCategoriesEmojiBinding>inflateInternal(inflater, 2131558564, root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoriesEmojiBinding>inflateInternal(inflater, 2131558564, null, false, component);
    }

    @Deprecated()
    public static ItemCategoriesEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ItemCategoriesEmojiBinding)bind(component, view, 2131558564);
    }
}
