/*
 * Holds eleven public references for one layout. One of them, layoutHeader, is a nested binding
 * for an included layout rather than a view. The static inflate and bind overloads all end in
 * calls that carry this layout's resource id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every reference through the
 * constructor, which assigns them once and keeps them final.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * This field is a binding object, not a view. The views of the included layout are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutSettingsHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutUseLocation;
    /**
     * This is an animation view from the Lottie library, exposed here so callers can start or stop
     * it directly.
     */
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final FrameLayout progressCircularApp;
    /**
     * This is the AppCompat SearchView, not the framework android.widget.SearchView, so its
     * listener types come from that library.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView suggestion;
    @NonNull
    public final ImageView switchRealTimeUpdate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationRealTime;
    @NonNull
    public final TextView tvUseThisLocation;
    /**
     * The arguments are stored in declaration order. Whatever the subclass casts into each
     * position becomes that field for the life of the binding.
     */
    public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout container, LayoutSettingsHeaderBinding layoutHeader,
                                      LinearLayout layoutUseLocation, LottieAnimationView lottie,
                                      FrameLayout progressCircularApp, SearchView searchView, TextView suggestion, ImageView switchRealTimeUpdate,
                                      TextView tvLocation, TextView tvLocationRealTime, TextView tvUseThisLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutHeader = layoutHeader;
        this.layoutUseLocation = layoutUseLocation;
        this.lottie = lottie;
        this.progressCircularApp = progressCircularApp;
        this.searchView = searchView;
        this.suggestion = suggestion;
        this.switchRealTimeUpdate = switchRealTimeUpdate;
        this.tvLocation = tvLocation;
        this.tvLocationRealTime = tvLocationRealTime;
        this.tvUseThisLocation = tvUseThisLocation;
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the layout under root and attaches it only if attachToRoot is
        // true. The resource id must match the one used by bind below.
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, 2131558543, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout's root parameters are not applied to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With a null parent and false, the result is always detached.
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, 2131558543, null, false, component);
    }
    public static FragmentLocationBinding bind(@NonNull View view) {
        // Delegates with the default component, so the view must already be inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FragmentLocationBinding)bind(component, view, 2131558543);
    }
}
