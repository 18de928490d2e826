/*
 * Exposes clContainer, imEdit and tvResult from the item_edit_widget layout. It gives static
 * factories that inflate that layout or bind a tree already inflated from it. clContainer is the
 * layout's root ConstraintLayout, because the subclass fills it from the root slot. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * name the layout id.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class ItemEditWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imEdit;

  @NonNull
  public final TextView tvResult;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected ItemEditWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView imEdit, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.imEdit = imEdit;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ItemEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, yet the call still returns this
    // binding rather than the parent.
    return ViewDataBinding.<ItemEditWidgetBinding>inflateInternal(inflater, R.layout.item_edit_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; the caller must add it to a parent.
    return ViewDataBinding.<ItemEditWidgetBinding>inflateInternal(inflater, R.layout.item_edit_widget, null, false, component);
  }

  public static ItemEditWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_edit_widget for the cast to hold.
    return (ItemEditWidgetBinding)bind(component, view, R.layout.item_edit_widget);
  }
}
