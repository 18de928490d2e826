/*
 * Declares the typed view handles of the set-wallpaper bottom sheet, including the app's
 * ViewPreviewWallpaper, and the static factories that build the binding. The constructor stores
 * the views a concrete subclass extracts from the inflated tree. The plain bind and inflate
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass R.layout.bottom_sheet_set_wallpaper to the base class and cast its result to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper;

public abstract class BottomSheetSetWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLock;

  @NonNull
  public final CardView cvWallpaper;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final ViewPreviewWallpaper viewPreviewWallpaper;

  public BottomSheetSetWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLock, CardView cvWallpaper, Guideline glCenter,
      ImageView imLock, TextView tvCustomize, TextView tvSet,
      ViewPreviewWallpaper viewPreviewWallpaper) {
    // The field count goes to ViewDataBinding as given. Each view is then kept as passed, so
    // callers must not pass null for these @NonNull handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLock = cvLock;
    this.cvWallpaper = cvWallpaper;
    this.glCenter = glCenter;
    this.imLock = imLock;
    this.tvCustomize = tvCustomize;
    this.tvSet = tvSet;
    this.viewPreviewWallpaper = viewPreviewWallpaper;
  }

  /**
   * Expects the already inflated root of bottom_sheet_set_wallpaper.
   */
  public static BottomSheetSetWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and a null root lends none.
   */
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout ID maps to a subclass of this type.
   */
  @Deprecated
  public static BottomSheetSetWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSetWallpaperBinding)bind(component, view, R.layout.bottom_sheet_set_wallpaper);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetSetWallpaperBinding)inflateInternal(inflater, R.layout.bottom_sheet_set_wallpaper, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached.
   */
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetSetWallpaperBinding)inflateInternal(inflater, R.layout.bottom_sheet_set_wallpaper, null, false, component);
  }
}
