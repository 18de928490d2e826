/*
 * Exposes the theme list, a done label and a delete-confirmation view of the more-themes layout as
 * final fields. The bind and inflate factories without a component forward to deprecated overloads
 * using DataBindingUtil's default component. Those overloads pass one layout constant to the
 * library and cast the result to this type, while a subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete;

public abstract class ViewMoreThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvMoreTheme;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ViewConfirmDelete viewConfirmDelete;

  /**
   * Each view is stored once; _localFieldCount goes to the base class, which tracks observable
   * fields.
   */
  public ViewMoreThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvMoreTheme, TextView tvDone, ViewConfirmDelete viewConfirmDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMoreTheme = rcvMoreTheme;
    this.tvDone = tvDone;
    this.viewConfirmDelete = viewConfirmDelete;
  }

  public static ViewMoreThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // This constant must equal the one in both inflateInternal calls, so that bind and inflate
    // agree on the same layout.
    return (ViewMoreThemeBinding)bind(component, view, 2131558850);
  }

  @NonNull
  public static ViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise, root only provides
    // layout parameters.
    return (ViewMoreThemeBinding)inflateInternal(inflater, 2131558850, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return (ViewMoreThemeBinding)inflateInternal(inflater, 2131558850, null, false, component);
  }
}
