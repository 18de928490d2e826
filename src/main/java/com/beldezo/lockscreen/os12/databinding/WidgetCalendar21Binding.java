/*
 * Abstract data-binding holder for widget_calendar_21, exposing a CardView, an ImageView, two
 * TextViews and a plain View as final fields. Its inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an already inflated view. The
 * concrete instance and its views come from data binding through the protected constructor.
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

public abstract class WidgetCalendar21Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imRemove;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * A plain View, so setting listeners works without a cast, but nothing more specific does.
   */
  @NonNull
  public final View viewClick;

  /**
   * A subclass passes the views it found in this order; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected WidgetCalendar21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem,
      ImageView imRemove,
      TextView tvDay,
      TextView tvWeekDay,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.imRemove = imRemove;
    this.tvDay = tvDay;
    this.tvWeekDay = tvWeekDay;
    this.viewClick = viewClick;
  }

  @NonNull
  public static WidgetCalendar21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCalendar21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attaching, the view is added to root, but the binding still wraps the
    // widget_calendar_21 root.
    return ViewDataBinding.<WidgetCalendar21Binding>inflateInternal(inflater, R.layout.widget_calendar_21, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCalendar21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCalendar21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML LayoutParams are not applied.
    return ViewDataBinding.<WidgetCalendar21Binding>inflateInternal(inflater, R.layout.widget_calendar_21, null, false, component);
  }

  public static WidgetCalendar21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCalendar21Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from widget_calendar_21.
    return (WidgetCalendar21Binding)bind(component, view, R.layout.widget_calendar_21);
  }
}
