/*
 * Wraps R.layout.view_filter, whose one exposed view is the app's ViewFilter, in a typed binding.
 * Callers get it through static inflate or bind methods. Those without a component argument use
 * DataBindingUtil's default component and defer to the deprecated overloads, which give the layout
 * id to ViewDataBinding.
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
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;

public abstract class ViewFilterBinding extends ViewDataBinding {
  @NonNull
  public final ViewFilter viewFilter;

  public ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFilter viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFilter = viewFilter;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, parent, attachToParent, component);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, null, false, component);
  }

  public static ViewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for R.layout.view_filter to this type.
    return (ViewFilterBinding)bind(component, view, R.layout.view_filter);
  }
}
