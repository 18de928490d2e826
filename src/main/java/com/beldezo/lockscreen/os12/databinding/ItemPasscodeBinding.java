/*
 * Gives typed access to the one image view in the item_passcode layout. It builds that access
 * either by inflating the layout or by wrapping a view that was already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart hands the item_passcode resource id to the
 * ViewDataBinding base class and casts the result back to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class ItemPasscodeBinding extends ViewDataBinding {
  /**
   * Image view with the imPasscode id, assigned once by the constructor and marked never null.
   */
  @NonNull
  public final ImageView imPasscode;

  protected ItemPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPasscode = imPasscode;
  }

  /**
   * Inflates item_passcode using root for layout context; when attachToRoot is true the inflated
   * layout is also added to root.
   */
  @NonNull
  public static ItemPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the base class, which inflates it and returns the matching binding.
   */
  @Deprecated
  @NonNull
  public static ItemPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasscodeBinding>inflateInternal(inflater, R.layout.item_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned layout is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasscodeBinding>inflateInternal(inflater, R.layout.item_passcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_passcode, using the default component.
   */
  public static ItemPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for the item_passcode id, and the cast narrows it to
    // this type.
    return (ItemPasscodeBinding)bind(component, view, R.layout.item_passcode);
  }
}
