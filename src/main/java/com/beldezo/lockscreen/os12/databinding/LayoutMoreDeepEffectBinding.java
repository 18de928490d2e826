/*
 * Exposes the views of layout_more_deep_effect as typed final fields, including a content card, an
 * inner container, two icons with a label and two plain views used as touch areas. Static
 * factories inflate this layout or bind an existing view inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to deprecated forms, which call
 * ViewDataBinding with R.layout.layout_more_deep_effect. The constructor sets every field once.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutMoreDeepEffectBinding extends ViewDataBinding {
  /**
   * container is an inner ConstraintLayout and not the layout root; the root is held by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView icUseDepthEffect;

  @NonNull
  public final ImageView imgBackgroundColor;

  @NonNull
  public final TextView tvBackgroundColor;

  @NonNull
  public final View vClickDepthEffect;

  @NonNull
  public final View vTouch;

  /**
   * The subclass passes views in this parameter order, and each is kept in the field of the same
   * name for the life of the binding.
   */
  public LayoutMoreDeepEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cvContent, ImageView icUseDepthEffect,
      ImageView imgBackgroundColor, TextView tvBackgroundColor, View vClickDepthEffect,
      View vTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvContent = cvContent;
    this.icUseDepthEffect = icUseDepthEffect;
    this.imgBackgroundColor = imgBackgroundColor;
    this.tvBackgroundColor = tvBackgroundColor;
    this.vClickDepthEffect = vClickDepthEffect;
    this.vTouch = vTouch;
  }

  public static LayoutMoreDeepEffectBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreDeepEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so a caller must not add it
    // again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreDeepEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from layout_more_deep_effect.
    return (LayoutMoreDeepEffectBinding)bind(component, view, R.layout.layout_more_deep_effect);
  }

  @Deprecated
  @NonNull
  public static LayoutMoreDeepEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMoreDeepEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_more_deep_effect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreDeepEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreDeepEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, and leaves placement to the caller.
    return (LayoutMoreDeepEffectBinding)ViewDataBinding.<LayoutMoreDeepEffectBinding>inflateInternal(inflater, R.layout.layout_more_deep_effect, null, false, component);
  }
}
