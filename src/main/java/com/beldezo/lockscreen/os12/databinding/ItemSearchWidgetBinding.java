/*
 * Gives typed access to six views of the item_search_widget layout: one ConstraintLayout, two
 * CardViews, two ImageViews and one TextView. Instances come from inflating the layout or from
 * wrapping a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts give the item_search_widget resource id to the ViewDataBinding base class and cast
 * the returned binding to this type. All six fields are final, set in the protected constructor
 * and marked never null.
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

import com.beldezo.lockscreen.os12.R;

public abstract class ItemSearchWidgetBinding extends ViewDataBinding {
  /**
   * ConstraintLayout with the clThumb id, a child layout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clThumb;

  /**
   * CardView with the cvThumb id.
   */
  @NonNull
  public final CardView cvThumb;

  /**
   * CardView with the cvThumbMusic id, held separately from cvThumb.
   */
  @NonNull
  public final CardView cvThumbMusic;

  /**
   * Image view with the imThumb id.
   */
  @NonNull
  public final ImageView imThumb;

  /**
   * Image view with the imThumbMusic id.
   */
  @NonNull
  public final ImageView imThumbMusic;

  /**
   * Text view with the tvName id.
   */
  @NonNull
  public final TextView tvName;

  protected ItemSearchWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clThumb, CardView cvThumb, CardView cvThumbMusic, ImageView imThumb,
      ImageView imThumbMusic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clThumb = clThumb;
    this.cvThumb = cvThumb;
    this.cvThumbMusic = cvThumbMusic;
    this.imThumb = imThumb;
    this.imThumbMusic = imThumbMusic;
    this.tvName = tvName;
  }

  /**
   * Inflates item_search_widget with root for layout context; attachToRoot true also adds the
   * result to root.
   */
  @NonNull
  public static ItemSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates the layout id using the supplied component.
   */
  @Deprecated
  @NonNull
  public static ItemSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWidgetBinding>inflateInternal(inflater, R.layout.item_search_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a detached layout.
   */
  @NonNull
  public static ItemSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWidgetBinding>inflateInternal(inflater, R.layout.item_search_widget, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_search_widget, using the default component.
   */
  public static ItemSearchWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for item_search_widget to this type.
    return (ItemSearchWidgetBinding)bind(component, view, R.layout.item_search_widget);
  }
}
