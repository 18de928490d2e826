/*
 * Exposes typed handles to the container and the two text views of the delete-theme dialog layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind, always with
 * R.layout.dialog_delete_theme_in_lock. The concrete subclass locates the views and fills the
 * final fields once through the protected constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogDeleteThemeInLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The subclass passes in views it has already located; the fields are final, so they are fixed
   * for the life of the binding.
   */
  protected DialogDeleteThemeInLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogDeleteThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<DialogDeleteThemeInLockBinding>inflateInternal(inflater, R.layout.dialog_delete_theme_in_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteThemeInLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteThemeInLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogDeleteThemeInLockBinding>inflateInternal(inflater, R.layout.dialog_delete_theme_in_lock, null, false, component);
  }

  public static DialogDeleteThemeInLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteThemeInLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from R.layout.dialog_delete_theme_in_lock,
    // because the layout id selects which binding class is created.
    return (DialogDeleteThemeInLockBinding)bind(component, view, R.layout.dialog_delete_theme_in_lock);
  }
}
