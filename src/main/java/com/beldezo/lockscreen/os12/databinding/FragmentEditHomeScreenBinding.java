/*
 * Holds typed references to the views of the fragment_edit_home_screen layout, plus static
 * factories that inflate that layout or attach to a view tree already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same fixed layout id, and both bind
 * overloads end in ViewDataBinding.bind with that id, so callers never pass a layout themselves.
 * All view fields are final and set once in the constructor, so a holder stays tied to one view
 * tree for its whole life. Four fields are ViewStubProxy wrappers, whose inner views exist only
 * after the stub is inflated.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.ViewEditWallpaper;

/**
 * Abstract so that the data binding library can supply the concrete instance
 * (FragmentEditHomeScreenBindingImpl); callers obtain one only through inflate or bind.
 */
public abstract class FragmentEditHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CardView cvBlur;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final CardView cvGradient;

  @NonNull
  public final CardView cvPair;

  @NonNull
  public final CardView cvPhotos;

  /**
   * ViewStubProxy wrappers: getBinding and the inflated view stay null until the stub is inflated,
   * so code touching the dialog contents must inflate or check first.
   */
  @NonNull
  public final ViewStubProxy dialogColor;

  @NonNull
  public final ViewStubProxy dialogCustomColor;

  @NonNull
  public final ViewStubProxy dialogCustomGradient;

  @NonNull
  public final ViewStubProxy dialogGradient;

  @NonNull
  public final ImageView imBlur;

  @NonNull
  public final ImageView imBorder;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imGradient;

  @NonNull
  public final ImageView imPair;

  @NonNull
  public final ImageView imPairModel;

  @NonNull
  public final ImageView imPhotos;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final View vAddColor;

  @NonNull
  public final View vAddGradient;

  @NonNull
  public final View vAddPhotos;

  @NonNull
  public final View vBorderThemeDark;

  /**
   * Custom view type from the app's own ui.views package; the cast in the concrete constructor
   * fails if the layout declares a different class for this slot.
   */
  @NonNull
  public final ViewEditWallpaper vEditWallpaper;

  @NonNull
  public final View vLineLeftFunctionBlur;

  @NonNull
  public final View vSelectedColor;

  @NonNull
  public final View vSelectedGradient;

  @NonNull
  public final View vSelectedPair;

  @NonNull
  public final View vSelectedPhotos;

  /**
   * Parameters are assigned in exactly the order received, so the concrete subclass must pass
   * views in this same order; swapping two views of the same type would compile but wire the wrong
   * widget. _localFieldCount is passed through to the parent unchanged.
   */
  public FragmentEditHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, CardView cvBlur, CardView cvColor, CardView cvGradient,
      CardView cvPair, CardView cvPhotos, ViewStubProxy dialogColor,
      ViewStubProxy dialogCustomColor, ViewStubProxy dialogCustomGradient,
      ViewStubProxy dialogGradient, ImageView imBlur, ImageView imBorder, ImageView imColor,
      ImageView imGradient, ImageView imPair, ImageView imPairModel, ImageView imPhotos,
      FrameLayout loading, LottieAnimationView lottie, Space spaceBottom, TextView tvBlur,
      TextView tvCancel, TextView tvColor, TextView tvDone, TextView tvGradient, TextView tvPair,
      TextView tvPhotos, View vAddColor, View vAddGradient, View vAddPhotos,
      View vBorderThemeDark, ViewEditWallpaper vEditWallpaper, View vLineLeftFunctionBlur,
      View vSelectedColor, View vSelectedGradient, View vSelectedPair, View vSelectedPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.cvBlur = cvBlur;
    this.cvColor = cvColor;
    this.cvGradient = cvGradient;
    this.cvPair = cvPair;
    this.cvPhotos = cvPhotos;
    this.dialogColor = dialogColor;
    this.dialogCustomColor = dialogCustomColor;
    this.dialogCustomGradient = dialogCustomGradient;
    this.dialogGradient = dialogGradient;
    this.imBlur = imBlur;
    this.imBorder = imBorder;
    this.imColor = imColor;
    this.imGradient = imGradient;
    this.imPair = imPair;
    this.imPairModel = imPairModel;
    this.imPhotos = imPhotos;
    this.loading = loading;
    this.lottie = lottie;
    this.spaceBottom = spaceBottom;
    this.tvBlur = tvBlur;
    this.tvCancel = tvCancel;
    this.tvColor = tvColor;
    this.tvDone = tvDone;
    this.tvGradient = tvGradient;
    this.tvPair = tvPair;
    this.tvPhotos = tvPhotos;
    this.vAddColor = vAddColor;
    this.vAddGradient = vAddGradient;
    this.vAddPhotos = vAddPhotos;
    this.vBorderThemeDark = vBorderThemeDark;
    this.vEditWallpaper = vEditWallpaper;
    this.vLineLeftFunctionBlur = vLineLeftFunctionBlur;
    this.vSelectedColor = vSelectedColor;
    this.vSelectedGradient = vSelectedGradient;
    this.vSelectedPair = vSelectedPair;
    this.vSelectedPhotos = vSelectedPhotos;
  }

  /**
   * Inflates without a parent by using the default binding component and delegating to the
   * two-argument overload, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentEditHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent so layout params come from root; attachToRoot chooses whether the
   * new tree is added to it immediately.
   */
  @NonNull
  public static FragmentEditHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the other overloads reach it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentEditHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_edit_home_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentEditHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_edit_home_screen, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_edit_home_screen, using the default
   * component.
   */
  public static FragmentEditHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the cast relies on the view having been
    // inflated from this layout id.
    return (FragmentEditHomeScreenBinding)bind(component, view, R.layout.fragment_edit_home_screen);
  }
}
