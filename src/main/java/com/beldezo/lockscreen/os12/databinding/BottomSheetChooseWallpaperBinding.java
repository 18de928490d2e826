/*
 * Declares the typed view handles of the choose-wallpaper bottom sheet layout and the static entry
 * points that create them. Each handle is final and is set once by the constructor from arguments
 * supplied by the concrete subclass, which pulls them out of the inflated view tree. Every
 * non-deprecated bind and inflate overload forwards to a deprecated overload with
 * DataBindingUtil's default component. Those overloads hand R.layout.bottom_sheet_choose_wallpaper
 * to the base class's bind or inflateInternal and cast the result to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;

public abstract class BottomSheetChooseWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl20;

  @NonNull
  public final Guideline gl80;

  @NonNull
  public final ScrollView groupNoInternet;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelInvisible;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvToday;

  public BottomSheetChooseWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl20, Guideline gl80, ScrollView groupNoInternet,
      ImageView imgNoInternet, FrameLayout layoutProgress, RecyclerView rvDiscover,
      TextView tvCancel, TextView tvCancelInvisible, TextView tvNoInternet, TextView tvRetry,
      TextView tvToday) {
    // The local field count goes to ViewDataBinding as given; the Impl subclass passes 0, as the
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gl20 = gl20;
    this.gl80 = gl80;
    this.groupNoInternet = groupNoInternet;
    this.imgNoInternet = imgNoInternet;
    this.layoutProgress = layoutProgress;
    this.rvDiscover = rvDiscover;
    this.tvCancel = tvCancel;
    this.tvCancelInvisible = tvCancelInvisible;
    this.tvNoInternet = tvNoInternet;
    this.tvRetry = tvRetry;
    this.tvToday = tvToday;
  }

  /**
   * Expects the root view of bottom_sheet_choose_wallpaper; the default component fills the
   * component argument of the deprecated overload.
   */
  public static BottomSheetChooseWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static BottomSheetChooseWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetChooseWallpaperBinding)bind(component, view, R.layout.bottom_sheet_choose_wallpaper);
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetChooseWallpaperBinding)inflateInternal(inflater, R.layout.bottom_sheet_choose_wallpaper, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
   * detached.
   */
  @NonNull
  public static BottomSheetChooseWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object and is passed through to inflateInternal without a check.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChooseWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetChooseWallpaperBinding)inflateInternal(inflater, R.layout.bottom_sheet_choose_wallpaper, null, false, component);
  }
}
