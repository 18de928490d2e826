/*
 * Typed binding for the item_more_theme layout that exposes cvThumb, imThumb and vClickDelete. The
 * inflate overloads converge on inflateInternal with R.layout.item_more_theme, and bind attaches
 * to a root inflated elsewhere. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The three final fields are assigned once by the
 * constructor, which the subclass calls with views taken from its id map.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class ItemMoreThemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView imThumb;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vClickDelete;

  /**
   * Arguments land in fields by position, so a caller must pass them in this order.
   */
  protected ItemMoreThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThumb, ImageView imThumb, View vClickDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThumb = cvThumb;
    this.imThumb = imThumb;
    this.vClickDelete = vClickDelete;
  }

  @NonNull
  public static ItemMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreThemeBinding>inflateInternal(inflater, R.layout.item_more_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemMoreThemeBinding>inflateInternal(inflater, R.layout.item_more_theme, null, false, component);
  }

  public static ItemMoreThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an item_more_theme root.
    return (ItemMoreThemeBinding)bind(component, view, R.layout.item_more_theme);
  }
}
