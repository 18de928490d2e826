/*
 * Holds final references to thirteen views of one layout. They are two ImageBackgroundItemViews,
 * two ImageViews, two ConstraintLayouts, two CardViews, three TextViewRegular views and two plain
 * Views. Instances come from static methods: the inflate overloads run inflateInternal on layout
 * id 2131558860, and the bind overloads wrap an existing view through the inherited bind with that
 * same id. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class only stores the references, and
 * a subclass picks which view fills each field.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.controlios14.view.textview.TextViewRegular;
import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;

public abstract class ViewTitleChildNotyBinding extends ViewDataBinding {

  /**
   * bgClear and bgShowLess use ImageBackgroundItemView from the notification feature package, so
   * their behaviour is defined there, not here.
   */
  @NonNull
  public final ImageBackgroundItemView bgClear;

  @NonNull
  public final ImageBackgroundItemView bgShowLess;

  @NonNull
  public final ImageView imgClearAllNoty;

  @NonNull
  public final ImageView imgHideListNoty;

  @NonNull
  public final ConstraintLayout lnDelete;

  @NonNull
  public final ConstraintLayout lnShowLess;

  /**
   * markClear and markShowLess are CardViews, so card properties such as corner radius and
   * elevation can be set through them.
   */
  @NonNull
  public final CardView markClear;

  @NonNull
  public final CardView markShowLess;

  /**
   * tvAppNameExpand, tvDelete and tvShowLess are typed as TextViewRegular, so members of that
   * class are reachable without a cast.
   */
  @NonNull
  public final TextViewRegular tvAppNameExpand;

  @NonNull
  public final TextViewRegular tvDelete;

  @NonNull
  public final TextViewRegular tvShowLess;

  /**
   * viewClickClear and viewClickShowLess are typed only as View, so just View members are
   * available through them.
   */
  @NonNull
  public final View viewClickClear;

  @NonNull
  public final View viewClickShowLess;

  /**
   * Passes component, root and local field count to ViewDataBinding before the field assignments.
   * All thirteen fields are final and cannot be reassigned later.
   */
  public ViewTitleChildNotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView bgClear, ImageBackgroundItemView bgShowLess,
      ImageView imgClearAllNoty, ImageView imgHideListNoty, ConstraintLayout lnDelete,
      ConstraintLayout lnShowLess, CardView markClear, CardView markShowLess,
      TextViewRegular tvAppNameExpand, TextViewRegular tvDelete, TextViewRegular tvShowLess,
      View viewClickClear, View viewClickShowLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClear = bgClear;
    this.bgShowLess = bgShowLess;
    this.imgClearAllNoty = imgClearAllNoty;
    this.imgHideListNoty = imgHideListNoty;
    this.lnDelete = lnDelete;
    this.lnShowLess = lnShowLess;
    this.markClear = markClear;
    this.markShowLess = markShowLess;
    this.tvAppNameExpand = tvAppNameExpand;
    this.tvDelete = tvDelete;
    this.tvShowLess = tvShowLess;
    this.viewClickClear = viewClickClear;
    this.viewClickShowLess = viewClickShowLess;
  }

  @NonNull
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, receives the inflated layout
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with id 2131558860.
    return ViewDataBinding.<ViewTitleChildNotyBinding>inflateInternal(inflater, 2131558860, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewTitleChildNotyBinding>inflateInternal(inflater, 2131558860, null, false, component);
  }

  public static ViewTitleChildNotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleChildNotyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the id being the same one the inflate overloads use; all three must
    // change together.
    return (ViewTitleChildNotyBinding)bind(component, view, 2131558860);
  }
}
