/*
 * Exposes the four views of the item_create_theme_in_lock layout as final fields: an image, two
 * text views and a plain View. It also provides static factories that inflate the layout or bind a
 * tree already built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal, or the
 * inherited bind, with this layout's id.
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

public abstract class ItemCreateThemeInLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCreate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * vBg is typed as View, so callers get only the View API on it.
   */
  @NonNull
  public final View vBg;

  protected ItemCreateThemeInLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCreate, TextView tvDate, TextView tvTime, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCreate = imCreate;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemCreateThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the new view is also added to root, and
    // the binding is still what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateThemeInLockBinding>inflateInternal(inflater, R.layout.item_create_theme_in_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateThemeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no layout params from a
    // container.
    return ViewDataBinding.<ItemCreateThemeInLockBinding>inflateInternal(inflater, R.layout.item_create_theme_in_lock, null, false, component);
  }

  public static ItemCreateThemeInLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateThemeInLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; the view must already hold the item_create_theme_in_lock tree for the cast
    // to fit.
    return (ItemCreateThemeInLockBinding)bind(component, view, R.layout.item_create_theme_in_lock);
  }
}
