/*
 * Holds typed references to seventeen views of R.layout.view_lock, several of them app-specific
 * custom views from the feature, edit and helper packages, so lock-screen code reaches them
 * without lookups or casts. The concrete subclass maps the inflated tree and passes each view to
 * the constructor, which stores them in public final fields. The static inflate and bind methods
 * route through DataBindingUtil's default component to ViewDataBinding, which returns the binding
 * for this layout.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.noti.ItemViewTime;
import com.beldezo.lockscreen.os12.feature.noti.ViewSwipeShow;
import com.beldezo.lockscreen.os12.feature.status_bar.StatusNotyView;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.RecyclerViewNoty;

public abstract class ViewLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCamera;

  @NonNull
  public final ImageView actionFlash;

  /**
   * Typed as ConstraintLayout, so constraint-specific calls on it need no cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomWidgetGroupView groupWidgetViewNoty;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imBgDepthEffectBottom;

  @NonNull
  public final ImageView imBgDepthEffectTop;

  @NonNull
  public final ImageView imTouchCloseNoty;

  @NonNull
  public final ImageView imWallpaperWidget;

  /**
   * layoutTime, rcvNoty, statusNoty, viewSwipeShow and widgetLayout keep their custom classes, so
   * their own methods can be called directly.
   */
  @NonNull
  public final ItemViewTime layoutTime;

  @NonNull
  public final RecyclerViewNoty rcvNoty;

  @NonNull
  public final StatusNotyView statusNoty;

  @NonNull
  public final View vBackgroundBlack;

  @NonNull
  public final View vBlockTouchWidget;

  @NonNull
  public final View vTouchControlView;

  @NonNull
  public final ViewSwipeShow viewSwipeShow;

  @NonNull
  public final WidgetLayout widgetLayout;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * that order. Seven ImageView and three View parameters share types, so swapping two of them
   * would compile but bind the wrong views.
   */
  public ViewLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionCamera, ImageView actionFlash, ConstraintLayout container,
      CustomWidgetGroupView groupWidgetViewNoty, ImageView imBackground,
      ImageView imBgDepthEffectBottom, ImageView imBgDepthEffectTop, ImageView imTouchCloseNoty,
      ImageView imWallpaperWidget, ItemViewTime layoutTime, RecyclerViewNoty rcvNoty,
      StatusNotyView statusNoty, View vBackgroundBlack, View vBlockTouchWidget,
      View vTouchControlView, ViewSwipeShow viewSwipeShow, WidgetLayout widgetLayout) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCamera = actionCamera;
    this.actionFlash = actionFlash;
    this.container = container;
    this.groupWidgetViewNoty = groupWidgetViewNoty;
    this.imBackground = imBackground;
    this.imBgDepthEffectBottom = imBgDepthEffectBottom;
    this.imBgDepthEffectTop = imBgDepthEffectTop;
    this.imTouchCloseNoty = imTouchCloseNoty;
    this.imWallpaperWidget = imWallpaperWidget;
    this.layoutTime = layoutTime;
    this.rcvNoty = rcvNoty;
    this.statusNoty = statusNoty;
    this.vBackgroundBlack = vBackgroundBlack;
    this.vBlockTouchWidget = vBlockTouchWidget;
    this.vTouchControlView = vTouchControlView;
    this.viewSwipeShow = viewSwipeShow;
    this.widgetLayout = widgetLayout;
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates view_lock; a non-null parent supplies layout params for the root, which is attached
    // only if attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lock, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lock, null, false, component);
  }

  public static ViewLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for R.layout.view_lock to this type.
    return (ViewLockBinding)bind(component, view, R.layout.view_lock);
  }
}
