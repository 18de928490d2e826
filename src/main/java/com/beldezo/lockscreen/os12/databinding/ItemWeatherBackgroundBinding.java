/*
 * Gives typed access to the item_weather_background layout and exposes its image view as
 * imBackground. The inflate overloads delegate to inflateInternal with this layout id, and the
 * bind overloads return the binding for a view inflated from that layout. The overloads without a
 * component argument look up DataBindingUtil's default component and forward it to the deprecated
 * overloads that take one explicitly.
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

public abstract class ItemWeatherBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBackground;

  protected ItemWeatherBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view the subclass found by id. It is final, so the reference never changes after
    // construction.
    this.imBackground = imBackground;
  }

  @NonNull
  public static ItemWeatherBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, root only supplies layout params
    // and the caller attaches the view.
    return ViewDataBinding.<ItemWeatherBackgroundBinding>inflateInternal(inflater, R.layout.item_weather_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply until the root is added.
    return ViewDataBinding.<ItemWeatherBackgroundBinding>inflateInternal(inflater, R.layout.item_weather_background, null, false, component);
  }

  public static ItemWeatherBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding the library returns for this layout id to this type.
    return (ItemWeatherBackgroundBinding)bind(component, view, R.layout.item_weather_background);
  }
}
