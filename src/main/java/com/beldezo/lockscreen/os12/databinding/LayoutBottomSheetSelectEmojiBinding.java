/*
 * Exposes the container and the emoji picker of a bottom-sheet layout as final fields, plus static
 * ways to obtain a binding for that layout. Inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated twins, which call inflateInternal
 * with R.layout.layout_bottom_sheet_select_emoji. The bind pair does the same for an already
 * inflated view tree and casts the base-class result to this type. The protected constructor only
 * stores the references it is given, so the subclass must resolve them first.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.ui.views.emoji.CustomSelectEmoji;

public abstract class LayoutBottomSheetSelectEmojiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomSelectEmoji viewSelectEmoji;

  protected LayoutBottomSheetSelectEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      CustomSelectEmoji viewSelectEmoji) {
    // The superclass receives the root and the observable-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewSelectEmoji = viewSelectEmoji;
  }

  @NonNull
  public static LayoutBottomSheetSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater use its layout parameters; attachToRoot also decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectEmojiBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSelectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<LayoutBottomSheetSelectEmojiBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_emoji, null, false, component);
  }

  public static LayoutBottomSheetSelectEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is narrowed to this
    // type.
    return (LayoutBottomSheetSelectEmojiBinding)bind(component, view, R.layout.layout_bottom_sheet_select_emoji);
  }
}
