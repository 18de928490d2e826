/*
 * Holds typed references to twenty-three views of one dialog layout: a Guideline, six ImageViews
 * and sixteen TextViews. Instances are produced either by inflating that layout or by binding a
 * view already inflated from it. Every factory ends in ViewDataDataBinding-style calls to
 * ViewDataBinding.bind or inflateInternal, both given one integer layout constant, and casts the
 * result to this type. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor, whose long positional parameter list is where ordering mistakes are most likely.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRequirePermissionXiaomiBinding extends ViewDataBinding {
  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn. It is held here like
   * any view with an id.
   */
  @NonNull
  public final Guideline guilineVertical;

  /**
   * The six ImageView fields share one type, and the constructor tells them apart only by
   * position.
   */
  @NonNull
  public final ImageView imCheckDoneAutoStart;

  @NonNull
  public final ImageView imCheckDoneHeadUp;

  @NonNull
  public final ImageView imCheckDoneLock;

  @NonNull
  public final ImageView imCheckDoneReadPhoneState;

  @NonNull
  public final ImageView imCheckDoneRunningBackground;

  @NonNull
  public final ImageView imCheckDoneUrgentCall;

  /**
   * The text fields come in groups sharing a suffix, such as tvAutoStart, tvContentAutoStart and
   * tvSetAutoStart. The lock group mixes ShowWhenLocked and ShowWhenLock, so a search on one
   * spelling misses part of it.
   */
  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvContentAutoStart;

  @NonNull
  public final TextView tvContentReadPhoneState;

  @NonNull
  public final TextView tvContentRunningBackground;

  @NonNull
  public final TextView tvContentShowWhenLock;

  @NonNull
  public final TextView tvContentUrgentCall;

  @NonNull
  public final TextView tvReadPhoneState;

  @NonNull
  public final TextView tvRunningBackground;

  @NonNull
  public final TextView tvSetAutoStart;

  @NonNull
  public final TextView tvSetReadPhoneState;

  @NonNull
  public final TextView tvSetRunningBackground;

  @NonNull
  public final TextView tvSetShowWhenLock;

  @NonNull
  public final TextView tvSetUrgentCall;

  @NonNull
  public final TextView tvShowWhenLocked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrgentCall;

  /**
   * Twenty-three views follow the three base arguments, and sixteen of them are TextViews.
   * Swapping any two same-typed parameters still compiles but binds the wrong view, so the order
   * must match the subclass's argument list exactly.
   */
  public DialogRequirePermissionXiaomiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guilineVertical, ImageView imCheckDoneAutoStart,
      ImageView imCheckDoneHeadUp, ImageView imCheckDoneLock, ImageView imCheckDoneReadPhoneState,
      ImageView imCheckDoneRunningBackground, ImageView imCheckDoneUrgentCall, TextView tvAutoStart,
      TextView tvContentAutoStart, TextView tvContentReadPhoneState,
      TextView tvContentRunningBackground, TextView tvContentShowWhenLock,
      TextView tvContentUrgentCall, TextView tvReadPhoneState, TextView tvRunningBackground,
      TextView tvSetAutoStart, TextView tvSetReadPhoneState, TextView tvSetRunningBackground,
      TextView tvSetShowWhenLock, TextView tvSetUrgentCall, TextView tvShowWhenLocked,
      TextView tvTitle, TextView tvUrgentCall) {
    // The base class receives the component, root and observable field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guilineVertical = guilineVertical;
    this.imCheckDoneAutoStart = imCheckDoneAutoStart;
    this.imCheckDoneHeadUp = imCheckDoneHeadUp;
    this.imCheckDoneLock = imCheckDoneLock;
    this.imCheckDoneReadPhoneState = imCheckDoneReadPhoneState;
    this.imCheckDoneRunningBackground = imCheckDoneRunningBackground;
    this.imCheckDoneUrgentCall = imCheckDoneUrgentCall;
    this.tvAutoStart = tvAutoStart;
    this.tvContentAutoStart = tvContentAutoStart;
    this.tvContentReadPhoneState = tvContentReadPhoneState;
    this.tvContentRunningBackground = tvContentRunningBackground;
    this.tvContentShowWhenLock = tvContentShowWhenLock;
    this.tvContentUrgentCall = tvContentUrgentCall;
    this.tvReadPhoneState = tvReadPhoneState;
    this.tvRunningBackground = tvRunningBackground;
    this.tvSetAutoStart = tvSetAutoStart;
    this.tvSetReadPhoneState = tvSetReadPhoneState;
    this.tvSetRunningBackground = tvSetRunningBackground;
    this.tvSetShowWhenLock = tvSetShowWhenLock;
    this.tvSetUrgentCall = tvSetUrgentCall;
    this.tvShowWhenLocked = tvShowWhenLocked;
    this.tvTitle = tvTitle;
    this.tvUrgentCall = tvUrgentCall;
  }

  /**
   * Uses the default component. The cast in the two-argument overload throws if the view is bound
   * to another binding type.
   */
  public static DialogRequirePermissionXiaomiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequirePermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequirePermissionXiaomiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This constant must match the one in both inflateInternal calls so that bind and inflate
    // agree on the layout.
    return (DialogRequirePermissionXiaomiBinding)bind(component, view, 2131558525);
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the tree is also added
    // to root.
    return (DialogRequirePermissionXiaomiBinding)inflateInternal(inflater, 2131558525, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequirePermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, and the caller must add it to
    // a parent or window.
    return (DialogRequirePermissionXiaomiBinding)inflateInternal(inflater, 2131558525, null, false, component);
  }
}
