/*
 * Declares the binding for layout_settings_header, exposing its back and title TextViews as final
 * fields, and provides static factories that create it. The inflate overloads take either a parent
 * and an attach flag or neither, and each ends in inflateInternal with the header layout id. The
 * bind overloads cast what ViewDataBinding.bind returns for an existing view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public abstract class LayoutSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only a subclass that has already located both TextViews can build it. The
   * local field count passes straight through to ViewDataBinding.
   */
  protected LayoutSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsHeaderBinding>inflateInternal(inflater, R.layout.layout_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the result stands alone without parent layout
    // parameters.
    return ViewDataBinding.<LayoutSettingsHeaderBinding>inflateInternal(inflater, R.layout.layout_settings_header, null, false, component);
  }

  public static LayoutSettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsHeaderBinding)bind(component, view, R.layout.layout_settings_header);
  }
}
