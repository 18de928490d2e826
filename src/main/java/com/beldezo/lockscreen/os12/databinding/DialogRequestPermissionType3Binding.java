/*
 * Holds typed references to twelve views of one dialog layout and creates them either by inflating
 * that layout or by binding a view already inflated from it. Each static factory ends in one of
 * two ViewDataBinding calls, bind or inflateInternal, which are given the same integer layout
 * constant, and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass fills the final fields through the constructor.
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

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public abstract class DialogRequestPermissionType3Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdsWrap;

  /**
   * flAds and flAds3 share a type, so swapping their constructor arguments still compiles but
   * points each field at the other view.
   */
  @NonNull
  public final TemplateViewMultiAds flAds;

  @NonNull
  public final TemplateViewMultiAds flAds3;

  @NonNull
  public final ImageView icTop2;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FixFocusErrorNestedScrollView scroll;

  @NonNull
  public final TextView tvAccessibility;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOverDraw;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view in parameter order without checks. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount sets how many observable fields the binding can track.
   */
  public DialogRequestPermissionType3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAdsWrap, TemplateViewMultiAds flAds,
      TemplateViewMultiAds flAds3, ImageView icTop2, ImageView imageContent,
      ConstraintLayout layoutRoot, FixFocusErrorNestedScrollView scroll,
      TextView tvAccessibility, TextView tvContent, TextView tvNotification, TextView tvOverDraw,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdsWrap = cvAdsWrap;
    this.flAds = flAds;
    this.flAds3 = flAds3;
    this.icTop2 = icTop2;
    this.imageContent = imageContent;
    this.layoutRoot = layoutRoot;
    this.scroll = scroll;
    this.tvAccessibility = tvAccessibility;
    this.tvContent = tvContent;
    this.tvNotification = tvNotification;
    this.tvOverDraw = tvOverDraw;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. The two-argument overload casts the result, so a binding of
   * another type would throw ClassCastException there.
   */
  public static DialogRequestPermissionType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPermissionType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissionType3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This constant must stay equal to the one in both inflateInternal calls, or bind and inflate
    // would describe different layouts.
    return (DialogRequestPermissionType3Binding)bind(component, view, 2131558522);
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRequestPermissionType3Binding)inflateInternal(inflater, 2131558522, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestPermissionType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller must
    // add it to a parent or window.
    return (DialogRequestPermissionType3Binding)inflateInternal(inflater, 2131558522, null, false, component);
  }
}
