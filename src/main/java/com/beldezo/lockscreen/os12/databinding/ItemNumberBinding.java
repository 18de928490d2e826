/*
 * Gives typed access to five views of one item layout: a container, a background image, two text
 * views and a plain view. It also provides static methods to inflate that layout or bind to an
 * existing view of it. Every path passes the same layout id down to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vClick;

  /**
   * Fields are assigned once and never reassigned. tvNumber and tvText are both TextViews, so a
   * subclass that swaps them still compiles but writes text into the wrong view.
   */
  public ItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView imBackground, TextView tvNumber, TextView tvText,
      View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imBackground = imBackground;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
    this.vClick = vClick;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, 2131558587, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemNumberBinding>inflateInternal(inflater, 2131558587, null, false, component);
  }

  public static ItemNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind. The cast throws ClassCastException
    // if the binding returned is of another class.
    return (ItemNumberBinding)bind(component, view, 2131558587);
  }
}
