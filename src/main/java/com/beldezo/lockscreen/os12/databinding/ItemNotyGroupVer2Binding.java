/*
 * Exposes ten views of one notification-group layout as typed, non-null fields. It also offers
 * static ways to get an instance, either by inflating that layout or by binding to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, all with the same layout id, so callers never construct
 * the class themselves. Fields are set once in the constructor, and a concrete subclass supplies
 * the views after finding them in the inflated tree.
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

import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty;
import com.beldezo.lockscreen.os12.feature.noti.ViewTitleChildNoty;

public abstract class ItemNotyGroupVer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageBackgroundItemView bgTvRight;

  @NonNull
  public final View bgTvRightColor;

  @NonNull
  public final ImageBackgroundItemView bgTvView;

  @NonNull
  public final View bgTvViewColor;

  @NonNull
  public final ViewTitleChildNoty llTop;

  @NonNull
  public final MenuRightLayout menuRight;

  @NonNull
  public final RecyclerView rvNoty;

  @NonNull
  public final SwipeLayoutNoty swipeLayout;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final TextView tvViewNoty;

  /**
   * Views arrive in the order declared here, and the subclass must match that order when it reads
   * them from its bindings array. Swapping two arguments of the same type, such as the two
   * ImageBackgroundItemView views or the two TextViews, still compiles but attaches each field to
   * the wrong view.
   */
  public ItemNotyGroupVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView bgTvRight, View bgTvRightColor, ImageBackgroundItemView bgTvView,
      View bgTvViewColor, ViewTitleChildNoty llTop, MenuRightLayout menuRight,
      RecyclerView rvNoty, SwipeLayoutNoty swipeLayout, TextView tvMenuRight,
      TextView tvViewNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTvRight = bgTvRight;
    this.bgTvRightColor = bgTvRightColor;
    this.bgTvView = bgTvView;
    this.bgTvViewColor = bgTvViewColor;
    this.llTop = llTop;
    this.menuRight = menuRight;
    this.rvNoty = rvNoty;
    this.swipeLayout = swipeLayout;
    this.tvMenuRight = tvMenuRight;
    this.tvViewNoty = tvViewNoty;
  }

  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, which
    // is where the layout id is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. With attachToRoot false the returned view is not
    // added to it, following LayoutInflater's usual rules.
    return ViewDataBinding.<ItemNotyGroupVer2Binding>inflateInternal(inflater, 2131558585, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without layout params from any parent.
    return ViewDataBinding.<ItemNotyGroupVer2Binding>inflateInternal(inflater, 2131558585, null, false, component);
  }

  public static ItemNotyGroupVer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotyGroupVer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, not back to this
    // class. The cast throws ClassCastException if that call returns a binding of another class.
    return (ItemNotyGroupVer2Binding)bind(component, view, 2131558585);
  }
}
