/*
 * Exposes the views of layout_item_select_theme_in_lock as typed final fields, among them a
 * thumbnail card and image, a delete icon with its own click area, a type label and a border view.
 * Static factories either inflate the layout or bind to a view inflated from it. The short forms
 * add DataBindingUtil's default component and defer to deprecated overloads that call
 * ViewDataBinding with this layout's resource id. Each field is assigned once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutItemSelectThemeInLockBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView imThumb;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final Space spaceImgDelete;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBorderThemeDark;

  /**
   * vClickDelete is a separate plain View next to imgDelete, so a listener meant for the delete
   * tap has to be set on the right one of the two.
   */
  @NonNull
  public final View vClickDelete;

  /**
   * The subclass supplies views in this argument order, and each view is stored as-is in the
   * matching field; a mismatch would only show up as a wrong view, not a compile error, when the
   * types agree.
   */
  public LayoutItemSelectThemeInLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvThumb, ImageView imThumb, ImageView imgDelete,
      Space spaceImgDelete, TextView tvType, View vBorderThemeDark, View vClickDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThumb = cvThumb;
    this.imThumb = imThumb;
    this.imgDelete = imgDelete;
    this.spaceImgDelete = spaceImgDelete;
    this.tvType = tvType;
    this.vBorderThemeDark = vBorderThemeDark;
    this.vClickDelete = vClickDelete;
  }

  public static LayoutItemSelectThemeInLockBinding bind(@NonNull View view) {
    // Binds with the default component by delegating to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the item root take layout params from the
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectThemeInLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from layout_item_select_theme_in_lock.
    return (LayoutItemSelectThemeInLockBinding)bind(component, view, R.layout.layout_item_select_theme_in_lock);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemSelectThemeInLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_select_theme_in_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSelectThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the item root itself.
    return (LayoutItemSelectThemeInLockBinding)ViewDataBinding.<LayoutItemSelectThemeInLockBinding>inflateInternal(inflater, R.layout.layout_item_select_theme_in_lock, null, false, component);
  }
}
