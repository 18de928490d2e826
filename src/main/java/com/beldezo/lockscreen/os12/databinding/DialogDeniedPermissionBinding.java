/*
 * Gives typed access to the message, retry and go-to-setting text views of the denied-permission
 * dialog layout. Its static factories inflate R.layout.dialog_denied_permission or bind to a view
 * already inflated from it. The subclass fills the three final fields once through the protected
 * constructor, and callers use them to set text and click handling.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import android.widget.TextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogDeniedPermissionBinding extends ViewDataBinding {
  public final TextView tvMessage;

  public final TextView tvRetry;

  public final TextView tvGoToSetting;

  /**
   * Receives the three text views already located by the subclass; as final fields they cannot be
   * replaced after construction.
   */
  protected DialogDeniedPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage,
      TextView tvRetry,
      TextView tvGoToSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvGoToSetting = tvGoToSetting;
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached and without parent layout parameters.
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, null, false, component);
  }

  public static DialogDeniedPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeniedPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from R.layout.dialog_denied_permission, since the layout id
    // decides the concrete binding type returned for the cast.
    return (DialogDeniedPermissionBinding)bind(component, view, R.layout.dialog_denied_permission);
  }
}
