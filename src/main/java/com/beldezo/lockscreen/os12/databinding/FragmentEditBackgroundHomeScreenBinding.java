/*
 * Declares view references for a screen made of a zoomable photo background, a filter pager, a
 * filter view, a banner frame, a gradient view and cancel and done text views. A subclass finds
 * each view in the inflated hierarchy and passes it to the constructor, which only stores it.
 * Every static bind and inflate overload leads to one of two ViewDataBinding calls with the same
 * numeric constant and casts what comes back. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.FilterViewPager;
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;

public abstract class FragmentEditBackgroundHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView backgroundView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FilterViewPager filterPager;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final View viewBgGradientBlack;

  @NonNull
  public final ViewFilter viewFilter;

  /**
   * The constructor stores the views and checks none of them for null, even though the fields are
   * marked non-null. The caller must pass the views in this parameter order.
   */
  public FragmentEditBackgroundHomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView backgroundView, FrameLayout bannerContainer,
      FilterViewPager filterPager, TextView tvCancel, TextView tvDone, View viewBgGradientBlack,
      ViewFilter viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bannerContainer = bannerContainer;
    this.filterPager = filterPager;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.viewBgGradientBlack = viewBgGradientBlack;
    this.viewFilter = viewFilter;
  }

  /**
   * Forwards to the two-argument bind with the default component.
   */
  public static FragmentEditBackgroundHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBackgroundHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. All three-argument inflate calls end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBackgroundHomeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The constant here must be the same one used in both inflateInternal calls, or bind and
    // inflate would disagree about which hierarchy this class covers. The result is cast unchecked
    // to this type.
    return (FragmentEditBackgroundHomeScreenBinding)bind(component, view, 2131558538);
  }

  @Deprecated
  @NonNull
  public static FragmentEditBackgroundHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater ignores attachToRoot when root is null. When root is given, it also supplies
    // the layout params for the inflated root.
    return (FragmentEditBackgroundHomeScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131558538, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBackgroundHomeScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so it forwards to the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBackgroundHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned hierarchy is attached nowhere. The caller must
    // add binding.getRoot() to a container itself.
    return (FragmentEditBackgroundHomeScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131558538, null, false, component);
  }
}
