/*
 * Declares the holder for item_color_font. It has the same two fields as the item_color holder,
 * vBgSelected and vColor, but is bound to R.layout.item_color_font, so the two types are not
 * interchangeable. The protected constructor stores what a concrete subclass passes. The static
 * inflate and bind overloads differ only in how the parent and binding component are chosen.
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

public abstract class ItemColorFontBinding extends ViewDataBinding {
  @NonNull
  public final View vBgSelected;

  @NonNull
  public final View vColor;

  /**
   * The concrete subclass passes slot 1 as vBgSelected and slot 2 as vColor.
   */
  protected ItemColorFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBgSelected, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBgSelected = vBgSelected;
    this.vColor = vColor;
  }

  @NonNull
  public static ItemColorFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorFontBinding>inflateInternal(inflater, R.layout.item_color_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorFontBinding>inflateInternal(inflater, R.layout.item_color_font, null, false, component);
  }

  public static ItemColorFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_color_font.
    return (ItemColorFontBinding)bind(component, view, R.layout.item_color_font);
  }
}
