/*
 * Exposes the container and the font-colour picker of a bottom-sheet layout as final fields,
 * together with static ways to obtain a binding for it. Inflate overloads without a component
 * argument pass DataBindingUtil's default component to deprecated twins, which call
 * inflateInternal with R.layout.layout_bottom_sheet_font_color. The bind pair wraps a view tree
 * that is already inflated in the same way and narrows the base-class result to this type. The
 * protected constructor only stores references, so the subclass must find both views before
 * calling it.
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
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFontColor;

public abstract class LayoutBottomSheetFontColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewSelectFontColor viewSelectFontColor;

  protected LayoutBottomSheetFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewSelectFontColor viewSelectFontColor) {
    // The root and observable-field count are handed to the superclass before the two view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewSelectFontColor = viewSelectFontColor;
  }

  @NonNull
  public static LayoutBottomSheetFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutBottomSheetFontColorBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_font_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and attachToRoot is fixed to false.
    return ViewDataBinding.<LayoutBottomSheetFontColorBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_font_color, null, false, component);
  }

  public static LayoutBottomSheetFontColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetFontColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for view; the result is cast back to this class.
    return (LayoutBottomSheetFontColorBinding)bind(component, view, R.layout.layout_bottom_sheet_font_color);
  }
}
