/*
 * Gives typed access to the views of one layout, made up of guidelines, a group, spaces, a frame
 * and many image views, and provides the static entry points that create that access. The bind
 * methods wrap a view tree that already exists, and the inflate methods build a new one. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which take the
 * component explicitly. Those overloads hand ViewDataBinding a fixed layout resource number, and
 * the library turns it into a concrete binding whose constructor fills the final fields. Because
 * the fields are assigned once, a reference read from them stays valid for as long as the binding
 * lives.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the view lookup happens in a subclass, which collects the views and passes them
 * to the constructor below; callers only see these public final fields.
 */
public abstract class LayoutPreviewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glMarginEnd;

  @NonNull
  public final Guideline glMarginEndBgLine4;

  @NonNull
  public final Guideline glMarginStart;

  @NonNull
  public final Guideline glMarginStartBgLine4;

  @NonNull
  public final Guideline glMarginTop;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final ImageView icon14;

  @NonNull
  public final ImageView icon21;

  @NonNull
  public final ImageView icon22;

  @NonNull
  public final ImageView icon23;

  @NonNull
  public final ImageView icon24;

  @NonNull
  public final ImageView icon31;

  @NonNull
  public final ImageView icon32;

  @NonNull
  public final ImageView icon33;

  @NonNull
  public final ImageView icon34;

  @NonNull
  public final ImageView icon41;

  @NonNull
  public final ImageView icon42;

  @NonNull
  public final ImageView icon43;

  @NonNull
  public final ImageView icon44;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imBgBottom;

  @NonNull
  public final ImageView imDepthEffect;

  @NonNull
  public final Space spaceBottomLine4;

  @NonNull
  public final Space spaceBottomViewTop;

  @NonNull
  public final Space spaceMarginBottomBgLine4;

  @NonNull
  public final Space spaceMarginTopBgLine4;

  @NonNull
  public final Space spaceTopLine2;

  @NonNull
  public final Space spaceTopLine3;

  @NonNull
  public final ImageView vSpaceTop;

  @NonNull
  public final FrameLayout viewBackgroundWallpaper;

  /**
   * Stores each view it is given and nothing else. Many parameters share a type (five Guidelines,
   * four Spaces and many ImageViews), so a caller that passes them in the wrong order still
   * compiles but binds the wrong view. The parameter order here is the contract the subclass must
   * follow.
   */
  public LayoutPreviewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glMarginEnd, Guideline glMarginEndBgLine4, Guideline glMarginStart,
      Guideline glMarginStartBgLine4, Guideline glMarginTop, Group groupBottom, ImageView icon11,
      ImageView icon12, ImageView icon13, ImageView icon14, ImageView icon21, ImageView icon22,
      ImageView icon23, ImageView icon24, ImageView icon31, ImageView icon32, ImageView icon33,
      ImageView icon34, ImageView icon41, ImageView icon42, ImageView icon43, ImageView icon44,
      ImageView imBackground, ImageView imBgBottom, ImageView imDepthEffect, Space spaceBottomLine4,
      Space spaceBottomViewTop, Space spaceMarginBottomBgLine4, Space spaceMarginTopBgLine4,
      Space spaceTopLine2, Space spaceTopLine3, ImageView vSpaceTop,
      FrameLayout viewBackgroundWallpaper) {
    // _localFieldCount is handed to the base class, which sizes its tracking of observed fields
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.glMarginEnd = glMarginEnd;
    this.glMarginEndBgLine4 = glMarginEndBgLine4;
    this.glMarginStart = glMarginStart;
    this.glMarginStartBgLine4 = glMarginStartBgLine4;
    this.glMarginTop = glMarginTop;
    this.groupBottom = groupBottom;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.icon23 = icon23;
    this.icon24 = icon24;
    this.icon31 = icon31;
    this.icon32 = icon32;
    this.icon33 = icon33;
    this.icon34 = icon34;
    this.icon41 = icon41;
    this.icon42 = icon42;
    this.icon43 = icon43;
    this.icon44 = icon44;
    this.imBackground = imBackground;
    this.imBgBottom = imBgBottom;
    this.imDepthEffect = imDepthEffect;
    this.spaceBottomLine4 = spaceBottomLine4;
    this.spaceBottomViewTop = spaceBottomViewTop;
    this.spaceMarginBottomBgLine4 = spaceMarginBottomBgLine4;
    this.spaceMarginTopBgLine4 = spaceMarginTopBgLine4;
    this.spaceTopLine2 = spaceTopLine2;
    this.spaceTopLine3 = spaceTopLine3;
    this.vSpaceTop = vSpaceTop;
    this.viewBackgroundWallpaper = viewBackgroundWallpaper;
  }

  /**
   * Use this when the layout has already been inflated elsewhere. The view must be the root of the
   * layout this class describes, because the lookup is keyed on the fixed layout number in the
   * two-argument overload.
   */
  public static LayoutPreviewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller still
   * has to add the returned root view. With true, LayoutInflater adds the view to root.
   */
  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The cast relies on the base class returning an instance of this
   * type for this layout number.
   */
  @Deprecated
  public static LayoutPreviewWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPreviewWallpaperBinding)bind(component, view, 2131558642);
  }

  /**
   * Passes the same layout number as bind, so an inflated tree and a bound tree resolve to the
   * same binding type.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPreviewWallpaperBinding)ViewDataBinding.<LayoutPreviewWallpaperBinding>inflateInternal(inflater, 2131558642, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. As with LayoutInflater and a null root, the layout_ attributes on
   * the layout's root cannot be resolved against a parent.
   */
  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false, so the tree it
   * returns is detached until the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPreviewWallpaperBinding)ViewDataBinding.<LayoutPreviewWallpaperBinding>inflateInternal(inflater, 2131558642, null, false, component);
  }
}
