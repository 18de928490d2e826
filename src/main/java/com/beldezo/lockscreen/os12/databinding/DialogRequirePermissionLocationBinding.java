/*
 * Holds typed references to seven views of a dialog layout (a FrameLayout, four TextViews and two
 * plain Views) and creates them either by inflating the layout or by binding an existing view from
 * it. Factories without a component argument forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call ViewDataBinding.bind or inflateInternal with one integer layout
 * constant and cast the result. A concrete subclass supplies the views through the constructor.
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

public abstract class DialogRequirePermissionLocationBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineVertical;

  /**
   * The four TextView parameters are matched only by position, so swapping two still compiles but
   * points the fields at the wrong views.
   */
  public DialogRequirePermissionLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView tvAccept, TextView tvContent,
      TextView tvDecline, TextView tvTitle, View viewLine, View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDecline = tvDecline;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineVertical = viewLineVertical;
  }

  /**
   * Uses the default component. The cast in the two-argument overload throws if the view belongs
   * to another binding type.
   */
  public static DialogRequirePermissionLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequirePermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequirePermissionLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keep this constant equal to the one in both inflateInternal calls so that bind and inflate
    // use the same layout.
    return (DialogRequirePermissionLocationBinding)bind(component, view, 2131558524);
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return (DialogRequirePermissionLocationBinding)inflateInternal(inflater, 2131558524, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequirePermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached for the caller to place.
    return (DialogRequirePermissionLocationBinding)inflateInternal(inflater, 2131558524, null, false, component);
  }
}
