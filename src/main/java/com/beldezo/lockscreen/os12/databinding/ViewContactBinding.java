/*
 * Declares the typed handles for R.layout.view_contact: an icon, a circular photo, two text views
 * and a background view. The constructor sets each of them once from views the concrete subclass
 * has already mapped. Static inflate and bind methods produce the binding. Those without a
 * component argument look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.view_contact to ViewDataBinding.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  /**
   * Typed as the CircleImageView library class, so callers reach its API without a cast.
   */
  @NonNull
  public final CircleImageView imPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  public ViewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, CircleImageView imPhoto, TextView tvName, TextView tvTitle,
      View vBackground) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.imPhoto = imPhoto;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent, when given, supplies layout params for the root even if attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_contact, parent, attachToParent, component);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_contact, null, false, component);
  }

  public static ViewContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContactBinding)bind(component, view, R.layout.view_contact);
  }
}
