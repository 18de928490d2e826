/*
 * Exposes the views of layout_header, including a RealtimeBlurView background, as typed public
 * fields and supplies static factories to inflate the layout or bind to an existing view. The
 * short factories add DataBindingUtil's default component and defer to the deprecated overloads,
 * which call ViewDataBinding.bind or inflateInternal with R.layout.layout_header. Fields are final
 * and filled once by the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.beldezo.lockscreen.os12.R;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  /**
   * bgBlur is the blurring view from the RealtimeBlurView library placed in this header.
   */
  @NonNull
  public final RealtimeBlurView bgBlur;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Argument order must match the order the subclass passes its mapped views in; each argument is
   * stored unchanged in the field of the same name.
   */
  public LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView bgBlur, ConstraintLayout clContent, ConstraintLayout clHeader,
      ImageView imBack, ImageView imMenu, TextView tvDone, TextView tvTitle, TextView tvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlur = bgBlur;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.imBack = imBack;
    this.imMenu = imMenu;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvWallpaper = tvWallpaper;
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    // Uses the default component, so this behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated header is added to root; the parent is also used
    // to build the header root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from layout_header, because the result is cast to this type.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the header is inflated on its own and must be added to a parent by
    // the caller.
    return (LayoutHeaderBinding)ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }
}
