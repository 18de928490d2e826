/*
 * Provides static factories that inflate or attach the layout_preview_ads_type_1 layout and return
 * its binding. Every inflate overload ends in inflateInternal with that layout id. Both bind
 * overloads cast what ViewDataBinding.bind returns. Overloads without a component argument pass
 * DataBindingUtil's default component. The class exposes no view fields, so callers reach the
 * views only through getRoot.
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

public abstract class LayoutPreviewAdsType1Binding extends ViewDataBinding {

  protected LayoutPreviewAdsType1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPreviewAdsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewAdsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewAdsType1Binding>inflateInternal(inflater, R.layout.layout_preview_ads_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewAdsType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewAdsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result takes no layout parameters from a parent and
    // is not attached.
    return ViewDataBinding.<LayoutPreviewAdsType1Binding>inflateInternal(inflater, R.layout.layout_preview_ads_type_1, null, false, component);
  }

  public static LayoutPreviewAdsType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewAdsType1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPreviewAdsType1Binding)bind(component, view, R.layout.layout_preview_ads_type_1);
  }
}
