/*
 * Declares the settings screen's binding, with one final field per row, arrow, switch icon and
 * label, each filled once through the constructor by the subclass that maps the layout. Callers
 * get an instance by inflating the layout through the inflate overloads or by wrapping an already
 * inflated view with bind. Each overload without a component argument passes DataBindingUtil's
 * default component down to the deprecated form that does the work.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Root of the layout, which the implementation fills from binding slot 0 and whose tag it
   * clears.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Arrow icons, paired by name with the language, location, premium and weather unit rows.
   */
  @NonNull
  public final ImageView ivArrowRightLanguage;

  @NonNull
  public final ImageView ivArrowRightLocation;

  @NonNull
  public final ImageView ivArrowRightPremium;

  @NonNull
  public final ImageView ivArrowRightWeatherUnit;

  /**
   * Row containers, declared in alphabetical order to match the constructor parameters, which need
   * not be their order on screen.
   */
  @NonNull
  public final RelativeLayout rlHideLockScreenOnCall;

  @NonNull
  public final RelativeLayout rlIosLockScreen;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPasscode;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRateOurApp;

  @NonNull
  public final RelativeLayout rlSendFeedback;

  @NonNull
  public final RelativeLayout rlShareOurApp;

  @NonNull
  public final RelativeLayout rlSystemLockScreen;

  @NonNull
  public final RelativeLayout rlWeatherUnit;

  /**
   * Typed as the custom scroll view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final FixFocusErrorNestedScrollView scroll;

  /**
   * Switch states are ImageViews rather than compound buttons, so an on or off look can only come
   * from code changing the image.
   */
  @NonNull
  public final ImageView switchHideLockScreenOnCall;

  @NonNull
  public final ImageView switchIosLockScreen;

  @NonNull
  public final ImageView switchNotification;

  @NonNull
  public final ImageView switchSystemLockScreen;

  /**
   * Labels: tvCurrentLanguage and tvCurrentLocation are separate views from tvLanguage and
   * tvLocation, so a row's title and its current value can be updated independently.
   */
  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHideLockScreenOnCall;

  @NonNull
  public final TextView tvIosLockScreen;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPasscode;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateOurApp;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvShareOurApp;

  @NonNull
  public final TextView tvSystemLockScreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeatherUnit;

  /**
   * Parameters come in the same order as the fields, and the subclass passes views from its mapped
   * array in exactly that order, so adding a view means changing both lists together.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivArrowRightLanguage, ImageView ivArrowRightLocation,
      ImageView ivArrowRightPremium, ImageView ivArrowRightWeatherUnit,
      RelativeLayout rlHideLockScreenOnCall, RelativeLayout rlIosLockScreen,
      RelativeLayout rlLanguage, RelativeLayout rlLocation, RelativeLayout rlNotification,
      RelativeLayout rlPasscode, RelativeLayout rlPremium, RelativeLayout rlPrivacyPolicy,
      RelativeLayout rlRateOurApp, RelativeLayout rlSendFeedback, RelativeLayout rlShareOurApp,
      RelativeLayout rlSystemLockScreen, RelativeLayout rlWeatherUnit,
      FixFocusErrorNestedScrollView scroll, ImageView switchHideLockScreenOnCall,
      ImageView switchIosLockScreen, ImageView switchNotification, ImageView switchSystemLockScreen,
      TextView tvCurrentLanguage, TextView tvCurrentLocation, TextView tvGuide,
      TextView tvHideLockScreenOnCall, TextView tvIosLockScreen, TextView tvLanguage,
      TextView tvLocation, TextView tvNotification, TextView tvPasscode, TextView tvPremium,
      TextView tvPrivacyPolicy, TextView tvRateOurApp, TextView tvSendFeedback,
      TextView tvShareOurApp, TextView tvSystemLockScreen, TextView tvTitle, TextView tvUnit,
      TextView tvWeatherUnit) {
    // _localFieldCount tells the base class how many observable fields to track, and the settings
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrowRightLanguage = ivArrowRightLanguage;
    this.ivArrowRightLocation = ivArrowRightLocation;
    this.ivArrowRightPremium = ivArrowRightPremium;
    this.ivArrowRightWeatherUnit = ivArrowRightWeatherUnit;
    this.rlHideLockScreenOnCall = rlHideLockScreenOnCall;
    this.rlIosLockScreen = rlIosLockScreen;
    this.rlLanguage = rlLanguage;
    this.rlLocation = rlLocation;
    this.rlNotification = rlNotification;
    this.rlPasscode = rlPasscode;
    this.rlPremium = rlPremium;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRateOurApp = rlRateOurApp;
    this.rlSendFeedback = rlSendFeedback;
    this.rlShareOurApp = rlShareOurApp;
    this.rlSystemLockScreen = rlSystemLockScreen;
    this.rlWeatherUnit = rlWeatherUnit;
    this.scroll = scroll;
    this.switchHideLockScreenOnCall = switchHideLockScreenOnCall;
    this.switchIosLockScreen = switchIosLockScreen;
    this.switchNotification = switchNotification;
    this.switchSystemLockScreen = switchSystemLockScreen;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvGuide = tvGuide;
    this.tvHideLockScreenOnCall = tvHideLockScreenOnCall;
    this.tvIosLockScreen = tvIosLockScreen;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvNotification = tvNotification;
    this.tvPasscode = tvPasscode;
    this.tvPremium = tvPremium;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateOurApp = tvRateOurApp;
    this.tvSendFeedback = tvSendFeedback;
    this.tvShareOurApp = tvShareOurApp;
    this.tvSystemLockScreen = tvSystemLockScreen;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeatherUnit = tvWeatherUnit;
  }

  /**
   * Uses the default component and then inflates with no parent, so the result is not attached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation; when attachToRoot is true, the new views are added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558549, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558549, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base-class bind with this layout's number and casts the result to this type.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, 2131558549);
  }
}
