/*
 * Offers typed, final access to five views of one layout, a mix of two cards, a guideline, an
 * image and a wallpaper preview. They are created either by inflating that layout or by wrapping a
 * view already built from it. The two parameterless-component overloads delegate to the deprecated
 * ones, which pass one fixed integer to ViewDataBinding. LayoutOptionCustomBindingImpl supplies
 * the views to the constructor in the order of its parameters.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper;

public abstract class LayoutOptionCustomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the two CardViews share a type, so their order in the constructor
   * call matters.
   */
  @NonNull
  public final CardView cvLock;

  @NonNull
  public final CardView cvWallpaper;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final ViewPreviewWallpaper viewPreviewWallpaper;

  /**
   * The parent only records the component, root and local field count; this constructor just
   * stores the five view references.
   */
  public LayoutOptionCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLock, CardView cvWallpaper, Guideline glCenter, ImageView imLock,
      ViewPreviewWallpaper viewPreviewWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLock = cvLock;
    this.cvWallpaper = cvWallpaper;
    this.glCenter = glCenter;
    this.imLock = imLock;
    this.viewPreviewWallpaper = viewPreviewWallpaper;
  }

  @NonNull
  public static LayoutOptionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, then uses the parent-aware path
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOptionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding share this integer; changing it here without changing the no-parent
    // inflate and bind would split the three paths onto different layouts.
    return ViewDataBinding.<LayoutOptionCustomBinding>inflateInternal(inflater, 2131558635, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOptionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without container
    // layout params, so the caller must add it to a view group.
    return ViewDataBinding.<LayoutOptionCustomBinding>inflateInternal(inflater, 2131558635, null, false, component);
  }

  public static LayoutOptionCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which should come from the same layout as the inflate paths, and
    // narrows the result to this type.
    return (LayoutOptionCustomBinding)bind(component, view, 2131558635);
  }
}
