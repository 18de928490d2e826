/*
 * Holds typed references to the fragment_discover layout: an ad container and its card wrapper, a
 * list, a progress frame, a group and several text views. Static factories based on
 * ViewDataBinding inflate the layout or attach to an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The deprecated overloads take any Object as
 * the component and hand it straight to the library. The data binding library supplies the
 * subclass that fills the fields.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdsWrap;

  /**
   * Typed as TemplateViewMultiAds from the native templates package, so the layout element must be
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final TemplateViewMultiAds flAds;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupNoInternet;

  @NonNull
  public final ImageView imRemoveAds;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView tvGrantPer;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTime;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdsWrap, TemplateViewMultiAds flAds, Group groupNoInternet, ImageView imRemoveAds,
      FrameLayout layoutProgress, RecyclerView rvDiscover, TextView tvGrantPer, TextView tvRetry,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdsWrap = cvAdsWrap;
    this.flAds = flAds;
    this.groupNoInternet = groupNoInternet;
    this.imRemoveAds = imRemoveAds;
    this.layoutProgress = layoutProgress;
    this.rvDiscover = rvDiscover;
    this.tvGrantPer = tvGrantPer;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
  }

  /**
   * root gives layout parameters and, when attachToRoot is true, also receives the inflated tree.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_discover.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
