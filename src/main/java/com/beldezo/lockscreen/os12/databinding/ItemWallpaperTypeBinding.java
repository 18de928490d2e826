/*
 * Gives typed access to the item_wallpaper_type layout and exposes its title TextView and its
 * RecyclerView of items. The inflate overloads end in inflateInternal with this layout id, and the
 * bind overloads return the binding for a view inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.beldezo.lockscreen.os12.R;

public abstract class ItemWallpaperTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is rvItems then tvTitle. The subclass must pass them in that order, because
   * swapping two views of different types would fail at its casts.
   */
  protected ItemWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    // Both fields are final and set only here, so each reference stays fixed for the life of the
    // binding.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root during inflation. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, R.layout.item_wallpaper_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout detached, with no parent and so no parent layout params.
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, R.layout.item_wallpaper_type, null, false, component);
  }

  public static ItemWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding for this layout id to this type.
    return (ItemWallpaperTypeBinding)bind(component, view, R.layout.item_wallpaper_type);
  }
}
