/*
 * Binding for the layout_dialog_option resource that exposes no view fields, so callers reach its
 * contents only through the root held by the ViewDataBinding base. The inflate and bind overloads
 * without a component parameter substitute DataBindingUtil's default component and delegate to the
 * deprecated-marked forms, which pass the layout id to the base class.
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

public abstract class LayoutDialogOptionBinding extends ViewDataBinding {

  /**
   * Passes no views of its own; with no id views in the layout there is nothing to store beyond
   * what the base keeps.
   */
  protected LayoutDialogOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogOptionBinding>inflateInternal(inflater, R.layout.layout_dialog_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogOptionBinding>inflateInternal(inflater, R.layout.layout_dialog_option, null, false, component);
  }

  public static LayoutDialogOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is returned cast to this type; the layout id tells the base
    // which binding to build for the view.
    return (LayoutDialogOptionBinding)bind(component, view, R.layout.layout_dialog_option);
  }
}
