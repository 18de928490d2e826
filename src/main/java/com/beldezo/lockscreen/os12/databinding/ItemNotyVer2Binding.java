/*
 * Wraps a layout whose only exposed view is an ItemNoty, giving typed access to it along with
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. When the caller passes no component,
 * DataBindingUtil's default component is used.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.noti.ItemNoty;

public abstract class ItemNotyVer2Binding extends ViewDataBinding {
  @NonNull
  public final ItemNoty noty;

  /**
   * noty is fixed once here. A subclass passes in the view it found in the inflated tree.
   */
  public ItemNotyVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoty noty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noty = noty;
  }

  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params when attachToRoot is false; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemNotyVer2Binding>inflateInternal(inflater, 2131558586, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<ItemNotyVer2Binding>inflateInternal(inflater, 2131558586, null, false, component);
  }

  public static ItemNotyVer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotyVer2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind. The cast throws
    // ClassCastException if that call returns a binding of another class.
    return (ItemNotyVer2Binding)bind(component, view, 2131558586);
  }
}
