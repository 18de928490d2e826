/*
 * Declares typed fields for the views of a dialog layout, together with the static ways to inflate
 * it or attach it to an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload. That overload calls the
 * ViewDataBinding helpers with one fixed int and returns the result as this class. All fields are
 * final and are assigned only in the constructor, which a subclass calls once it has found each
 * view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogDoesFindActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcHand;

  @NonNull
  public final ImageView imgIcTypeAction;

  /**
   * This is a LinearLayout, while viewContent below is a ConstraintLayout, so code that reads
   * their layout params must use the matching type.
   */
  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOpenSystem;

  @NonNull
  public final TextView tvSetup;

  @NonNull
  public final TextView tvTypeAction;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Each argument is stored in the same-named field, so a subclass must pass its views in exactly
   * this order.
   */
  public LayoutDialogDoesFindActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcHand, ImageView imgIcTypeAction,
      LinearLayout rootDialog, TextView tvDes, TextView tvOpenSystem, TextView tvSetup,
      TextView tvTypeAction, View vSpace, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcHand = imgIcHand;
    this.imgIcTypeAction = imgIcTypeAction;
    this.rootDialog = rootDialog;
    this.tvDes = tvDes;
    this.tvOpenSystem = tvOpenSystem;
    this.tvSetup = tvSetup;
    this.tvTypeAction = tvTypeAction;
    this.vSpace = vSpace;
    this.viewContent = viewContent;
  }

  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This takes whatever default component DataBindingUtil holds when the method is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogDoesFindActionBinding bind(@NonNull View view) {
    // The view must already be inflated from this dialog layout, or the cast in the deprecated
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This int is repeated in the other two library calls, and all three must stay equal.
    return ViewDataBinding.<LayoutDialogDoesFindActionBinding>inflateInternal(inflater, 2131558624, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, with no parent
    // layout params.
    return ViewDataBinding.<LayoutDialogDoesFindActionBinding>inflateInternal(inflater, 2131558624, null, false, component);
  }

  @Deprecated
  public static LayoutDialogDoesFindActionBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited static three-argument ViewDataBinding.bind, not to the
    // two-argument bind above, so it does not call itself.
    return (LayoutDialogDoesFindActionBinding)bind(component, view, 2131558624);
  }
}
