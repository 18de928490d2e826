/*
 * Provides typed, final access to a container and four child views of one layout: three TextViews
 * and a plain View. They are created either by inflating that layout or by wrapping an existing
 * view built from it. Every public factory delegates to a deprecated overload that passes
 * ViewDataBinding one fixed integer. LayoutOptionPassCodeInLockBindingImpl passes the layout's
 * root as container, so that field is also what getRoot() returns.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOptionPassCodeInLockBinding extends ViewDataBinding {
  /**
   * Holds the same object as the binding's root; LayoutOptionPassCodeInLockBindingImpl fills it
   * from slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tv4Number;

  @NonNull
  public final TextView tv6Number;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vLine;

  /**
   * The three TextViews share a type, so swapping their order in a call compiles but mislabels
   * them.
   */
  public LayoutOptionPassCodeInLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tv4Number, TextView tv6Number,
      TextView tvCancel, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tv4Number = tv4Number;
    this.tv6Number = tv6Number;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutOptionPassCodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and then takes the parent-aware path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOptionPassCodeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionPassCodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This integer must match the ones in the no-parent inflate and in bind, or the factories
    // would disagree on the layout.
    return ViewDataBinding.<LayoutOptionPassCodeInLockBinding>inflateInternal(inflater, 2131558636, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOptionPassCodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the new root detached, so the caller must add it to a
    // view group.
    return ViewDataBinding.<LayoutOptionPassCodeInLockBinding>inflateInternal(inflater, 2131558636, null, false, component);
  }

  public static LayoutOptionPassCodeInLockBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of building a new one; the view should come from the
    // same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionPassCodeInLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOptionPassCodeInLockBinding)bind(component, view, 2131558636);
  }
}
