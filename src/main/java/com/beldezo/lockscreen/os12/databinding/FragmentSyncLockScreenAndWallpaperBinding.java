/*
 * Abstract base binding for one layout, exposing its nine views as public final fields that a
 * generated subclass fills in through the constructor. The static inflate overloads and bind all
 * resolve to the library's inflateInternal or bind with the same layout resource id. They
 * therefore return an instance of whichever subclass the data binding mapper registers for that
 * layout. Overloads without a component argument delegate to the component-taking ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper;

public abstract class FragmentSyncLockScreenAndWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlPreview;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final ShapeableImageView ivPreview1;

  @NonNull
  public final CardView ivPreview2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSyncNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPreviewWallpaper viewPreviewWallpaper;

  /**
   * Takes the views in the order the subclass pulls them from its mapped array. Swapping two
   * arguments of the same type, such as any of the four TextViews, would still compile but bind
   * the wrong fields.
   */
  public FragmentSyncLockScreenAndWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlPreview, Guideline glCenterVertical,
      ShapeableImageView ivPreview1, CardView ivPreview2, TextView tvContent,
      TextView tvMaybeLater, TextView tvSyncNow, TextView tvTitle,
      ViewPreviewWallpaper viewPreviewWallpaper) {
    // Java requires the super call before the field assignments, and the superclass receives the
    // observable-field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPreview = ctlPreview;
    this.glCenterVertical = glCenterVertical;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.tvContent = tvContent;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSyncNow = tvSyncNow;
    this.tvTitle = tvTitle;
    this.viewPreviewWallpaper = viewPreviewWallpaper;
  }

  @NonNull
  public static FragmentSyncLockScreenAndWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncLockScreenAndWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentSyncLockScreenAndWallpaperBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncLockScreenAndWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncLockScreenAndWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout parameters
    // from a parent and stays detached.
    return ViewDataBinding.<FragmentSyncLockScreenAndWallpaperBinding>inflateInternal(inflater, 2131558551, null, false, component);
  }

  public static FragmentSyncLockScreenAndWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncLockScreenAndWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's tree coming from this same layout id, since the returned
    // binding is created for that layout.
    return (FragmentSyncLockScreenAndWallpaperBinding)bind(component, view, 2131558551);
  }
}
