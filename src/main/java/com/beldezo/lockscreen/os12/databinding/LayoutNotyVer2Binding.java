/*
 * Gives callers direct, typed access to the 22 child views of one layout as final public fields,
 * so no per-view lookup is needed after creation. Instances come only from the static factories.
 * The inflating ones build the layout from scratch, and the bind ones wrap a view already built
 * from it. Every factory ends in the four-argument inflate, the two-argument inflate or the
 * two-argument bind, which all hand ViewDataBinding the same fixed integer. The constructor only
 * stores what it receives; LayoutNotyVer2BindingImpl finds the views and passes them in the order
 * of its parameters.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty;

public abstract class LayoutNotyVer2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The holder stays
   * valid only as long as the inflated view tree it came from.
   */
  @NonNull
  public final ImageBackgroundItemView background;

  @NonNull
  public final Barrier barrierTopSpaceBottomNoty;

  @NonNull
  public final ImageBackgroundItemView bgTvRight;

  @NonNull
  public final View bgTvRightColor;

  @NonNull
  public final ImageBackgroundItemView bgTvView;

  @NonNull
  public final View bgTvViewColor;

  @NonNull
  public final Group groupNotyShowContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final MenuRightLayout menuRight;

  @NonNull
  public final View spaceBottomNoty;

  @NonNull
  public final SwipeLayoutNoty swipeLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final TextView tvNumNoty;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNoty;

  @NonNull
  public final View viewBgColor;

  @NonNull
  public final View viewBgExpand;

  @NonNull
  public final View viewExpand;

  /**
   * Parameters are positional. A caller that swaps two views of the same type, such as two
   * TextViews, compiles fine but leaves the fields pointing at the wrong widgets.
   */
  public LayoutNotyVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView background, Barrier barrierTopSpaceBottomNoty,
      ImageBackgroundItemView bgTvRight, View bgTvRightColor, ImageBackgroundItemView bgTvView,
      View bgTvViewColor, Group groupNotyShowContent, ImageView icon, ImageView imgImage,
      MenuRightLayout menuRight, View spaceBottomNoty, SwipeLayoutNoty swipeLayout,
      TextView tvAppName, TextView tvContent, TextView tvMenuRight, TextView tvNumNoty,
      TextView tvPostTime, TextView tvTitle, TextView tvViewNoty, View viewBgColor,
      View viewBgExpand, View viewExpand) {
    // The local field count is the number of observable objects the parent should track;
    // LayoutNotyVer2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrierTopSpaceBottomNoty = barrierTopSpaceBottomNoty;
    this.bgTvRight = bgTvRight;
    this.bgTvRightColor = bgTvRightColor;
    this.bgTvView = bgTvView;
    this.bgTvViewColor = bgTvViewColor;
    this.groupNotyShowContent = groupNotyShowContent;
    this.icon = icon;
    this.imgImage = imgImage;
    this.menuRight = menuRight;
    this.spaceBottomNoty = spaceBottomNoty;
    this.swipeLayout = swipeLayout;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvMenuRight = tvMenuRight;
    this.tvNumNoty = tvNumNoty;
    this.tvPostTime = tvPostTime;
    this.tvTitle = tvTitle;
    this.tvViewNoty = tvViewNoty;
    this.viewBgColor = viewBgColor;
    this.viewBgExpand = viewBgExpand;
    this.viewExpand = viewExpand;
  }

  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but it uses whatever default component DataBindingUtil
    // currently holds instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is attached
    // nowhere; the caller must add binding.getRoot() to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here, so this integer must stay equal to the ones in the
    // no-parent inflate and in bind.
    return ViewDataBinding.<LayoutNotyVer2Binding>inflateInternal(inflater, 2131558634, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotyVer2Binding>inflateInternal(inflater, 2131558634, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of building a new tree; the view should come
   * from the same layout the inflate methods use.
   */
  public static LayoutNotyVer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotyVer2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's generic result to this type, using the same integer as both inflate
    // paths.
    return (LayoutNotyVer2Binding)bind(component, view, 2131558634);
  }
}
