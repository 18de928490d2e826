/*
 * Holds final references to the views of a third layout: color cards, image views, a tab bar with
 * its background view, a label, a spacer, a constraint group, and three stub proxies for views
 * inflated later. Instances come from the static bind and inflate methods, all routing to the
 * ViewDataBinding helpers with one shared layout id. A concrete subclass passes every view to the
 * constructor once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;

public abstract class TypeEmojiViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBolderColor;

  @NonNull
  public final CardView cvColor;

  /**
   * Stub proxy: its view and binding are available only after the stub is inflated, so they can be
   * null before that. The same holds for the two proxies below.
   */
  @NonNull
  public final ViewStubProxy dialogBgColor;

  @NonNull
  public final ViewStubProxy dialogCustomColor;

  @NonNull
  public final ViewStubProxy dialogSelectEmoji;

  /**
   * Constraint group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupFunction;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBackgroundTabLayout;

  /**
   * Stores each argument unchanged. The int is the number of observed local fields, chosen by the
   * subclass.
   */
  public TypeEmojiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBolderColor, CardView cvColor, ViewStubProxy dialogBgColor,
      ViewStubProxy dialogCustomColor, ViewStubProxy dialogSelectEmoji, Group groupFunction,
      ImageView imColor, ImageView imImage, Space spaceBottom, TabLayout tabLayout, TextView tvType,
      View vBackgroundTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBolderColor = cvBolderColor;
    this.cvColor = cvColor;
    this.dialogBgColor = dialogBgColor;
    this.dialogCustomColor = dialogCustomColor;
    this.dialogSelectEmoji = dialogSelectEmoji;
    this.groupFunction = groupFunction;
    this.imColor = imColor;
    this.imImage = imImage;
    this.spaceBottom = spaceBottom;
    this.tabLayout = tabLayout;
    this.tvType = tvType;
    this.vBackgroundTabLayout = vBackgroundTabLayout;
  }

  /**
   * Binds an existing view with the default component through the component overload.
   */
  public static TypeEmojiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TypeEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeEmojiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving this type from the layout id, which all four
    // overloads share.
    return (TypeEmojiViewBinding)bind(component, view, 2131558838);
  }

  @Deprecated
  @NonNull
  public static TypeEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeEmojiViewBinding>inflateInternal(inflater, 2131558838, root, attachToRoot, component);
  }

  @NonNull
  public static TypeEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<TypeEmojiViewBinding>inflateInternal(inflater, 2131558838, null, false, component);
  }
}
