/*
 * Provides typed inflate and bind entry points for the dialog_set_wallpaper_type_3 layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout id, returning a DialogSetWallpaperType3Binding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and pass through to the
 * @Deprecated overloads that take one.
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

public abstract class DialogSetWallpaperType3Binding extends ViewDataBinding {
  /**
   * Hands the component, root view and observed-field count to ViewDataBinding; subclasses decide
   * the count.
   */
  protected DialogSetWallpaperType3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSetWallpaperType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWallpaperType3Binding>inflateInternal(inflater, R.layout.dialog_set_wallpaper_type_3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWallpaperType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetWallpaperType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root view.
    return ViewDataBinding.<DialogSetWallpaperType3Binding>inflateInternal(inflater, R.layout.dialog_set_wallpaper_type_3, null, false, component);
  }

  public static DialogSetWallpaperType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWallpaperType3Binding bind(@NonNull View view, @Nullable Object component) {
    // With arguments (Object, View, int) this resolves to ViewDataBinding.bind, not this class's
    // bind(View, Object); the cast expects a binding for this layout id.
    return (DialogSetWallpaperType3Binding)bind(component, view, R.layout.dialog_set_wallpaper_type_3);
  }
}
