/*
 * Abstract data-binding holder for the layout_stub_custom_color layout. It exposes the layout's
 * FrameLayout container and its ViewCustomColor child as final fields. Every static inflate method
 * ends in ViewDataBinding.inflateInternal with that layout id, and the bind methods wrap a view
 * already inflated from it. Data binding creates the concrete subclass, which hands the views to
 * the protected constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor;

public abstract class LayoutStubCustomColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewCustomColor vCustomColor;

  /**
   * Only a concrete subclass calls this, passing the views it found in the inflated tree.
   * _localFieldCount is the number of observable fields the base class will track for this
   * binding.
   */
  protected LayoutStubCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ViewCustomColor vCustomColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vCustomColor = vCustomColor;
  }

  @NonNull
  public static LayoutStubCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent comes from DataBindingUtil and is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, but the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<LayoutStubCustomColorBinding>inflateInternal(inflater, R.layout.layout_stub_custom_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStubCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root's XML LayoutParams are not resolved against any
    // parent.
    return ViewDataBinding.<LayoutStubCustomColorBinding>inflateInternal(inflater, R.layout.layout_stub_custom_color, null, false, component);
  }

  public static LayoutStubCustomColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStubCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_stub_custom_color.
    return (LayoutStubCustomColorBinding)bind(component, view, R.layout.layout_stub_custom_color);
  }
}
