/*
 * Exposes the try-again text view of the passcode-mismatch dialog layout through a final field,
 * and offers static factories that inflate R.layout.dialog_passcode_did_not_match or bind to a
 * view already inflated from it. The subclass finds the view and sets the field once through the
 * protected constructor, and callers attach click handling to it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogPasscodeDidNotMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTryAgain;

  /**
   * Receives the single text view located by the subclass; the field is final and set only here.
   */
  protected DialogPasscodeDidNotMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static DialogPasscodeDidNotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasscodeDidNotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only lends layout parameters.
    return ViewDataBinding.<DialogPasscodeDidNotMatchBinding>inflateInternal(inflater, R.layout.dialog_passcode_did_not_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasscodeDidNotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which neither uses a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPasscodeDidNotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<DialogPasscodeDidNotMatchBinding>inflateInternal(inflater, R.layout.dialog_passcode_did_not_match, null, false, component);
  }

  public static DialogPasscodeDidNotMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasscodeDidNotMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from R.layout.dialog_passcode_did_not_match, because that
    // layout id chooses the binding class behind the cast.
    return (DialogPasscodeDidNotMatchBinding)bind(component, view, R.layout.dialog_passcode_did_not_match);
  }
}
