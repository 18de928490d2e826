/*
 * Gives typed access to the fragment_onboarding layout's TextView and ViewPager. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding, keyed by
 * R.layout.fragment_onboarding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The data binding library creates the concrete subclass
 * that assigns the fields.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNext;

  /**
   * Typed as the androidx.viewpager ViewPager class, so the layout element must be of that class.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOnboarding;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNext,
      androidx.viewpager.widget.ViewPager vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.vpOnboarding = vpOnboarding;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_onboarding.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
