/*
 * Holds typed references to the views of the layout_set_new_pass layout, which has two passcode
 * entry rows and a number pad list. Each row has a prompt text view, a RecyclerView for the
 * digits, a background image view and a clear image view, and the second row also has an error
 * text view. layoutRoot is the outer ConstraintLayout, and layoutEnterPass is a nested one
 * grouping the entry rows. A concrete subclass passes the resolved views to the constructor. The
 * static inflate and bind overloads either build the layout or wrap an existing one, the
 * non-deprecated ones adding DataBindingUtil's default component before delegating.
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

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutSetNewPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClearEditNewPasscode;

  @NonNull
  public final ImageView imClearEditNewPasscodeAgain;

  @NonNull
  public final ConstraintLayout layoutEnterPass;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvPasscode;

  @NonNull
  public final RecyclerView rvPasscodeAgain;

  @NonNull
  public final TextView tvEnterNewPasscode;

  @NonNull
  public final TextView tvEnterNewPasscodeAgain;

  @NonNull
  public final TextView tvErrorPasscodeAgain;

  @NonNull
  public final ImageView vBgPasscode;

  @NonNull
  public final ImageView vBgPasscodeAgain;

  /**
   * Twelve views arrive in alphabetical field order and are each stored once; a subclass that
   * reordered its arguments would put, for example, the second clear icon into the first clear
   * icon's field.
   */
  public LayoutSetNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClearEditNewPasscode, ImageView imClearEditNewPasscodeAgain,
      ConstraintLayout layoutEnterPass, ConstraintLayout layoutRoot, RecyclerView rvNumber,
      RecyclerView rvPasscode, RecyclerView rvPasscodeAgain, TextView tvEnterNewPasscode,
      TextView tvEnterNewPasscodeAgain, TextView tvErrorPasscodeAgain, ImageView vBgPasscode,
      ImageView vBgPasscodeAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClearEditNewPasscode = imClearEditNewPasscode;
    this.imClearEditNewPasscodeAgain = imClearEditNewPasscodeAgain;
    this.layoutEnterPass = layoutEnterPass;
    this.layoutRoot = layoutRoot;
    this.rvNumber = rvNumber;
    this.rvPasscode = rvPasscode;
    this.rvPasscodeAgain = rvPasscodeAgain;
    this.tvEnterNewPasscode = tvEnterNewPasscode;
    this.tvEnterNewPasscodeAgain = tvEnterNewPasscodeAgain;
    this.tvErrorPasscodeAgain = tvErrorPasscodeAgain;
    this.vBgPasscode = vBgPasscode;
    this.vBgPasscodeAgain = vBgPasscodeAgain;
  }

  @NonNull
  public static LayoutSetNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, so the result has no parent until the caller attaches
    // its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_set_new_pass and returns it typed as this binding;
    // with attachToRoot true, the new tree is added under root.
    return ViewDataBinding.<LayoutSetNewPassBinding>inflateInternal(inflater, R.layout.layout_set_new_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the layout's root-level layout_* attributes have no parent to
    // resolve against.
    return ViewDataBinding.<LayoutSetNewPassBinding>inflateInternal(inflater, R.layout.layout_set_new_pass, null, false, component);
  }

  public static LayoutSetNewPassBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a layout_set_new_pass hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetNewPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the result is cast to this type.
    return (LayoutSetNewPassBinding)bind(component, view, R.layout.layout_set_new_pass);
  }
}
