/*
 * Abstract binding for one layout, holding five views as public final fields set through the
 * constructor. The inflate and bind overloads all end in the library's inflateInternal or bind
 * with a single layout resource id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView imThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vClick;

  /**
   * tvName and tvSize are both TextViews, so swapping them in a caller would compile and bind the
   * wrong views without any error.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThumb, ImageView imThumb, TextView tvName, TextView tvSize, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThumb = cvThumb;
    this.imThumb = imThumb;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vClick = vClick;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must be non-null for
    // that attachment to happen.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, 2131558562, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, 2131558562, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ItemAlbumBinding)bind(component, view, 2131558562);
  }
}
