/*
 * Typed binding for the item_icon_emoji layout that also exposes its tvEmoji TextView. The inflate
 * overloads all reach inflateInternal with R.layout.item_icon_emoji, and bind attaches a binding
 * to an already inflated root. Overloads lacking a component take
 * DataBindingUtil.getDefaultComponent(). tvEmoji is filled once by the constructor, which the
 * subclass calls with a view from its id map.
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

import com.beldezo.lockscreen.os12.R;

public abstract class ItemIconEmojiBinding extends ViewDataBinding {
  /**
   * Assigned once and final, so it points at the same TextView for the life of the binding.
   */
  @NonNull
  public final TextView tvEmoji;

  protected ItemIconEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmoji = tvEmoji;
  }

  @NonNull
  public static ItemIconEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the view is added to root; with false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ItemIconEmojiBinding>inflateInternal(inflater, R.layout.item_icon_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconEmojiBinding>inflateInternal(inflater, R.layout.item_icon_emoji, null, false, component);
  }

  public static ItemIconEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an item_icon_emoji root.
    return (ItemIconEmojiBinding)bind(component, view, R.layout.item_icon_emoji);
  }
}
