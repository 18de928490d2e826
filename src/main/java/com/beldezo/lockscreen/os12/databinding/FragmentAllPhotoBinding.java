/*
 * Gives typed access to the fragment_all_photo layout. It exposes the root ConstraintLayout, the
 * nested binding of an included header layout and a RecyclerView as final fields, each set once by
 * the constructor. The static inflate and bind overloads pass that layout id to ViewDataBinding
 * and fill in the default component when none is given.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;

public abstract class FragmentAllPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This field is a binding object, not a View; the subclass keeps it in step with this binding's
   * invalidation, pending checks and lifecycle owner.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * The subclass supplies the three views cast from binding slots 0, 1 and 2; they are stored only
   * after the base class is built.
   */
  protected FragmentAllPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LayoutHeaderBinding layoutHeader, RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.layoutHeader = layoutHeader;
    this.rvPhotos = rvPhotos;
  }

  @NonNull
  public static FragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated overload that the three-argument inflate above delegates to, with the
    // default component.
    return ViewDataBinding.<FragmentAllPhotoBinding>inflateInternal(inflater, R.layout.fragment_all_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAllPhotoBinding>inflateInternal(inflater, R.layout.fragment_all_photo, null, false, component);
  }

  public static FragmentAllPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) call resolves to the inherited ViewDataBinding.bind, and the result
    // is cast to this layout's binding type.
    return (FragmentAllPhotoBinding)bind(component, view, R.layout.fragment_all_photo);
  }
}
