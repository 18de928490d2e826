/*
 * Declares typed fields for the current-passcode layout's views and the static entry points that
 * create or attach its binding. Every default overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the library
 * with one fixed int, then returns or casts the result as this class. The fields are final and set
 * only in the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCurrentPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClearEditNewPasscode;

  /**
   * Both this field and rvPasscode below are RecyclerViews. The Impl fills rvNumber from slot 6
   * and rvPasscode from slot 3, so keep them distinct when you edit either one.
   */
  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvPasscode;

  @NonNull
  public final TextView tvEnterCurrentPasscode;

  @NonNull
  public final TextView tvErrorPasscodeAgain;

  @NonNull
  public final View vBgPasscode;

  /**
   * Parameters are stored by position into the field of the same name, so the order must match the
   * order the subclass passes its views.
   */
  public LayoutCurrentPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClearEditNewPasscode, RecyclerView rvNumber, RecyclerView rvPasscode,
      TextView tvEnterCurrentPasscode, TextView tvErrorPasscodeAgain, View vBgPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClearEditNewPasscode = imClearEditNewPasscode;
    this.rvNumber = rvNumber;
    this.rvPasscode = rvPasscode;
    this.tvEnterCurrentPasscode = tvEnterCurrentPasscode;
    this.tvErrorPasscodeAgain = tvErrorPasscodeAgain;
    this.vBgPasscode = vBgPasscode;
  }

  @NonNull
  public static LayoutCurrentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCurrentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCurrentPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same int is used by all three library calls in this class, and they must stay equal.
    return ViewDataBinding.<LayoutCurrentPasscodeBinding>inflateInternal(inflater, 2131558623, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent layout params applied.
    return ViewDataBinding.<LayoutCurrentPasscodeBinding>inflateInternal(inflater, 2131558623, null, false, component);
  }

  @Deprecated
  public static LayoutCurrentPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind resolves to the static ViewDataBinding.bind inherited from the
    // superclass, not to the two-argument overloads above. The call therefore does not recurse
    // into itself.
    return (LayoutCurrentPasscodeBinding)bind(component, view, 2131558623);
  }
}
