/*
 * Holds typed references to the four id'd views of the activity_languages layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_languages, and
 * both bind overloads call ViewDataBinding.bind with the same id, so the data binding library
 * chooses the concrete subclass that is returned. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvLanguage;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only stores the views, which the subclass has already cast from its bindings array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imBack,
      androidx.recyclerview.widget.RecyclerView rcvLanguage,
      android.widget.TextView tvDone,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.rcvLanguage = rcvLanguage;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguagesBinding>inflateInternal(inflater, R.layout.activity_languages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and layout
    // attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivityLanguagesBinding>inflateInternal(inflater, R.layout.activity_languages, null, false, component);
  }

  public static ActivityLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguagesBinding)bind(component, view, R.layout.activity_languages);
  }
}
