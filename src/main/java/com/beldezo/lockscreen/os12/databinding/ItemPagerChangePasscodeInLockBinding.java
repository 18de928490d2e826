/*
 * Gives typed access to a RecyclerView and two TextViews of one layout, plus static methods that
 * inflate the layout or bind to a view already inflated from it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, all with the
 * same layout id. Callers that pass no component get DataBindingUtil's default one.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPagerChangePasscodeInLockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPasscode;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvErrorPassword and tvTitle share a type, so a subclass that passes them in swapped order
   * still compiles but puts each text in the wrong view.
   */
  public ItemPagerChangePasscodeInLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPasscode, TextView tvErrorPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPasscode = rvPasscode;
    this.tvErrorPassword = tvErrorPassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPagerChangePasscodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagerChangePasscodeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerChangePasscodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only provides layout params, and the returned view
    // is not added to it.
    return ViewDataBinding.<ItemPagerChangePasscodeInLockBinding>inflateInternal(inflater, 2131558589, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPagerChangePasscodeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view without parent layout params.
    return ViewDataBinding.<ItemPagerChangePasscodeInLockBinding>inflateInternal(inflater, 2131558589, null, false, component);
  }

  public static ItemPagerChangePasscodeInLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerChangePasscodeInLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind. The cast throws ClassCastException
    // if the binding returned is of another class.
    return (ItemPagerChangePasscodeInLockBinding)bind(component, view, 2131558589);
  }
}
