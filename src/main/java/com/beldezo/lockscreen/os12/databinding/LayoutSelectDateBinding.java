/*
 * Holds typed references to the views of the layout_select_date layout: a close icon, a title, a
 * scroll container, a bottom spacer and six text views named after different day, month, year and
 * weekday orderings. A concrete subclass resolves these views once and passes them to the
 * constructor, where each lands in a final field. Static inflate overloads build the layout,
 * either detached or under a given parent, and bind overloads wrap an existing hierarchy. Every
 * non-deprecated overload fills in DataBindingUtil's default component and delegates to a
 * deprecated overload that calls ViewDataBinding.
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

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public abstract class LayoutSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClosed;

  @NonNull
  public final FixFocusErrorNestedScrollView nestedScrollView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDayMonthFullYear;

  @NonNull
  public final TextView tvDayMonthYear;

  @NonNull
  public final TextView tvMonthDayYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekDayMonthYear;

  @NonNull
  public final TextView tvWeekMonthDay;

  @NonNull
  public final TextView tvWeekMonthDayYear;

  /**
   * Parameter order must match the field order that subclasses pass, or views would be stored in
   * the wrong fields; each reference is final and stays fixed for the binding's lifetime.
   */
  public LayoutSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClosed, FixFocusErrorNestedScrollView nestedScrollView, Space spaceBottom,
      TextView tvDayMonthFullYear, TextView tvDayMonthYear, TextView tvMonthDayYear, TextView tvTitle,
      TextView tvWeekDayMonthYear, TextView tvWeekMonthDay, TextView tvWeekMonthDayYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClosed = imClosed;
    this.nestedScrollView = nestedScrollView;
    this.spaceBottom = spaceBottom;
    this.tvDayMonthFullYear = tvDayMonthFullYear;
    this.tvDayMonthYear = tvDayMonthYear;
    this.tvMonthDayYear = tvMonthDayYear;
    this.tvTitle = tvTitle;
    this.tvWeekDayMonthYear = tvWeekDayMonthYear;
    this.tvWeekMonthDay = tvWeekMonthDay;
    this.tvWeekMonthDayYear = tvWeekMonthDayYear;
  }

  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflate(inflater, component), which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree becomes a child of root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<LayoutSelectDateBinding>inflateInternal(inflater, R.layout.layout_select_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and false, so the returned binding's root must be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutSelectDateBinding>inflateInternal(inflater, R.layout.layout_select_date, null, false, component);
  }

  public static LayoutSelectDateBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a layout_select_date hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.layout_select_date and the result is cast to this type.
    return (LayoutSelectDateBinding)bind(component, view, R.layout.layout_select_date);
  }
}
