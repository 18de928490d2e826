/*
 * Binding type for the item_space_top_noty layout, which exposes no child views. Only the root it
 * receives is available. It can be created by inflating the layout or by wrapping a view already
 * inflated from it. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to their deprecated counterparts. Those counterparts give the
 * item_space_top_noty resource id to the ViewDataBinding base class and cast the result to this
 * type.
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

public abstract class ItemSpaceTopNotyBinding extends ViewDataBinding {
  /**
   * Forwards straight to the base class, since there are no view fields to assign.
   */
  protected ItemSpaceTopNotyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates item_space_top_noty with root for layout context; with attachToRoot true the result
   * is also added to root.
   */
  @NonNull
  public static ItemSpaceTopNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates this layout id with the given component.
   */
  @Deprecated
  @NonNull
  public static ItemSpaceTopNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpaceTopNotyBinding>inflateInternal(inflater, R.layout.item_space_top_noty, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the layout stays unattached.
   */
  @NonNull
  public static ItemSpaceTopNotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceTopNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpaceTopNotyBinding>inflateInternal(inflater, R.layout.item_space_top_noty, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_space_top_noty, using the default component.
   */
  public static ItemSpaceTopNotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceTopNotyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id to this type.
    return (ItemSpaceTopNotyBinding)bind(component, view, R.layout.item_space_top_noty);
  }
}
