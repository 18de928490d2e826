/*
 * Exposes the fragment_notification layout's back image and two switches as typed fields. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding, using the
 * fragment_notification resource. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  /**
   * A SwitchCompat from AppCompat; the layout element must be that class for the subclass's cast
   * to succeed.
   */
  @NonNull
  public final SwitchCompat swHideContentNoty;

  @NonNull
  public final SwitchCompat swShowSystemNoty;

  /**
   * The arguments arrive in field-name order, which differs from the slot order the subclass uses
   * for the layout.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, SwitchCompat swHideContentNoty, SwitchCompat swShowSystemNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.swHideContentNoty = swHideContentNoty;
    this.swShowSystemNoty = swShowSystemNoty;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_notification.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
