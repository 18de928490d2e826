/*
 * Exposes the single FilterViewPager of the layout_filter_view_pager resource as filterPager.
 * Instances come from the inflate overloads, which inflate that layout, or from bind on an already
 * inflated view. The forms without a component argument use DataBindingUtil's default component
 * and forward to the deprecated-marked ones.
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
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.FilterViewPager;

public abstract class LayoutFilterViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final FilterViewPager filterPager;

  /**
   * The subclass passes the pager it found; this class only stores it and hands the root and field
   * count to the base.
   */
  protected LayoutFilterViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterViewPager filterPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPager = filterPager;
  }

  @NonNull
  public static LayoutFilterViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterViewPagerBinding>inflateInternal(inflater, R.layout.layout_filter_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the pager unattached, so the caller must place
    // binding.getRoot() in a container.
    return ViewDataBinding.<LayoutFilterViewPagerBinding>inflateInternal(inflater, R.layout.layout_filter_view_pager, null, false, component);
  }

  public static LayoutFilterViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterViewPagerBinding)bind(component, view, R.layout.layout_filter_view_pager);
  }
}
