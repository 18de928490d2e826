/*
 * Typed handle to the ten nested item_categories_emoji bindings inside the layout_categories_emoji
 * layout, each held as a final field. Every static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.layout_categories_emoji. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). A subclass's constructor sets
 * the fields once, after it has located the child views.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class LayoutCategoriesEmojiBinding extends ViewDataBinding {
  /**
   * Each field is the child binding for one included item_categories_emoji view; being final, the
   * same child instance stays in place for the binding's whole life.
   */
  @NonNull
  public final ItemCategoriesEmojiBinding emojiDelete;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightActivity;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightAnimalsNature;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightFoodDrink;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightObjects;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightSmileyPeople;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiEightTravelPlaces;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiFlags;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiPlaces;

  @NonNull
  public final ItemCategoriesEmojiBinding emojiRecent;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it; the ten children are stored exactly as passed.
   */
  public LayoutCategoriesEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCategoriesEmojiBinding emojiDelete, ItemCategoriesEmojiBinding emojiEightActivity,
      ItemCategoriesEmojiBinding emojiEightAnimalsNature,
      ItemCategoriesEmojiBinding emojiEightFoodDrink,
      ItemCategoriesEmojiBinding emojiEightObjects,
      ItemCategoriesEmojiBinding emojiEightSmileyPeople,
      ItemCategoriesEmojiBinding emojiEightTravelPlaces, ItemCategoriesEmojiBinding emojiFlags,
      ItemCategoriesEmojiBinding emojiPlaces, ItemCategoriesEmojiBinding emojiRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiDelete = emojiDelete;
    this.emojiEightActivity = emojiEightActivity;
    this.emojiEightAnimalsNature = emojiEightAnimalsNature;
    this.emojiEightFoodDrink = emojiEightFoodDrink;
    this.emojiEightObjects = emojiEightObjects;
    this.emojiEightSmileyPeople = emojiEightSmileyPeople;
    this.emojiEightTravelPlaces = emojiEightTravelPlaces;
    this.emojiFlags = emojiFlags;
    this.emojiPlaces = emojiPlaces;
    this.emojiRecent = emojiRecent;
  }

  /**
   * Binds an already inflated view and supplies the default component, so callers need not pass
   * one.
   */
  public static LayoutCategoriesEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the layout id, so the view has to come from layout_categories_emoji;
   * marked deprecated in favour of bind(View).
   */
  @Deprecated
  public static LayoutCategoriesEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCategoriesEmojiBinding)bind(component, view, R.layout.layout_categories_emoji);
  }

  @NonNull
  @Deprecated
  public static LayoutCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true
    // the view is also added to root.
    return (LayoutCategoriesEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_categories_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoriesEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it somewhere.
    return (LayoutCategoriesEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_categories_emoji, null, false, component);
  }
}
