/*
 * Typed handle to the views of the layout_color_filter layout: a close ImageView, a RecyclerView,
 * a title TextView and two Space views, each held as a final field. Every static bind or inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.layout_color_filter. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutColorFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views arrive already located by a subclass and are stored unchanged; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public LayoutColorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RecyclerView rvColor, Space spaceBottom, Space spaceTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rvColor = rvColor;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
  }

  public static LayoutColorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id, so the view has to come from layout_color_filter;
    // marked deprecated in favour of bind(View).
    return (LayoutColorFilterBinding)bind(component, view, R.layout.layout_color_filter);
  }

  @NonNull
  @Deprecated
  public static LayoutColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutColorFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_color_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return (LayoutColorFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_color_filter, null, false, component);
  }
}
