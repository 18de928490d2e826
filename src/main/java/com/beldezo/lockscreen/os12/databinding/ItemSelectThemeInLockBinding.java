/*
 * Gives typed access to the single ItemSelectThemeInLock view inside the item_select_theme_in_lock
 * layout. Instances come from inflating that layout or from wrapping a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to their deprecated counterparts. Those counterparts pass the layout resource id to the
 * ViewDataBinding base class and cast the result to this type. The view field is assigned once in
 * the protected constructor.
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
import com.beldezo.lockscreen.os12.feature.theme.ItemSelectThemeInLock;

public abstract class ItemSelectThemeInLockBinding extends ViewDataBinding {
  /**
   * The custom view with the itemMyTheme id, typed as the app's own ItemSelectThemeInLock class,
   * so callers reach its methods without a cast.
   */
  @NonNull
  public final ItemSelectThemeInLock itemMyTheme;

  protected ItemSelectThemeInLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelectThemeInLock itemMyTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyTheme = itemMyTheme;
  }

  /**
   * Inflates item_select_theme_in_lock with root for layout context; attachToRoot true also adds
   * it to root.
   */
  @NonNull
  public static ItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates this layout id with the supplied component.
   */
  @Deprecated
  @NonNull
  public static ItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectThemeInLockBinding>inflateInternal(inflater, R.layout.item_select_theme_in_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout is returned detached.
   */
  @NonNull
  public static ItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectThemeInLockBinding>inflateInternal(inflater, R.layout.item_select_theme_in_lock, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_select_theme_in_lock, using the default component.
   */
  public static ItemSelectThemeInLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectThemeInLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's binding for this layout id to this type.
    return (ItemSelectThemeInLockBinding)bind(component, view, R.layout.item_select_theme_in_lock);
  }
}
