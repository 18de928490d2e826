/*
 * Keeps final references to an ImageView and a TextView from one layout and offers static factory
 * methods. The inflate overloads create the layout through inflateInternal, while the bind
 * overloads attach to a view already inflated from it. All of them use the layout id 2131558859.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSwipeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgViewTouch;

  @NonNull
  public final TextView textSwipe;

  /**
   * Passes the shared arguments to ViewDataBinding first, then stores the two views. Both fields
   * are final and fixed afterwards.
   */
  public ViewSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewTouch, TextView textSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewTouch = imgViewTouch;
    this.textSwipe = textSwipe;
  }

  @NonNull
  public static ViewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, becomes the parent of the new
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSwipeBinding>inflateInternal(inflater, 2131558859, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSwipeBinding>inflateInternal(inflater, 2131558859, null, false, component);
  }

  public static ViewSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while this id matches the one used by the inflate overloads.
    return (ViewSwipeBinding)bind(component, view, 2131558859);
  }
}
