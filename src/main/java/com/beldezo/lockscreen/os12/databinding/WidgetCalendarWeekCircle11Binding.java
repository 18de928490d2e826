/*
 * Declares the five views of the widget_calendar_week_circle_11 layout as final fields, set once
 * by a subclass constructor, plus static helpers to create or attach the binding. inflate builds a
 * new view tree from the layout, while bind wraps a view already inflated from it. Both reach
 * ViewDataBinding with this layout's id, and the overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class WidgetCalendarWeekCircle11Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imRemove;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewClick;

  /**
   * Parameters arrive in alphabetical field order, already cast by the subclass.
   */
  protected WidgetCalendarWeekCircle11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem,
      ImageView imRemove,
      TextView tvDay,
      View viewCircle,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.imRemove = imRemove;
    this.tvDay = tvDay;
    this.viewCircle = viewCircle;
    this.viewClick = viewClick;
  }

  @NonNull
  public static WidgetCalendarWeekCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCalendarWeekCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCalendarWeekCircle11Binding>inflateInternal(inflater, R.layout.widget_calendar_week_circle_11, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCalendarWeekCircle11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCalendarWeekCircle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller adds the root view to a parent.
    return ViewDataBinding.<WidgetCalendarWeekCircle11Binding>inflateInternal(inflater, R.layout.widget_calendar_week_circle_11, null, false, component);
  }

  public static WidgetCalendarWeekCircle11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCalendarWeekCircle11Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts to the declared type the binding that ViewDataBinding's shared lookup returns for this
    // layout id.
    return (WidgetCalendarWeekCircle11Binding)bind(component, view, R.layout.widget_calendar_week_circle_11);
  }
}
