/*
 * Holds the six views of the widget_clock_circle_11 layout as public final fields, filled once by
 * a subclass constructor, and supplies static inflate and bind helpers for that layout. The
 * overloads that take a component carry @Deprecated. The others fetch DataBindingUtil's default
 * component and delegate to them, so every path ends in ViewDataBinding with this layout id.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public abstract class WidgetClockCircle11Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imRemove;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Typed as plain View, so any view class at this id fits.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected WidgetClockCircle11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem,
      ImageView imRemove,
      TextView tvTime,
      TextView tvWeekDay,
      View viewCircle,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.imRemove = imRemove;
    this.tvTime = tvTime;
    this.tvWeekDay = tvWeekDay;
    this.viewCircle = viewCircle;
    this.viewClick = viewClick;
  }

  @NonNull
  public static WidgetClockCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetClockCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetClockCircle11Binding>inflateInternal(inflater, R.layout.widget_clock_circle_11, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetClockCircle11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetClockCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree has no parent.
    return ViewDataBinding.<WidgetClockCircle11Binding>inflateInternal(inflater, R.layout.widget_clock_circle_11, null, false, component);
  }

  public static WidgetClockCircle11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetClockCircle11Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view in place rather than inflating a new one.
    return (WidgetClockCircle11Binding)bind(component, view, R.layout.widget_clock_circle_11);
  }
}
