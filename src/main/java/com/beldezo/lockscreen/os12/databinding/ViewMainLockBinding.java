/*
 * Exposes five child views of the main lock layout as final fields and offers static factories
 * that build the binding from an existing view or by inflating. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * hands one layout constant to the library's bind or inflateInternal and casts the result. A
 * subclass supplies the already-cast views through the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewToastTextNoty;
import com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti;
import com.beldezo.lockscreen.os12.feature.pass.ViewPassCode;
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme;

public abstract class ViewMainLockBinding extends ViewDataBinding {
  @NonNull
  public final ControlCenterView controlCenterView;

  @NonNull
  public final ViewLockNoti viewLockNoti;

  @NonNull
  public final ViewPassCode viewPass;

  @NonNull
  public final ViewSelectTheme viewSelectTheme;

  @NonNull
  public final ViewToastTextNoty viewToast;

  /**
   * Each field is assigned once from a view the caller has already cast; _localFieldCount goes to
   * the base class, which tracks observable fields.
   */
  public ViewMainLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControlCenterView controlCenterView, ViewLockNoti viewLockNoti, ViewPassCode viewPass,
      ViewSelectTheme viewSelectTheme, ViewToastTextNoty viewToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlCenterView = controlCenterView;
    this.viewLockNoti = viewLockNoti;
    this.viewPass = viewPass;
    this.viewSelectTheme = viewSelectTheme;
    this.viewToast = viewToast;
  }

  public static ViewMainLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library returns a binding of this type; this constant must
    // match the one in both inflateInternal calls so that bind and inflate refer to one layout.
    return (ViewMainLockBinding)bind(component, view, 2131558848);
  }

  @NonNull
  public static ViewMainLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return (ViewMainLockBinding)inflateInternal(inflater, 2131558848, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ViewMainLockBinding)inflateInternal(inflater, 2131558848, null, false, component);
  }
}
