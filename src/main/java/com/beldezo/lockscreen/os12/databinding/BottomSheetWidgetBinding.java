/*
 * Exposes the views of one inflated layout as public final fields and offers static factories that
 * produce an instance. Each inflate overload fills in any missing argument and ends in
 * inflateInternal with the same layout id, while bind wraps a view that already exists. Overloads
 * without a component argument take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that accept one. The constructor only stores the views it receives, so a
 * subclass must look them up first and pass them in the declared parameter order.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomCalendarWeek11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendar21;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetCalendarWeekCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClock11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetClockCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperatureCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather21;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherCircle11;
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeatherTemperature21;

public abstract class BottomSheetWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imClosed;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final CustomCalendarWeek11 viewCalendarWeek11;

  @NonNull
  public final CustomWidgetCalendarWeekCircle11 viewWidgeCalendarWeekCircle11;

  @NonNull
  public final CustomWidgetCalendar11 viewWidgetCalendar11;

  @NonNull
  public final CustomWidgetCalendar21 viewWidgetCalendar21;

  @NonNull
  public final CustomWidgetClock11 viewWidgetClock11;

  @NonNull
  public final CustomWidgetClockCircle11 viewWidgetClockCircle11;

  @NonNull
  public final CustomWidgetTemperature11 viewWidgetTemperature11;

  @NonNull
  public final CustomWidgetTemperatureCircle11 viewWidgetTemperatureCircle11;

  @NonNull
  public final CustomWidgetWeather11 viewWidgetWeather11;

  @NonNull
  public final CustomWidgetWeather21 viewWidgetWeather21;

  @NonNull
  public final CustomWidgetWeatherCircle11 viewWidgetWeatherCircle11;

  @NonNull
  public final CustomWidgetWeatherTemperature21 viewWidgetWeatherTemperature21;

  @NonNull
  public final CustomWidgetCalendarCircle11 viwWidgetCalendarCircle11;

  /**
   * Many parameters share a type: four LinearLayout arguments sit in a row, and so do two calendar
   * views. A subclass that swaps two of them still compiles but puts the wrong view in a field, so
   * argument order must follow this list exactly.
   */
  public BottomSheetWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imClosed, ScrollView nestedScrollView, Space spaceBottom,
      TextView tvWidget, LinearLayout view1, LinearLayout view2, LinearLayout view3,
      LinearLayout view4, CustomCalendarWeek11 viewCalendarWeek11,
      CustomWidgetCalendarWeekCircle11 viewWidgeCalendarWeekCircle11,
      CustomWidgetCalendar11 viewWidgetCalendar11, CustomWidgetCalendar21 viewWidgetCalendar21,
      CustomWidgetClock11 viewWidgetClock11, CustomWidgetClockCircle11 viewWidgetClockCircle11,
      CustomWidgetTemperature11 viewWidgetTemperature11,
      CustomWidgetTemperatureCircle11 viewWidgetTemperatureCircle11,
      CustomWidgetWeather11 viewWidgetWeather11, CustomWidgetWeather21 viewWidgetWeather21,
      CustomWidgetWeatherCircle11 viewWidgetWeatherCircle11,
      CustomWidgetWeatherTemperature21 viewWidgetWeatherTemperature21,
      CustomWidgetCalendarCircle11 viwWidgetCalendarCircle11) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    // The subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imClosed = imClosed;
    this.nestedScrollView = nestedScrollView;
    this.spaceBottom = spaceBottom;
    this.tvWidget = tvWidget;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewCalendarWeek11 = viewCalendarWeek11;
    this.viewWidgeCalendarWeekCircle11 = viewWidgeCalendarWeekCircle11;
    this.viewWidgetCalendar11 = viewWidgetCalendar11;
    this.viewWidgetCalendar21 = viewWidgetCalendar21;
    this.viewWidgetClock11 = viewWidgetClock11;
    this.viewWidgetClockCircle11 = viewWidgetClockCircle11;
    this.viewWidgetTemperature11 = viewWidgetTemperature11;
    this.viewWidgetTemperatureCircle11 = viewWidgetTemperatureCircle11;
    this.viewWidgetWeather11 = viewWidgetWeather11;
    this.viewWidgetWeather21 = viewWidgetWeather21;
    this.viewWidgetWeatherCircle11 = viewWidgetWeatherCircle11;
    this.viewWidgetWeatherTemperature21 = viewWidgetWeatherTemperature21;
    this.viwWidgetCalendarCircle11 = viwWidgetCalendarCircle11;
  }

  @NonNull
  public static BottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component. That form inflates without a
    // parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. The layout id also appears in bind,
    // so changing the layout means editing all three calls together.
    return ViewDataBinding.<BottomSheetWidgetBinding>inflateInternal(inflater, 2131558482, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent. As with LayoutInflater, layout parameters
    // that depend on a parent are not resolved, and the caller must add the root view itself.
    return ViewDataBinding.<BottomSheetWidgetBinding>inflateInternal(inflater, 2131558482, null, false, component);
  }

  public static BottomSheetWidgetBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast relies on the view having been inflated
    // from the same layout id the inflate methods use.
    return (BottomSheetWidgetBinding)bind(component, view, 2131558482);
  }
}
