/*
 * Exposes the container and the background-colour emoji view of a bottom-sheet layout as final
 * fields, and offers static ways to obtain a binding for that layout. Inflate overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * hand R.layout.layout_bottom_sheet_background_color to inflateInternal. The bind pair wraps a
 * view tree inflated elsewhere in the same way and narrows the base-class result to this type. The
 * protected constructor only stores references, so the subclass must resolve the views before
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
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomBackgroundColorEmoji;

public abstract class LayoutBottomSheetBackgroundColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomBackgroundColorEmoji viewBackgroundColor;

  protected LayoutBottomSheetBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      CustomBackgroundColorEmoji viewBackgroundColor) {
    // The base class receives the root and the count of observable fields before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewBackgroundColor = viewBackgroundColor;
  }

  @NonNull
  public static LayoutBottomSheetBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater use its layout parameters; attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the sheet's root is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<LayoutBottomSheetBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_background_color, null, false, component);
  }

  public static LayoutBottomSheetBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type built for view; the cast narrows it to this class.
    return (LayoutBottomSheetBackgroundColorBinding)bind(component, view, R.layout.layout_bottom_sheet_background_color);
  }
}
