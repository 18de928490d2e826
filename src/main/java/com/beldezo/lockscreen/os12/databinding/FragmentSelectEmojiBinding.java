/*
 * Declares the typed holder for fragment_select_emoji: an emoji input field, a close icon, a count
 * label, background and spacer views, a ViewPager2 for emoji pages, and the binding of an included
 * categories layout. The constructor only stores what the concrete subclass passes. The static
 * inflate and bind overloads all resolve to the data binding library's handling of
 * R.layout.fragment_select_emoji.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.NoImeEditText;

public abstract class FragmentSelectEmojiBinding extends ViewDataBinding {
  /**
   * Typed as the app's NoImeEditText view, so callers get its own methods without a cast.
   */
  @NonNull
  public final NoImeEditText edEmojiSelected;

  @NonNull
  public final ImageView imClose;

  /**
   * A nested binding object for the included layout rather than a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCategoriesEmojiBinding layoutCategoriesEmoji;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvCountEmoji;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSpaceTop;

  @NonNull
  public final ViewPager2 vpEmoji;

  /**
   * Fields are assigned in parameter order. The subclass must pass the included binding, not its
   * root view, as layoutCategoriesEmoji.
   */
  protected FragmentSelectEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoImeEditText edEmojiSelected, ImageView imClose,
      LayoutCategoriesEmojiBinding layoutCategoriesEmoji, Space spaceTop, TextView tvCountEmoji,
      View vBackground, View vSpaceTop, ViewPager2 vpEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edEmojiSelected = edEmojiSelected;
    this.imClose = imClose;
    this.layoutCategoriesEmoji = layoutCategoriesEmoji;
    this.spaceTop = spaceTop;
    this.tvCountEmoji = tvCountEmoji;
    this.vBackground = vBackground;
    this.vSpaceTop = vSpaceTop;
    this.vpEmoji = vpEmoji;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEmojiBinding>inflateInternal(inflater, R.layout.fragment_select_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEmojiBinding>inflateInternal(inflater, R.layout.fragment_select_emoji, null, false, component);
  }

  /**
   * For a view already inflated from fragment_select_emoji.
   */
  public static FragmentSelectEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectEmojiBinding)bind(component, view, R.layout.fragment_select_emoji);
  }
}
