/*
 * Holds typed references to the views of the fragment_home layout, which include two Guidelines,
 * three ImageView, TextView and click View sets, a ConstraintLayout and a ViewPager2, plus static
 * factories to build or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the fixed fragment_home id, and each bind overload ends in ViewDataBinding.bind with that
 * id. Fields are final and set once in the constructor, so the holder stays tied to the tree it
 * was created for.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beldezo.lockscreen.os12.R;

/**
 * Abstract so the data binding library supplies the concrete instance; callers get one only from
 * inflate or bind.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl33;

  @NonNull
  public final Guideline gl66;

  @NonNull
  public final ImageView imDiscovery;

  @NonNull
  public final ImageView imMyScreen;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final TextView tvDiscovery;

  @NonNull
  public final TextView tvMyScreen;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View vClickDiscovery;

  @NonNull
  public final View vClickMyScreen;

  @NonNull
  public final View vClickSetting;

  @NonNull
  public final ConstraintLayout vNav;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are stored in the order given, so the concrete subclass must pass views in exactly
   * this order; views of the same type, such as the three ImageViews or the three TextViews, could
   * be swapped without a compile error.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl33, Guideline gl66, ImageView imDiscovery, ImageView imMyScreen,
      ImageView imSetting, TextView tvDiscovery, TextView tvMyScreen, TextView tvSetting,
      View vClickDiscovery, View vClickMyScreen, View vClickSetting, ConstraintLayout vNav,
      ViewPager2 viewPager) {
    // _localFieldCount is passed to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.gl33 = gl33;
    this.gl66 = gl66;
    this.imDiscovery = imDiscovery;
    this.imMyScreen = imMyScreen;
    this.imSetting = imSetting;
    this.tvDiscovery = tvDiscovery;
    this.tvMyScreen = tvMyScreen;
    this.tvSetting = tvSetting;
    this.vClickDiscovery = vClickDiscovery;
    this.vClickMyScreen = vClickMyScreen;
    this.vClickSetting = vClickSetting;
    this.vNav = vNav;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component and no parent; the two-argument overload supplies root null and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent so layout params come from it; attachToRoot decides whether the tree
   * is added immediately.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads pass the
   * default one into here or the next method.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so this cast assumes the view was inflated from
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
