/*
 * Declares view references for an edit screen. It holds three photo views, date and time frames
 * with their text views, a custom widget group, three guidelines, a loading frame with an
 * animation view, cancel and done text views, a gradient view and twelve ViewStubProxy fields for
 * parts that are inflated only on demand. A subclass locates each view and wraps each stub, and
 * the constructor only stores them. The static bind and inflate overloads follow the same chain as
 * the background-edit binding: the ones without a component fetch DataBindingUtil's default
 * component, and all of them end in a ViewDataBinding call with one shared numeric constant.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView backgroundView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout ctEdit;

  /**
   * A ViewStubProxy holds a ViewStub whose views do not exist until the stub is inflated. Before
   * that, getRoot() and getBinding() return null, so callers should check isInflated() before
   * reaching into the stub's content. The same holds for every ViewStubProxy field below.
   */
  @NonNull
  public final ViewStubProxy dialogCustomColor;

  @NonNull
  public final ViewStubProxy dialogDate;

  @NonNull
  public final ViewStubProxy dialogFontColor;

  @NonNull
  public final ViewStubProxy dialogSelectWidget;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final FrameLayout flTime;

  /**
   * Holds the widget group directly, so unlike the stub fields it is available as soon as the
   * binding is built.
   */
  @NonNull
  public final CustomWidgetGroupView groupWidgetView;

  @NonNull
  public final Guideline guilineColor;

  @NonNull
  public final Guideline guilineDate;

  @NonNull
  public final Guideline guilineWidget;

  /**
   * The loading frame and the animation view are separate fields, so showing or hiding one does
   * not affect the other.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PhotoView modelBottomView;

  @NonNull
  public final PhotoView modelTopView;

  @NonNull
  public final ViewStubProxy stubBgAstronomy;

  @NonNull
  public final ViewStubProxy stubBgColor;

  @NonNull
  public final ViewStubProxy stubBgWeather;

  @NonNull
  public final ViewStubProxy stubFilterPager;

  @NonNull
  public final ViewStubProxy stubFunctionBgColor;

  @NonNull
  public final ViewStubProxy stubFunctionBgEmoji;

  @NonNull
  public final ViewStubProxy stubViewFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBgGradientBlack;

  @NonNull
  public final ViewStubProxy vstBgEmoji;

  /**
   * Many parameters share a type: twelve ViewStubProxy, four TextView, four FrameLayout, three
   * PhotoView and three Guideline. If two of them are swapped in a caller, the code still compiles
   * but attaches the wrong view to a field. The subclass's super call must follow this exact
   * order.
   */
  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView backgroundView, FrameLayout bannerContainer, ConstraintLayout ctEdit,
      ViewStubProxy dialogCustomColor, ViewStubProxy dialogDate, ViewStubProxy dialogFontColor,
      ViewStubProxy dialogSelectWidget, FrameLayout flDate, FrameLayout flTime,
      CustomWidgetGroupView groupWidgetView, Guideline guilineColor, Guideline guilineDate,
      Guideline guilineWidget, FrameLayout loading, LottieAnimationView lottie,
      PhotoView modelBottomView, PhotoView modelTopView, ViewStubProxy stubBgAstronomy,
      ViewStubProxy stubBgColor, ViewStubProxy stubBgWeather, ViewStubProxy stubFilterPager,
      ViewStubProxy stubFunctionBgColor, ViewStubProxy stubFunctionBgEmoji,
      ViewStubProxy stubViewFilter, TextView tvCancel, TextView tvDate, TextView tvDone,
      TextView tvTime, View viewBgGradientBlack, ViewStubProxy vstBgEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bannerContainer = bannerContainer;
    this.ctEdit = ctEdit;
    this.dialogCustomColor = dialogCustomColor;
    this.dialogDate = dialogDate;
    this.dialogFontColor = dialogFontColor;
    this.dialogSelectWidget = dialogSelectWidget;
    this.flDate = flDate;
    this.flTime = flTime;
    this.groupWidgetView = groupWidgetView;
    this.guilineColor = guilineColor;
    this.guilineDate = guilineDate;
    this.guilineWidget = guilineWidget;
    this.loading = loading;
    this.lottie = lottie;
    this.modelBottomView = modelBottomView;
    this.modelTopView = modelTopView;
    this.stubBgAstronomy = stubBgAstronomy;
    this.stubBgColor = stubBgColor;
    this.stubBgWeather = stubBgWeather;
    this.stubFilterPager = stubFilterPager;
    this.stubFunctionBgColor = stubFunctionBgColor;
    this.stubFunctionBgEmoji = stubFunctionBgEmoji;
    this.stubViewFilter = stubViewFilter;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDone = tvDone;
    this.tvTime = tvTime;
    this.viewBgGradientBlack = viewBgGradientBlack;
    this.vstBgEmoji = vstBgEmoji;
  }

  /**
   * Forwards to the two-argument bind with the default component.
   */
  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The component-taking overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // This constant must match the one in both inflateInternal calls. The returned binding is cast
    // unchecked to this type.
    return (FragmentEditBinding)bind(component, view, 2131558537);
  }

  @Deprecated
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot. When root is given, it supplies the
    // layout params for the inflated root.
    return (FragmentEditBinding)ViewDataBinding.inflateInternal(inflater, 2131558537, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The overload it calls inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is returned detached. The caller must place
    // binding.getRoot() into a container itself.
    return (FragmentEditBinding)ViewDataBinding.inflateInternal(inflater, 2131558537, null, false, component);
  }
}
