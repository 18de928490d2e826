/*
 * Abstract data-binding holder for the view_weather layout. It exposes three ImageViews and six
 * TextViews as final fields that callers fill with weather content. The inflate overloads all pass
 * R.layout.view_weather to ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. Data binding creates the concrete subclass, whose constructor supplies the views.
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
import com.beldezo.lockscreen.os12.R;

public abstract class ViewWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLocation;

  @NonNull
  public final ImageView imSun;

  @NonNull
  public final ImageView imWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempInDay;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, or the fields end up holding the wrong views of the same type.
   */
  protected ViewWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLocation,
      ImageView imSun,
      ImageView imWeather,
      TextView tvCity,
      TextView tvDesc,
      TextView tvLoading,
      TextView tvPermission,
      TextView tvTemp,
      TextView tvTempInDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLocation = imLocation;
    this.imSun = imSun;
    this.imWeather = imWeather;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvLoading = tvLoading;
    this.tvPermission = tvPermission;
    this.tvTemp = tvTemp;
    this.tvTempInDay = tvTempInDay;
  }

  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the binding still wraps the
    // view_weather root itself.
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML LayoutParams are not applied.
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, null, false, component);
  }

  public static ViewWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_weather.
    return (ViewWeatherBinding)bind(component, view, R.layout.view_weather);
  }
}
