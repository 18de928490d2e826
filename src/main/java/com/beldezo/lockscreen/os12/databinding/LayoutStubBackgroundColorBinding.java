/*
 * Declares the binding for layout_stub_background_color, exposing one ImageView, viewBgColor, and
 * provides static ways to create it. Each inflate overload reaches inflateInternal with this
 * layout id. The overloads choose whether to use a parent and attach flag, and whether to take a
 * component or DataBindingUtil's default. The bind overloads instead wrap an existing view and
 * cast the returned binding to this type.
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

public abstract class LayoutStubBackgroundColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewBgColor;

  /**
   * The ImageView is stored as passed; the implementing subclass supplies the layout root here.
   */
  protected LayoutStubBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBgColor = viewBgColor;
  }

  @NonNull
  public static LayoutStubBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStubBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_stub_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStubBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutStubBackgroundColorBinding>inflateInternal(inflater, R.layout.layout_stub_background_color, null, false, component);
  }

  public static LayoutStubBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStubBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStubBackgroundColorBinding)bind(component, view, R.layout.layout_stub_background_color);
  }
}
