/*
 * Exposes the container, the title, content, accept and decline texts, and two divider views of
 * the location-permission rejection dialog layout. Its static factories inflate
 * R.layout.dialog_reject_permission_location or bind to a view already inflated from it. A
 * concrete subclass supplies all seven views once through the protected constructor, and the final
 * fields keep those references for the binding's lifetime.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogRejectPermissionLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, not a TextView, so only generic view properties such as visibility or background
   * are available on it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineVertical;

  /**
   * Takes the seven views in this parameter order; a subclass must pass each view in the matching
   * position, since most of them share the TextView type and the compiler cannot catch a swap.
   */
  protected DialogRejectPermissionLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tvAccept, TextView tvContent, TextView tvDecline,
      TextView tvTitle, View viewLine, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDecline = tvDecline;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineVertical = viewLineVertical;
  }

  @NonNull
  public static DialogRejectPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRejectPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters, and a null root provides none.
    return ViewDataBinding.<DialogRejectPermissionLocationBinding>inflateInternal(inflater, R.layout.dialog_reject_permission_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRejectPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRejectPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogRejectPermissionLocationBinding>inflateInternal(inflater, R.layout.dialog_reject_permission_location, null, false, component);
  }

  public static DialogRejectPermissionLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRejectPermissionLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.dialog_reject_permission_location, because that
    // layout id picks the binding class the cast expects.
    return (DialogRejectPermissionLocationBinding)bind(component, view, R.layout.dialog_reject_permission_location);
  }
}
