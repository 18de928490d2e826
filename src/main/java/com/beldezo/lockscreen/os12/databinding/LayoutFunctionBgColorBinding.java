/*
 * Exposes the views of layout_function_bg_color as typed public fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component on to its deprecated
 * overload, and that overload does the work through ViewDataBinding. The fields are final and set
 * once in the constructor, so they refer to the same view instances for the binding's whole life.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutFunctionBgColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBolderColor;

  @NonNull
  public final CardView cvColor;

  /**
   * The two dialog fields wrap ViewStubs, so the dialog layouts exist only after a stub has been
   * inflated; their views are reached through the proxy.
   */
  @NonNull
  public final ViewStubProxy dialogBgColor;

  @NonNull
  public final ViewStubProxy dialogCustomColor;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final View vColor;

  /**
   * The subclass passes its mapped views in exactly this order, so swapping two arguments would
   * put a view in the wrong field; _localFieldCount is handed straight to ViewDataBinding.
   */
  public LayoutFunctionBgColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBolderColor, CardView cvColor, ViewStubProxy dialogBgColor,
      ViewStubProxy dialogCustomColor, Space spaceBottom, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBolderColor = cvBolderColor;
    this.cvColor = cvColor;
    this.dialogBgColor = dialogBgColor;
    this.dialogCustomColor = dialogCustomColor;
    this.spaceBottom = spaceBottom;
    this.vColor = vColor;
  }

  public static LayoutFunctionBgColorBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, so any custom component set
    // on DataBindingUtil applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFunctionBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFunctionBgColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view's root came
    // from layout_function_bg_color.
    return (LayoutFunctionBgColorBinding)bind(component, view, R.layout.layout_function_bg_color);
  }

  @Deprecated
  @NonNull
  public static LayoutFunctionBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFunctionBgColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_bg_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFunctionBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFunctionBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root gets no
    // layout params from a parent.
    return (LayoutFunctionBgColorBinding)ViewDataBinding.<LayoutFunctionBgColorBinding>inflateInternal(inflater, R.layout.layout_function_bg_color, null, false, component);
  }
}
