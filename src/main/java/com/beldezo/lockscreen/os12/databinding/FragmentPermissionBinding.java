/*
 * Declares the typed view holder for fragment_permission, with public final fields for the title
 * area, the replace, later and bottom sections, and three rows (notifications, on top,
 * accessibility). Each row has a container, an icon, a blurred overlay and an "allow" label. The
 * protected constructor only stores what a subclass passes in. The static inflate and bind methods
 * all end in the data binding library's handling of R.layout.fragment_permission, which builds the
 * concrete subclass.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccessibility;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainerReplace;

  @NonNull
  public final ConstraintLayout clLater;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clOnTop;

  @NonNull
  public final ConstraintLayout clReplace;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dividerNotifications;

  @NonNull
  public final View dividerOnTop;

  @NonNull
  public final ImageView imAccessibility;

  @NonNull
  public final ImageView imNotifications;

  @NonNull
  public final ImageView imOnTop;

  /**
   * Blur views from the RealtimeBlurView library, one laid over each of the three rows.
   */
  @NonNull
  public final RealtimeBlurView overlayAccessibility;

  @NonNull
  public final RealtimeBlurView overlayNotifications;

  @NonNull
  public final RealtimeBlurView overlayOnTop;

  @NonNull
  public final TextView tvAllowAccessibility;

  @NonNull
  public final TextView tvAllowNotifications;

  @NonNull
  public final TextView tvAllowOnTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLater;

  /**
   * Stores each view as given, with no null checks. A subclass must pass the views in exactly this
   * parameter order, which is alphabetical by field name rather than layout order.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccessibility, ConstraintLayout clBottom,
      ConstraintLayout clContainerReplace, ConstraintLayout clLater,
      ConstraintLayout clNotifications, ConstraintLayout clOnTop, ConstraintLayout clReplace,
      ConstraintLayout clTitle, View dividerNotifications, View dividerOnTop,
      ImageView imAccessibility, ImageView imNotifications, ImageView imOnTop,
      RealtimeBlurView overlayAccessibility, RealtimeBlurView overlayNotifications,
      RealtimeBlurView overlayOnTop, TextView tvAllowAccessibility, TextView tvAllowNotifications,
      TextView tvAllowOnTop, TextView tvDescription, TextView tvLater) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // permission binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccessibility = clAccessibility;
    this.clBottom = clBottom;
    this.clContainerReplace = clContainerReplace;
    this.clLater = clLater;
    this.clNotifications = clNotifications;
    this.clOnTop = clOnTop;
    this.clReplace = clReplace;
    this.clTitle = clTitle;
    this.dividerNotifications = dividerNotifications;
    this.dividerOnTop = dividerOnTop;
    this.imAccessibility = imAccessibility;
    this.imNotifications = imNotifications;
    this.imOnTop = imOnTop;
    this.overlayAccessibility = overlayAccessibility;
    this.overlayNotifications = overlayNotifications;
    this.overlayOnTop = overlayOnTop;
    this.tvAllowAccessibility = tvAllowAccessibility;
    this.tvAllowNotifications = tvAllowNotifications;
    this.tvAllowOnTop = tvAllowOnTop;
    this.tvDescription = tvDescription;
    this.tvLater = tvLater;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot false, root only
   * supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_permission through DataBindingUtil and returns
    // the binding it creates, cast to this type.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is a detached view without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must be the root of fragment_permission for the cast
   * below to hold.
   */
  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
