/*
 * Holds the imClose icon, the rvColor RecyclerView and the spaceBottom Space of the
 * dialog_custom_color layout, and provides static factories to inflate that layout or bind to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_custom_color, and every bind overload ends in ViewDataBinding.bind with
 * that id. Those without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogCustomColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final Space spaceBottom;

  /**
   * Stores the views in the order the subclass passes them: imClose, rvColor, spaceBottom.
   */
  protected DialogCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RecyclerView rvColor, Space spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rvColor = rvColor;
    this.spaceBottom = spaceBottom;
  }

  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only with a non-null root; when both are set, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomColorBinding>inflateInternal(inflater, R.layout.dialog_custom_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomColorBinding>inflateInternal(inflater, R.layout.dialog_custom_color, null, false, component);
  }

  public static DialogCustomColorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_custom_color, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomColorBinding)bind(component, view, R.layout.dialog_custom_color);
  }
}
