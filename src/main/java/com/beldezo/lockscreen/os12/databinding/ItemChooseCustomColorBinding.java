/*
 * Exposes five views of a color-choice item layout as final fields: two CardViews, a
 * ConstraintLayout Group, an ImageView and a plain View. The static helpers create the binding
 * either by inflating the layout or by attaching to an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and forward, and the overloads that take a
 * component pass one fixed layout id to the library. A subclass looks up the views and supplies
 * them in constructor order.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseCustomColorBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvBgCustomColor;

    @NonNull
    public final CardView cvCustomColor;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references, so this field can show or hide several of the views at once.
     */
    @NonNull
    public final Group groupCustomColor;

    @NonNull
    public final ImageView imCustomColor;

    @NonNull
    public final View vCustomColor;

    /**
     * The argument order here fixes how a subclass must pass its views; it need not match the
     * order of the views in the layout.
     */
    public ItemChooseCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvBgCustomColor, CardView cvCustomColor, Group groupCustomColor, ImageView imCustomColor, View vCustomColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBgCustomColor = cvBgCustomColor;
        this.cvCustomColor = cvCustomColor;
        this.groupCustomColor = groupCustomColor;
        this.imCustomColor = imCustomColor;
        this.vCustomColor = vCustomColor;
    }

    @NonNull
    public static ItemChooseCustomColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view that is already inflated instead of creating a new tree.
     */
    public static ItemChooseCustomColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemChooseCustomColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used by both inflate overloads and bind, so every path returns the
        // same set of views.
        return ViewDataBinding.<ItemChooseCustomColorBinding>inflateInternal(inflater, 2131558567, root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemChooseCustomColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCustomColorBinding>inflateInternal(inflater, 2131558567, null, false, component);
    }

    @Deprecated()
    public static ItemChooseCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ItemChooseCustomColorBinding)bind(component, view, 2131558567);
    }
}
