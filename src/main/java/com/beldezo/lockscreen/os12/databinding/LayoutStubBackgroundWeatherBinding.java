/*
 * Declares the binding for layout_stub_background_weather, whose one exposed view is a
 * ViewEditTypeBgWeather, together with static factories for it. The four inflate overloads vary by
 * whether a parent and attach flag are given, and by whether a component is passed or
 * DataBindingUtil's default is used. Each ends in inflateInternal with this layout id. The two
 * bind overloads wrap a view that is already inflated and cast the result.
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
import com.beldezo.lockscreen.os12.ui.views.edit.type_weather.ViewEditTypeBgWeather;

public abstract class LayoutStubBackgroundWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ViewEditTypeBgWeather viewBgWeather;

  /**
   * The view is stored unchanged. The implementing subclass passes the layout's root, so
   * viewBgWeather and getRoot name the same view.
   */
  protected LayoutStubBackgroundWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEditTypeBgWeather viewBgWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBgWeather = viewBgWeather;
  }

  @NonNull
  public static LayoutStubBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStubBackgroundWeatherBinding>inflateInternal(inflater, R.layout.layout_stub_background_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStubBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStubBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStubBackgroundWeatherBinding>inflateInternal(inflater, R.layout.layout_stub_background_weather, null, false, component);
  }

  public static LayoutStubBackgroundWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStubBackgroundWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding made for this layout id.
    return (LayoutStubBackgroundWeatherBinding)bind(component, view, R.layout.layout_stub_background_weather);
  }
}
