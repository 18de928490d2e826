/*
 * Declares the subscription screen's binding, with one final field per view, each set once by the
 * implementing subclass's constructor. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. Each form lacking a component argument passes DataBindingUtil's
 * default component to the deprecated form that does the work.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public abstract class FragmentSubsriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imSubsription;

  @NonNull
  public final FixFocusErrorNestedScrollView scrollView;

  @NonNull
  public final TextView tvAlreadyPro;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPermium;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubsAnnual;

  @NonNull
  public final TextView tvSubsForever;

  @NonNull
  public final TextView tvSubsMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite the name, view is typed TextView, while viewAnnual, viewForever and viewMonthly are
   * plain View with only View methods available.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final View viewAnnual;

  @NonNull
  public final View viewForever;

  @NonNull
  public final View viewMonthly;

  /**
   * Parameter order must match the casts in the implementing subclass, because each argument is
   * assigned to the field of the same name.
   */
  public FragmentSubsriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView imSubsription, FixFocusErrorNestedScrollView scrollView,
      TextView tvAlreadyPro, TextView tvAnnual, TextView tvBuy, TextView tvContent,
      TextView tvForever, TextView tvMonthly, TextView tvPermium, TextView tvPrivacy, TextView tvSub,
      TextView tvSubsAnnual, TextView tvSubsForever, TextView tvSubsMonth, TextView tvTitle,
      TextView view, View viewAnnual, View viewForever, View viewMonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imSubsription = imSubsription;
    this.scrollView = scrollView;
    this.tvAlreadyPro = tvAlreadyPro;
    this.tvAnnual = tvAnnual;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvForever = tvForever;
    this.tvMonthly = tvMonthly;
    this.tvPermium = tvPermium;
    this.tvPrivacy = tvPrivacy;
    this.tvSub = tvSub;
    this.tvSubsAnnual = tvSubsAnnual;
    this.tvSubsForever = tvSubsForever;
    this.tvSubsMonth = tvSubsMonth;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewAnnual = viewAnnual;
    this.viewForever = viewForever;
    this.viewMonthly = viewMonthly;
  }

  /**
   * Inflates with no parent through the default component, so the root is not attached.
   */
  @NonNull
  public static FragmentSubsriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated views to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this class's layout number.
   */
  @Deprecated
  @NonNull
  public static FragmentSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558550, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558550, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentSubsriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base-class bind with the layout number and casts the result to this type.
   */
  @Deprecated
  public static FragmentSubsriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubsriptionBinding)bind(component, view, 2131558550);
  }
}
