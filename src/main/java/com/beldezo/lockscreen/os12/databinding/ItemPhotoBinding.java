/*
 * Gives typed access to the two image views of the item_photo layout. It builds that access by
 * inflating the layout or by wrapping an already inflated view. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart passes the item_photo resource id to the ViewDataBinding base
 * class and casts what it returns to this type. The two views are fixed in the protected
 * constructor and never change afterwards.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * Image view with the imPhoto id, set once and marked never null.
   */
  @NonNull
  public final ImageView imPhoto;

  /**
   * Second image view, with the imSelected id, drawn from the same layout and held alongside
   * imPhoto.
   */
  @NonNull
  public final ImageView imSelected;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPhoto, ImageView imSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPhoto = imPhoto;
    this.imSelected = imSelected;
  }

  /**
   * Inflates item_photo with root for layout context; attachToRoot true also adds the result to
   * root.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to the base class, which does the inflation.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result stays detached.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  /**
   * Wraps a view previously inflated from item_photo, using the default component.
   */
  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's binding for item_photo to this type.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
