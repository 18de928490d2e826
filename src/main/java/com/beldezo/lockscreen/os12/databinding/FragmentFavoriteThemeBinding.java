/*
 * Holds typed references to the views of the fragment_favorite_theme layout, plus static factories
 * to create or attach them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * the same fixed layout id, and the bind overloads reach ViewDataBinding.bind with it. The five
 * view fields are final and assigned once in the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.beldezo.lockscreen.os12.R;

public abstract class FragmentFavoriteThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlAds;

  @NonNull
  public final TemplateViewMultiAds flAds;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass must pass views in this exact order, and each one is stored unchanged;
   * two TextViews come last, so swapping them would still compile but mix up tvNext and tvTitle.
   */
  public FragmentFavoriteThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlAds, TemplateViewMultiAds flAds,
      RecyclerView rcvFavorite, TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlAds = ctlAds;
    this.flAds = flAds;
    this.rcvFavorite = rcvFavorite;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and no parent: the two-argument overload supplies a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent for layout params; attachToRoot decides whether the tree is added to
   * it right away.
   */
  @NonNull
  public static FragmentFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the overloads above pass the default one
   * here or to the next method.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteThemeBinding>inflateInternal(inflater, R.layout.fragment_favorite_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteThemeBinding>inflateInternal(inflater, R.layout.fragment_favorite_theme, null, false, component);
  }

  /**
   * Attaches to an existing tree inflated from fragment_favorite_theme, with the default
   * component.
   */
  public static FragmentFavoriteThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (FragmentFavoriteThemeBinding)bind(component, view, R.layout.fragment_favorite_theme);
  }
}
