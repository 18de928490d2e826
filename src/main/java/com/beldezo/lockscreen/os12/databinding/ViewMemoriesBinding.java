/*
 * Holds the card, image and background views of the memories layout as final fields. Static bind
 * and inflate factories forward, through deprecated overloads, to the library with
 * DataBindingUtil's default component and one shared layout constant. A subclass supplies the cast
 * views.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMemoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final View vBackground;

  /**
   * Assigns the three views once; _localFieldCount is passed to the base class for
   * observable-field tracking.
   */
  public ViewMemoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView imImage, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.imImage = imImage;
    this.vBackground = vBackground;
  }

  public static ViewMemoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout constant as the inflate paths, so binding an existing view and
    // inflating a new one produce the same type.
    return (ViewMemoriesBinding)bind(component, view, 2131558849);
  }

  @NonNull
  public static ViewMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return (ViewMemoriesBinding)inflateInternal(inflater, 2131558849, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root view itself.
    return (ViewMemoriesBinding)inflateInternal(inflater, 2131558849, null, false, component);
  }
}
