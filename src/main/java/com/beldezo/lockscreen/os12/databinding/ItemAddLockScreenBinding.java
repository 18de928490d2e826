/*
 * Abstract binding for an item layout with seven views held in public final fields, set once
 * through the constructor by the generated subclass. Every inflate and bind overload ends at the
 * library's inflateInternal or bind with the same layout resource id, so callers get the subclass
 * instance registered for that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imModel;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvCategory;

  /**
   * Three ImageViews arrive back to back, so their order must match the subclass call. A swap
   * would still compile but bind imAdd, imBackground and imModel to the wrong views.
   */
  public ItemAddLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, FrameLayout framePreview, ImageView imAdd, ImageView imBackground,
      ImageView imModel, LinearLayout linear, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.framePreview = framePreview;
    this.imAdd = imAdd;
    this.imBackground = imBackground;
    this.imModel = imModel;
    this.linear = linear;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemAddLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item the parent's layout parameters
    // while leaving it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddLockScreenBinding>inflateInternal(inflater, 2131558561, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's own layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemAddLockScreenBinding>inflateInternal(inflater, 2131558561, null, false, component);
  }

  public static ItemAddLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding created for this layout id, so view should be the root of a tree
    // inflated from that layout.
    return (ItemAddLockScreenBinding)bind(component, view, 2131558561);
  }
}
