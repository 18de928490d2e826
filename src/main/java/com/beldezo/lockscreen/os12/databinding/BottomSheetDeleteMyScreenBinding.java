/*
 * Declares the typed view handles of the delete-my-screen bottom sheet and the static factories
 * that produce them. The constructor stores each view that the concrete subclass extracts from the
 * inflated tree in a final field. The plain bind and inflate overloads fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass
 * R.layout.bottom_sheet_delete_my_screen to the base class and cast its result to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class BottomSheetDeleteMyScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cvOptions;

  @NonNull
  public final LinearLayout lnOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public BottomSheetDeleteMyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CardView cvOptions,
      LinearLayout lnOptions, TextView tvCancel, TextView tvDelete, TextView tvMessage,
      TextView tvTitle) {
    // container is also the root view in the Impl subclass, which passes slot 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvOptions = cvOptions;
    this.lnOptions = lnOptions;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static BottomSheetDeleteMyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomSheetDeleteMyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeleteMyScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout ID.
    return (BottomSheetDeleteMyScreenBinding)bind(component, view, R.layout.bottom_sheet_delete_my_screen);
  }

  @Deprecated
  @NonNull
  public static BottomSheetDeleteMyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetDeleteMyScreenBinding)inflateInternal(inflater, R.layout.bottom_sheet_delete_my_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters.
   */
  @NonNull
  public static BottomSheetDeleteMyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDeleteMyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetDeleteMyScreenBinding)inflateInternal(inflater, R.layout.bottom_sheet_delete_my_screen, null, false, component);
  }
}
