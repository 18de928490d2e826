/*
 * Gives typed access to the two image views, two text views and one plain view of the
 * item_search_app layout. Instances come either from inflating the layout or from wrapping a view
 * already inflated from it. The overloads without a component argument add DataBindingUtil's
 * default component and forward to their deprecated counterparts. Those counterparts pass the
 * item_search_app resource id to the ViewDataBinding base class and cast the result to this type.
 * The five view fields are assigned once in the protected constructor and are marked never null.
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

import com.beldezo.lockscreen.os12.R;

public abstract class ItemSearchAppBinding extends ViewDataBinding {
  /**
   * Image view with the imAdd id.
   */
  @NonNull
  public final ImageView imAdd;

  /**
   * Image view with the imIcon id, a separate view from imAdd.
   */
  @NonNull
  public final ImageView imIcon;

  /**
   * Text view with the tvAdd id.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * Text view with the tvPackage id.
   */
  @NonNull
  public final TextView tvPackage;

  /**
   * Typed only as View, so callers get no widget-specific methods for vAdd without a cast.
   */
  @NonNull
  public final View vAdd;

  protected ItemSearchAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAdd, ImageView imIcon, TextView tvAdd, TextView tvPackage, View vAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAdd = imAdd;
    this.imIcon = imIcon;
    this.tvAdd = tvAdd;
    this.tvPackage = tvPackage;
    this.vAdd = vAdd;
  }

  /**
   * Inflates item_search_app with root for layout context; attachToRoot true also adds it to root.
   */
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates the layout id with the given component.
   */
  @Deprecated
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAppBinding>inflateInternal(inflater, R.layout.item_search_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout comes back detached.
   */
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAppBinding>inflateInternal(inflater, R.layout.item_search_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_search_app, using the default component.
   */
  public static ItemSearchAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's binding for item_search_app to this type.
    return (ItemSearchAppBinding)bind(component, view, R.layout.item_search_app);
  }
}
