/*
 * Gives typed access to the item_wallpaper_preview layout and exposes its image view as imThumb.
 * The inflate overloads go through inflateInternal with this layout id, while the bind overloads
 * return the binding for a view already inflated from that layout. The overloads that take no
 * component argument fetch DataBindingUtil's default component and call the deprecated overloads
 * that take it, so both paths share one code path.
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

public abstract class ItemWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imThumb;

  protected ItemWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the view the subclass located by id, fixed for the life of the binding.
    this.imThumb = imThumb;
  }

  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view. With
    // true, the view is added during inflation.
    return ViewDataBinding.<ItemWallpaperPreviewBinding>inflateInternal(inflater, R.layout.item_wallpaper_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is created detached and without parent layout params.
    return ViewDataBinding.<ItemWallpaperPreviewBinding>inflateInternal(inflater, R.layout.item_wallpaper_preview, null, false, component);
  }

  public static ItemWallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding for this layout id to this type.
    return (ItemWallpaperPreviewBinding)bind(component, view, R.layout.item_wallpaper_preview);
  }
}
