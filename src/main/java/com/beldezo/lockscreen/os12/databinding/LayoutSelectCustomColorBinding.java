/*
 * Holds typed references to the views of the layout_select_custom_color layout, plus static
 * factories that either inflate that layout or attach to an already inflated hierarchy. A concrete
 * subclass resolves the views once and hands them to the constructor, so callers reach the color
 * container, the two image views and the title directly instead of looking them up by id. The
 * non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the real work through ViewDataBinding.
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
import com.beldezo.lockscreen.os12.ui.views.color.ContainerColor;

public abstract class LayoutSelectCustomColorBinding extends ViewDataBinding {
  @NonNull
  public final ContainerColor containerColor;

  @NonNull
  public final ImageView imBackCstomColor;

  @NonNull
  public final ImageView imClosed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already resolved from the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track, and each view is stored once
   * in a final field.
   */
  public LayoutSelectCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerColor containerColor, ImageView imBackCstomColor, ImageView imClosed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerColor = containerColor;
    this.imBackCstomColor = imBackCstomColor;
    this.imClosed = imClosed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSelectCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to inflate(inflater, component), so the layout is always built detached, with no
    // parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added as a child of root;
    // with root null, the root element's layout_* attributes have no parent to resolve against.
    return ViewDataBinding.<LayoutSelectCustomColorBinding>inflateInternal(inflater, R.layout.layout_select_custom_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<LayoutSelectCustomColorBinding>inflateInternal(inflater, R.layout.layout_select_custom_color, null, false, component);
  }

  public static LayoutSelectCustomColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_select_custom_color hierarchy, since the
    // lookup is keyed on that layout id and the result is cast to this type.
    return (LayoutSelectCustomColorBinding)bind(component, view, R.layout.layout_select_custom_color);
  }
}
