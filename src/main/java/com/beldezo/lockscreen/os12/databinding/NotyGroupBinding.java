/*
 * Plain view binding for the noty_group layout. inflate builds the view tree, and bind resolves
 * twenty views under the root by id into final fields, next to the ConstraintLayout root that
 * getRoot returns. All lookups happen once in bind, so callers read the fields directly with no
 * further findViewById calls. A missing view fails the whole bind with an exception rather than
 * yielding a partly filled binding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyGroupHeader;
import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty;

/**
 * View binding of noty_group, the notification group card of the control centre (ItemGroup). The
 * layout is not a data-binding layout and is not in the mapper, so views are found by id.
 */
public final class NotyGroupBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuRightLayout actionLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageBackgroundItemView clearBackground;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NotyGroupHeader expandedHeader;

  @NonNull
  public final ConstraintLayout expandedLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView largeIconImage;

  /**
   * moreLayerFirst and moreLayerSecond are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View moreLayerFirst;

  @NonNull
  public final View moreLayerSecond;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageBackgroundItemView notifyBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeLayoutNoty swipeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageBackgroundItemView viewBackground;

  @NonNull
  public final TextView viewButton;

  /**
   * The constructor is private, so instances come only from bind. bind reaches it only after every
   * lookup succeeded, so each field is non-null.
   */
  private NotyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuRightLayout actionLayout,
      @NonNull ImageView appIcon,
      @NonNull TextView appNameText,
      @NonNull ImageBackgroundItemView clearBackground,
      @NonNull TextView clearButton,
      @NonNull TextView contentText,
      @NonNull NotyGroupHeader expandedHeader,
      @NonNull ConstraintLayout expandedLayout,
      @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView largeIconImage,
      @NonNull View moreLayerFirst,
      @NonNull View moreLayerSecond,
      @NonNull TextView moreText,
      @NonNull ImageBackgroundItemView notifyBackground,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeLayoutNoty swipeLayout,
      @NonNull TextView timeText,
      @NonNull TextView titleText,
      @NonNull ImageBackgroundItemView viewBackground,
      @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.clearBackground = clearBackground;
    this.clearButton = clearButton;
    this.contentText = contentText;
    this.expandedHeader = expandedHeader;
    this.expandedLayout = expandedLayout;
    this.itemLayout = itemLayout;
    this.largeIconImage = largeIconImage;
    this.moreLayerFirst = moreLayerFirst;
    this.moreLayerSecond = moreLayerSecond;
    this.moreText = moreText;
    this.notifyBackground = notifyBackground;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewBackground = viewBackground;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view bind received, never the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static NotyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, in which case LayoutInflater ignores the root's XML
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams from parent
    // without attaching. An attaching inflate would return parent instead of the noty_group root.
    // Attaching separately below keeps root pointing at the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.noty_group, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every id lookup; root here is always the noty_group root, whether attached or not.
    return bind(root);
  }

  @NonNull
  public static NotyGroupBinding bind(@NonNull View rootView) {
    // A view missing from the layout names its id in the exception.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding the
    // view that was not found. Example: if action_layout is present but app_icon is absent, id
    // equals R.id.app_icon at the break, and the thrown message names app_icon. Lookups run in
    // field order and stop at the first miss, so only one missing id is reported even when several
    // are absent.
    missingId: {
      id = R.id.action_layout;
      // findChildViewById searches the descendants of rootView and returns null when none matches.
      // The result is cast to the declared type, so a view of another class under the same id
      // throws ClassCastException.
      MenuRightLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.clear_background;
      ImageBackgroundItemView clearBackground = ViewBindings.findChildViewById(rootView, id);
      if (clearBackground == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expanded_header;
      NotyGroupHeader expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      ConstraintLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.large_icon_image;
      ImageView largeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (largeIconImage == null) {
        break missingId;
      }

      id = R.id.more_layer_first;
      View moreLayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (moreLayerFirst == null) {
        break missingId;
      }

      id = R.id.more_layer_second;
      View moreLayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (moreLayerSecond == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.notify_background;
      ImageBackgroundItemView notifyBackground = ViewBindings.findChildViewById(rootView, id);
      if (notifyBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayoutNoty swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_background;
      ImageBackgroundItemView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_button;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeeded. rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new NotyGroupBinding((ConstraintLayout) rootView, actionLayout, appIcon, appNameText, clearBackground, clearButton, contentText, expandedHeader, expandedLayout, itemLayout, largeIconImage, moreLayerFirst, moreLayerSecond, moreText, notifyBackground, recyclerView, swipeLayout, timeText, titleText, viewBackground, viewButton);
    }
    // getResourceName gives the full package:type/entry name, which is easier to read in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals a required view that resolved to null; the message carries that
    // view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
