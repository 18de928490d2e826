/*
 * Declares the binding for layout_stub_background_astronomy, whose one exposed view is a
 * ViewEditTypeBgAstronomy, and offers static factories for it. The inflate overloads differ in
 * whether a parent and attach flag are given, and in whether a component is passed or
 * DataBindingUtil's default is used. All of them end in inflateInternal with this layout id. The
 * bind overloads wrap a view that is already inflated and cast the result to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.edit.type_astronomy.ViewEditTypeBgAstronomy;

public abstract class LayoutStubBackgroundAstronomyBinding extends ViewDataBinding {
  @NonNull
  public final ViewEditTypeBgAstronomy viewBgAstronomy;

  /**
   * viewBgAstronomy is stored as given. The implementing subclass passes the layout's root here,
   * so this field and getRoot refer to the same view.
   */
  protected LayoutStubBackgroundAstronomyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEditTypeBgAstronomy viewBgAstronomy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBgAstronomy = viewBgAstronomy;
  }

  @NonNull
  public static LayoutStubBackgroundAstronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root and root's layout parameters apply to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundAstronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStubBackgroundAstronomyBinding>inflateInternal(inflater, R.layout.layout_stub_background_astronomy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStubBackgroundAstronomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundAstronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStubBackgroundAstronomyBinding>inflateInternal(inflater, R.layout.layout_stub_background_astronomy, null, false, component);
  }

  public static LayoutStubBackgroundAstronomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStubBackgroundAstronomyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStubBackgroundAstronomyBinding)bind(component, view, R.layout.layout_stub_background_astronomy);
  }
}
