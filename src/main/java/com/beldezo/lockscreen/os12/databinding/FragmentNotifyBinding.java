/*
 * Gives typed access to the fragment_notify layout's two text views and its included header
 * binding. Static factories inflate that layout or bind an existing view through ViewDataBinding.
 * The one-argument bind and the three-argument inflate pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

/** Binding of fragment_notify, the older notification settings screen (NotifyFragment). */
public abstract class FragmentNotifyBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the header's views are reached through its own fields.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final TextView tvPreviewType;

  @NonNull
  public final TextView tvShowPreview;

  /**
   * _localFieldCount is the number of observable slots the base class watches.
   */
  protected FragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutHeader, TextView tvPreviewType, TextView tvShowPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvPreviewType = tvPreviewType;
    this.tvShowPreview = tvShowPreview;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyBinding>inflateInternal(inflater, R.layout.fragment_notify, root, attachToRoot, component);
  }

  /**
   * view must be the root of a fragment_notify inflation, because the lookup is keyed by that
   * resource.
   */
  public static FragmentNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotifyBinding)bind(component, view, R.layout.fragment_notify);
  }
}
