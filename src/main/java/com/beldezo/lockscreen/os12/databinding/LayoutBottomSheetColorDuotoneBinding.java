/*
 * Exposes the container and the colour-filter view of a duotone bottom-sheet layout as final
 * fields, plus static ways to obtain a binding for it. The inflate overloads that take no
 * component fetch DataBindingUtil's default component and forward to their deprecated twins, which
 * call inflateInternal with R.layout.layout_bottom_sheet_color_duotone. The bind pair attaches to
 * an already inflated tree in the same way and narrows the base-class result to this type. The
 * protected constructor only stores references, so the subclass must resolve both views first.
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
import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewColorFilter;

public abstract class LayoutBottomSheetColorDuotoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewColorFilter viewColorFilter;

  protected LayoutBottomSheetColorDuotoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewColorFilter viewColorFilter) {
    // The superclass takes the root and the observable-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewColorFilter = viewColorFilter;
  }

  @NonNull
  public static LayoutBottomSheetColorDuotoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetColorDuotoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet to root; false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutBottomSheetColorDuotoneBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_color_duotone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetColorDuotoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetColorDuotoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root comes back detached and attachToRoot must be false.
    return ViewDataBinding.<LayoutBottomSheetColorDuotoneBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_color_duotone, null, false, component);
  }

  public static LayoutBottomSheetColorDuotoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetColorDuotoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast narrows the base-class result.
    return (LayoutBottomSheetColorDuotoneBinding)bind(component, view, R.layout.layout_bottom_sheet_color_duotone);
  }
}
