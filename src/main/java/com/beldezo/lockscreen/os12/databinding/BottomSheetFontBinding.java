/*
 * Declares the typed view handles of the font bottom sheet layout, plus the static factories that
 * create the binding. The handles mix platform widgets with a GradientSeekBar from the colorwheel
 * library and the app's ViewSelectFont. The constructor only stores the views a concrete subclass
 * extracts. The plain bind and inflate overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads, which pass R.layout.bottom_sheet_font to the base class and
 * cast the result to this type.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont;

public abstract class BottomSheetFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GradientSeekBar customSeekBar;

  @NonNull
  public final ImageView imClosed;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are reachable through this handle without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewSelectFont viewSelectFont;

  public BottomSheetFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, GradientSeekBar customSeekBar, ImageView imClosed,
      LinearLayout llFont, RecyclerView rvColor, Space spaceBottom, Space spaceTop, TextView tvTitle,
      View viewLine, ViewSelectFont viewSelectFont) {
    // The local field count goes to ViewDataBinding unchanged; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customSeekBar = customSeekBar;
    this.imClosed = imClosed;
    this.llFont = llFont;
    this.rvColor = rvColor;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSelectFont = viewSelectFont;
  }

  /**
   * The view must be the root of bottom_sheet_font for the base bind to return this type.
   */
  public static BottomSheetFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFontBinding)bind(component, view, R.layout.bottom_sheet_font);
  }

  @Deprecated
  @NonNull
  public static BottomSheetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetFontBinding)inflateInternal(inflater, R.layout.bottom_sheet_font, root, attachToRoot, component);
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static BottomSheetFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetFontBinding)inflateInternal(inflater, R.layout.bottom_sheet_font, null, false, component);
  }
}
