/*
 * Declares the holder for fragment_show_preview: two option rows, each an icon and a label, under
 * an included header whose binding is kept as layoutHeader. Both inflate overloads take a parent,
 * and every inflate and bind resolves through R.layout.fragment_show_preview.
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

/** Binding of fragment_show_preview, the older "show preview: always / never" screen. */
public abstract class FragmentShowPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAlways;

  @NonNull
  public final ImageView imNever;

  /**
   * Binding of the included header, not a view; its own fields give access to the header's views.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final TextView tvAlways;

  @NonNull
  public final TextView tvNever;

  /**
   * Stores the values as given; the concrete subclass passes 1 as _localFieldCount.
   */
  protected FragmentShowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAlways, ImageView imNever, LayoutHeaderBinding layoutHeader, TextView tvAlways,
      TextView tvNever) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAlways = imAlways;
    this.imNever = imNever;
    this.layoutHeader = layoutHeader;
    this.tvAlways = tvAlways;
    this.tvNever = tvNever;
  }

  /**
   * There is no overload without a parent, so pass null and false to get a detached view.
   */
  @NonNull
  public static FragmentShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPreviewBinding>inflateInternal(inflater, R.layout.fragment_show_preview, root, attachToRoot, component);
  }

  public static FragmentShowPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_show_preview.
   */
  @Deprecated
  public static FragmentShowPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowPreviewBinding)bind(component, view, R.layout.fragment_show_preview);
  }
}
