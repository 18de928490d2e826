/*
 * Holds typed references to eight views of a dialog layout (a FrameLayout, five TextViews and two
 * plain Views) and creates them either by inflating the layout or by binding a view already
 * inflated from it. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call ViewDataBinding.bind
 * or inflateInternal with one integer layout constant and cast the result to this type. A concrete
 * subclass supplies every view through the constructor.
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

public abstract class DialogRequirePermissionAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAccessibilityService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineVertical;

  /**
   * The five TextView parameters are matched only by position, so reordering them still compiles
   * but binds the wrong views. The first three arguments go unchanged to ViewDataBinding.
   */
  public DialogRequirePermissionAccessibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView tvAccept,
      TextView tvAccessibilityService, TextView tvContent, TextView tvDecline, TextView tvWarning,
      View viewLine, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAccept = tvAccept;
    this.tvAccessibilityService = tvAccessibilityService;
    this.tvContent = tvContent;
    this.tvDecline = tvDecline;
    this.tvWarning = tvWarning;
    this.viewLine = viewLine;
    this.viewLineVertical = viewLineVertical;
  }

  /**
   * Uses the default component and relies on the cast in the two-argument overload, so a view
   * bound to another binding type makes that cast throw.
   */
  public static DialogRequirePermissionAccessibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequirePermissionAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequirePermissionAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Must be the same constant as in both inflateInternal calls, so that bind and inflate agree
    // on the layout.
    return (DialogRequirePermissionAccessibilityBinding)bind(component, view, 2131558523);
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated tree is
    // also added to root.
    return (DialogRequirePermissionAccessibilityBinding)inflateInternal(inflater, 2131558523, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequirePermissionAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached.
    return (DialogRequirePermissionAccessibilityBinding)inflateInternal(inflater, 2131558523, null, false, component);
  }
}
