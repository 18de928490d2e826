/*
 * Holds final references to the views of one layout (a tab bar, image and color cards, labels,
 * spacers and a barrier) so calling code reaches them without looking each up by id. Instances
 * come from the static bind and inflate methods, which all end in the ViewDataBinding helpers with
 * one shared layout id. A concrete subclass then passes every view into the constructor once. One
 * field is the binding of an included layout, and two are stub proxies whose views exist only
 * after their stubs are inflated.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutViewFilterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final CardView cvBolderColor;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPinchToCrop;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBgTabLayout;

  @NonNull
  public final View vLineChangeFilter;

  /**
   * Binding of the included layout rather than a plain view, so its own views and pending work are
   * reached through it.
   */
  @NonNull
  public final LayoutMoreDeepEffectBinding vMoreDeepEffect;

  /**
   * Proxy for a ViewStub. Its view and binding are available only after the stub is inflated, so
   * callers must check them before use; the same holds for the proxy below.
   */
  @NonNull
  public final ViewStubProxy viewColorDuotone;

  @NonNull
  public final ViewStubProxy viewColorWash;

  /**
   * Every argument is stored unchanged. The int tells the base class how many observed local
   * fields to track, and the subclass chooses that count.
   */
  public LayoutViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRight, CardView cvBolderColor, CardView cvColor, CardView cvMenu,
      ImageView imColor, ImageView imImage, ImageView imMenu, Space spaceBottom, Space spaceRight,
      TabLayout tabLayout, TextView tvPinchToCrop, TextView tvType, View vBgTabLayout,
      View vLineChangeFilter, LayoutMoreDeepEffectBinding vMoreDeepEffect,
      ViewStubProxy viewColorDuotone, ViewStubProxy viewColorWash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRight = barrierRight;
    this.cvBolderColor = cvBolderColor;
    this.cvColor = cvColor;
    this.cvMenu = cvMenu;
    this.imColor = imColor;
    this.imImage = imImage;
    this.imMenu = imMenu;
    this.spaceBottom = spaceBottom;
    this.spaceRight = spaceRight;
    this.tabLayout = tabLayout;
    this.tvPinchToCrop = tvPinchToCrop;
    this.tvType = tvType;
    this.vBgTabLayout = vBgTabLayout;
    this.vLineChangeFilter = vLineChangeFilter;
    this.vMoreDeepEffect = vMoreDeepEffect;
    this.viewColorDuotone = viewColorDuotone;
    this.viewColorWash = viewColorWash;
  }

  /**
   * Binds an already inflated view with the app-wide default component by delegating to the
   * component overload below.
   */
  public static LayoutViewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. With attachToRoot true the view is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static LayoutViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing this binding type from the layout id. That id is
    // shared by every bind and inflate overload here, so all four must change together.
    return (LayoutViewFilterBinding)bind(component, view, 2131558668);
  }

  @Deprecated
  @NonNull
  public static LayoutViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewFilterBinding>inflateInternal(inflater, 2131558668, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout params apply and the view stays detached.
   */
  @NonNull
  public static LayoutViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutViewFilterBinding>inflateInternal(inflater, 2131558668, null, false, component);
  }
}
