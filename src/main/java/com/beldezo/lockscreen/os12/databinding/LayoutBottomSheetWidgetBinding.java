/*
 * Gives typed access to the two views of the layout_bottom_sheet_widget resource, a FrameLayout
 * and a ViewSelectWidget, through final fields set once in the constructor. Callers get an
 * instance in one of two ways: by inflating the layout with an inflate overload, or by wrapping an
 * already inflated root with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated-marked variants, which hand
 * the layout id to the ViewDataBinding base.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.edit.ViewSelectWidget;

public abstract class LayoutBottomSheetWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewSelectWidget viewSelectWidget;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LayoutBottomSheetWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewSelectWidget viewSelectWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewSelectWidget = viewSelectWidget;
  }

  @NonNull
  public static LayoutBottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetWidgetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutBottomSheetWidgetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_widget, null, false, component);
  }

  public static LayoutBottomSheetWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetWidgetBinding)bind(component, view, R.layout.layout_bottom_sheet_widget);
  }
}
