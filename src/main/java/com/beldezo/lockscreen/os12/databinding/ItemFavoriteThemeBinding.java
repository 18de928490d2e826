/*
 * Exposes icSelect, imageFavorite and tvName from the item_favorite_theme layout. imageFavorite is
 * a Material ShapeableImageView. Static factories either inflate the layout or bind a tree already
 * built from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or the inherited bind with
 * R.layout.item_favorite_theme.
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

import com.beldezo.lockscreen.os12.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFavoriteThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSelect;

  /**
   * ShapeableImageView extends ImageView and adds a shape appearance, so ImageView calls still
   * work on it.
   */
  @NonNull
  public final ShapeableImageView imageFavorite;

  @NonNull
  public final TextView tvName;

  protected ItemFavoriteThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSelect, ShapeableImageView imageFavorite, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.imageFavorite = imageFavorite;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteThemeBinding>inflateInternal(inflater, R.layout.item_favorite_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ItemFavoriteThemeBinding>inflateInternal(inflater, R.layout.item_favorite_theme, null, false, component);
  }

  public static ItemFavoriteThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_favorite_theme for the cast to fit.
    return (ItemFavoriteThemeBinding)bind(component, view, R.layout.item_favorite_theme);
  }
}
