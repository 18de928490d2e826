/*
 * Exposes two views of one inflated layout, a LinearLayout and a TextView, as public final fields,
 * together with static inflate and bind factories. The non-deprecated overloads take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind using one fixed layout id.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomGroupViewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearWidget;

  @NonNull
  public final TextView tvPlusWidget;

  /**
   * Only stores the views. A subclass must look them up and pass them in this order.
   */
  public CustomGroupViewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearWidget, TextView tvPlusWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearWidget = linearWidget;
    this.tvPlusWidget = tvPlusWidget;
  }

  @NonNull
  public static CustomGroupViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomGroupViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGroupViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<CustomGroupViewWidgetBinding>inflateInternal(inflater, 2131558493, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomGroupViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGroupViewWidgetBinding>inflateInternal(inflater, 2131558493, null, false, component);
  }

  public static CustomGroupViewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGroupViewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one. The cast assumes the view
    // came from this layout id.
    return (CustomGroupViewWidgetBinding)bind(component, view, 2131558493);
  }
}
