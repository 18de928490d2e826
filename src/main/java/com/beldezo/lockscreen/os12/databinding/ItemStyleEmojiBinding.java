/*
 * Gives typed access to the item_style_emoji layout and exposes its single image view as imThumb.
 * Every inflate overload ends in inflateInternal with this layout id. Every bind overload returns
 * the binding for a view already inflated from that layout. The forms without a component argument
 * fetch DataBindingUtil's default component and hand it to the deprecated forms that take one
 * explicitly.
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

public abstract class ItemStyleEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imThumb;

  protected ItemStyleEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass found by id, so callers can use imThumb directly
    // after inflate or bind without a findViewById lookup.
    this.imThumb = imThumb;
  }

  @NonNull
  public static ItemStyleEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the root
    // later. With true, the root is added to the parent during inflation.
    return ViewDataBinding.<ItemStyleEmojiBinding>inflateInternal(inflater, R.layout.item_style_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // it is placed somewhere.
    return ViewDataBinding.<ItemStyleEmojiBinding>inflateInternal(inflater, R.layout.item_style_emoji, null, false, component);
  }

  public static ItemStyleEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemStyleEmojiBinding)bind(component, view, R.layout.item_style_emoji);
  }
}
