/*
 * Abstract binding for a layout with two views, a TemplateViewMultiAds container and a
 * RecyclerView, stored in public final fields assigned by the constructor. All inflate and bind
 * overloads resolve to the library's inflateInternal or bind with one layout resource id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class ItemAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TemplateViewMultiAds flAds;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile.
   */
  public ItemAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds flAds, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies its layout parameters while leaving the
    // root detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCategoriesBinding>inflateInternal(inflater, 2131558563, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAllCategoriesBinding>inflateInternal(inflater, 2131558563, null, false, component);
  }

  public static ItemAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from this layout id, because the returned binding
    // is made for that layout.
    return (ItemAllCategoriesBinding)bind(component, view, 2131558563);
  }
}
