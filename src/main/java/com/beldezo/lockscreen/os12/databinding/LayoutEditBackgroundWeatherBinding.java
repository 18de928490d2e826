/*
 * Exposes the six views of the layout_edit_background_weather resource as public final fields,
 * with the same types as the astronomy variant except that the pager is named vpWeather. The
 * protected constructor stores each view once. Callers create an instance by inflating the layout
 * with an inflate overload or by wrapping an existing root with bind. Overloads lacking a
 * component argument fill in DataBindingUtil's default component and forward to the
 * deprecated-marked forms, which give the base class the layout id.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.beldezo.lockscreen.os12.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutEditBackgroundWeatherBinding extends ViewDataBinding {
  @NonNull
  public final Group groupFunction;

  @NonNull
  public final ImageView imBackgroundFirst;

  /**
   * A Space draws nothing, so this field is useful only for its size and position in the layout.
   */
  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vpWeather;

  protected LayoutEditBackgroundWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupFunction,
      ImageView imBackgroundFirst,
      Space spacerBottom,
      TabLayout tabLayout,
      TextView tvType,
      ViewPager2 vpWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFunction = groupFunction;
    this.imBackgroundFirst = imBackgroundFirst;
    this.spacerBottom = spacerBottom;
    this.tabLayout = tabLayout;
    this.tvType = tvType;
    this.vpWeather = vpWeather;
  }

  @NonNull
  public static LayoutEditBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditBackgroundWeatherBinding>inflateInternal(inflater, R.layout.layout_edit_background_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditBackgroundWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached; the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutEditBackgroundWeatherBinding>inflateInternal(inflater, R.layout.layout_edit_background_weather, null, false, component);
  }

  public static LayoutEditBackgroundWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditBackgroundWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base bind result cast to this type; the layout id tells the base which layout
    // the view came from.
    return (LayoutEditBackgroundWeatherBinding)bind(component, view, R.layout.layout_edit_background_weather);
  }
}
