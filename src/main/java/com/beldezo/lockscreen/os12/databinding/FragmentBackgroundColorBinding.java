/*
 * Gives typed inflate and bind entry points for the fragment_background_color layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with that layout id, so the caller gets a FragmentBackgroundColorBinding. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads that do.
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

public abstract class FragmentBackgroundColorBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count through to ViewDataBinding; the subclass
   * picks the count.
   */
  protected FragmentBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundColorBinding>inflateInternal(inflater, R.layout.fragment_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root view comes back detached for the caller to add.
    return ViewDataBinding.<FragmentBackgroundColorBinding>inflateInternal(inflater, R.layout.fragment_background_color, null, false, component);
  }

  public static FragmentBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Arguments (Object, View, int) select the inherited ViewDataBinding.bind, not bind(View,
    // Object) here; the result is cast to this type.
    return (FragmentBackgroundColorBinding)bind(component, view, R.layout.fragment_background_color);
  }
}
