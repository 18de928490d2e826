/*
 * Exposes two image views, ivEmoji and ivEmojiSelect, from the item_emoji_rate_app layout. It
 * provides static factories that inflate the layout or bind a tree already built from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those call inflateInternal, or the inherited bind, with this layout's id.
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

public abstract class ItemEmojiRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiSelect;

  /**
   * Both views are marked non-null; the subclass casts them from the slots that mapBindings
   * filled.
   */
  protected ItemEmojiRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, ImageView ivEmojiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.ivEmojiSelect = ivEmojiSelect;
  }

  @NonNull
  public static ItemEmojiRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, and this binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiRateAppBinding>inflateInternal(inflater, R.layout.item_emoji_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiRateAppBinding>inflateInternal(inflater, R.layout.item_emoji_rate_app, null, false, component);
  }

  public static ItemEmojiRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits when the view was inflated from item_emoji_rate_app.
    return (ItemEmojiRateAppBinding)bind(component, view, R.layout.item_emoji_rate_app);
  }
}
