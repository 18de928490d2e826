/*
 * Gives typed access to the item_widget layout and exposes its delete ImageView and its
 * FrameLayout container, named view. The inflate overloads end in inflateInternal with this layout
 * id, and the bind overloads return the binding for a view already inflated from it. The overloads
 * without a component argument take DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final FrameLayout view;

  /**
   * Parameter order is imDelete then view, and a subclass must pass the two child views in that
   * order.
   */
  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imDelete,
      FrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDelete = imDelete;
    // The field named view holds the FrameLayout, not the root. The root stays available through
    // the base class.
    this.view = view;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params. With true, the inflated root
    // is added to it.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached for the caller to place.
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result for this layout id to this type.
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }
}
