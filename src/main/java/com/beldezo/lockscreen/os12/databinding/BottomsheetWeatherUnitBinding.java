/*
 * Exposes six views of one inflated layout as public final fields and creates instances through
 * static inflate and bind factories. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with one fixed layout id. The constructor stores the
 * views exactly as given and does nothing else.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetWeatherUnitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cvOptions;

  @NonNull
  public final LinearLayout lnOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahrenheit;

  /**
   * Three TextView parameters sit side by side. A subclass that swaps tvCancel, tvCelsius or
   * tvFahrenheit still compiles but binds the wrong view to that field.
   */
  public BottomsheetWeatherUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CardView cvOptions, LinearLayout lnOptions,
      TextView tvCancel, TextView tvCelsius, TextView tvFahrenheit) {
    // The local field count is forwarded unchanged; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvOptions = cvOptions;
    this.lnOptions = lnOptions;
    this.tvCancel = tvCancel;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
  }

  @NonNull
  public static BottomsheetWeatherUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetWeatherUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetWeatherUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both inflate paths and in bind. All three must change
    // together.
    return ViewDataBinding.<BottomsheetWeatherUnitBinding>inflateInternal(inflater, 2131558483, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetWeatherUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetWeatherUnitBinding>inflateInternal(inflater, 2131558483, null, false, component);
  }

  public static BottomsheetWeatherUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetWeatherUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (BottomsheetWeatherUnitBinding)bind(component, view, 2131558483);
  }
}
