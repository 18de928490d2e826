/*
 * Gives typed access to the one TemplateViewMultiAds view in R.layout.view_frame_ad and offers
 * static ways to obtain the binding. inflate builds the view tree from the layout id, while bind
 * wraps a view already inflated from it. The overloads without a component argument forward to the
 * deprecated ones using DataBindingUtil's default component.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.beldezo.lockscreen.os12.R;

public abstract class ViewFrameAdBinding extends ViewDataBinding {
  @NonNull
  public final TemplateViewMultiAds frAdsNativeBatteryOptimize;

  public ViewFrameAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds frAdsNativeBatteryOptimize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAdsNativeBatteryOptimize = frAdsNativeBatteryOptimize;
  }

  @NonNull
  public static ViewFrameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFrameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params; the root is added to the parent only
    // when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_frame_ad, parent, attachToParent, component);
  }

  @NonNull
  public static ViewFrameAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFrameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_frame_ad, null, false, component);
  }

  public static ViewFrameAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrameAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for R.layout.view_frame_ad.
    return (ViewFrameAdBinding)bind(component, view, R.layout.view_frame_ad);
  }
}
