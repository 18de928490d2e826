/*
 * Holds typed references to the views of the layout_set_new_pass_in_lock layout: a back icon, a
 * title, a passcode-options text view, a ViewOptionPassCode view, a ViewPager2 for the passcode
 * pages, a number pad RecyclerView and the outer ConstraintLayout. One field is itself a
 * DialogPasscodeDidNotMatchBinding, so that dialog's views are reached through its own fields
 * rather than directly. Static inflate and bind overloads build or wrap the layout, and the
 * non-deprecated ones fill in DataBindingUtil's default component before delegating to the
 * deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;

public abstract class LayoutSetNewPassInLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final DialogPasscodeDidNotMatchBinding layoutDialogPassDidNotMatch;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final TextView tvPassCodeOptions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewOptionPassCode viewOptionPassCode;

  @NonNull
  public final ViewPager2 vpPasscode;

  /**
   * layoutDialogPassDidNotMatch is passed in as a finished binding object, not a view, and is
   * stored like the view references in a final field.
   */
  public LayoutSetNewPassInLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, DialogPasscodeDidNotMatchBinding layoutDialogPassDidNotMatch,
      ConstraintLayout layoutRoot, RecyclerView rvNumber, TextView tvPassCodeOptions,
      TextView tvTitle, ViewOptionPassCode viewOptionPassCode, ViewPager2 vpPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutDialogPassDidNotMatch = layoutDialogPassDidNotMatch;
    this.layoutRoot = layoutRoot;
    this.rvNumber = rvNumber;
    this.tvPassCodeOptions = tvPassCodeOptions;
    this.tvTitle = tvTitle;
    this.viewOptionPassCode = viewOptionPassCode;
    this.vpPasscode = vpPasscode;
  }

  @NonNull
  public static LayoutSetNewPassInLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the detached overload, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSetNewPassInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetNewPassInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout, including the nested dialog
    // part, is added under root.
    return ViewDataBinding.<LayoutSetNewPassInLockBinding>inflateInternal(inflater, R.layout.layout_set_new_pass_in_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSetNewPassInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached and root-level layout parameters are not
    // resolved.
    return ViewDataBinding.<LayoutSetNewPassInLockBinding>inflateInternal(inflater, R.layout.layout_set_new_pass_in_lock, null, false, component);
  }

  public static LayoutSetNewPassInLockBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a layout_set_new_pass_in_lock
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetNewPassInLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.layout_set_new_pass_in_lock, and the result is cast to this
    // type.
    return (LayoutSetNewPassInLockBinding)bind(component, view, R.layout.layout_set_new_pass_in_lock);
  }
}
