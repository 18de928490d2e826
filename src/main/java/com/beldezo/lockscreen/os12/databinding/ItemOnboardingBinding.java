/*
 * Exposes seven views of one layout as typed fields: two Guidelines, an image, two text views and
 * two plain views. It also provides static methods that inflate the layout or bind to a view
 * already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads end in ViewDataBinding.bind, all sharing one layout id. Overloads without a
 * component take DataBindingUtil's default one.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewContent;

  /**
   * Guidelines are kept as fields like any other view. A subclass must keep guideline before
   * guideline2 and viewBlack before viewContent, because swapping arguments of the same type
   * compiles without error.
   */
  public ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline2, ImageView imPreview, TextView tvContent,
      TextView tvTitle, View viewBlack, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imPreview = imPreview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBlack = viewBlack;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, 2131558588, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached and without parent layout params.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, 2131558588, null, false, component);
  }

  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind. The cast throws ClassCastException if the
    // binding returned is not of this class.
    return (ItemOnboardingBinding)bind(component, view, 2131558588);
  }
}
