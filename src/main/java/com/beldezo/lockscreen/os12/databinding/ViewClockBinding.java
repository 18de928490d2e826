/*
 * Exposes the single vBackground view of R.layout.view_clock as a typed field and offers static
 * factories that either inflate the layout or bind a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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

public abstract class ViewClockBinding extends ViewDataBinding {
  @NonNull
  public final View vBackground;

  public ViewClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
  }

  @NonNull
  public static ViewClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent, the attachToParent flag has no effect and the root gets no layout params
    // derived from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_clock, parent, attachToParent, component);
  }

  @NonNull
  public static ViewClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_clock, null, false, component);
  }

  public static ViewClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for R.layout.view_clock.
    return (ViewClockBinding)bind(component, view, R.layout.view_clock);
  }
}
