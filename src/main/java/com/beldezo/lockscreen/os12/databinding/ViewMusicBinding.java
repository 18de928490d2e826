/*
 * Holds eleven views of the music layout as final fields: a container, a thumbnail card and image,
 * playback icons, song and singer text, and a background. Static factories either bind an existing
 * view or inflate a new one. Each overload without a component forwards to a deprecated twin with
 * DataBindingUtil's default component. That twin passes one shared layout constant to the
 * library's bind or inflateInternal and casts the result, while a subclass supplies the views
 * already cast to these types.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.SquareImageView;

public abstract class ViewMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView imMusic;

  @NonNull
  public final AppCompatImageView imMusicSmall;

  @NonNull
  public final ImageView imNext;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imPre;

  @NonNull
  public final SquareImageView imThumb;

  @NonNull
  public final TextView tvNameSong;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final View vBackground;

  /**
   * The views must arrive in this exact order, since each one is stored once into the matching
   * field. Because imThumb is typed as SquareImageView and imMusicSmall as AppCompatImageView, the
   * caller must cast those views to these narrower types. _localFieldCount is passed to the base
   * class for observable-field tracking.
   */
  public ViewMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, CardView cvThumb, ImageView imMusic,
      AppCompatImageView imMusicSmall, ImageView imNext, ImageView imPlay, ImageView imPre,
      SquareImageView imThumb, TextView tvNameSong, TextView tvSinger, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvThumb = cvThumb;
    this.imMusic = imMusic;
    this.imMusicSmall = imMusicSmall;
    this.imNext = imNext;
    this.imPlay = imPlay;
    this.imPre = imPre;
    this.imThumb = imThumb;
    this.tvNameSong = tvNameSong;
    this.tvSinger = tvSinger;
    this.vBackground = vBackground;
  }

  public static ViewMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding cast to this type; the constant must match the one in both
    // inflateInternal calls, so bind and inflate stay on one layout.
    return (ViewMusicBinding)bind(component, view, 2131558851);
  }

  @NonNull
  public static ViewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root; with false, root, if given, only lends
    // layout parameters.
    return (ViewMusicBinding)inflateInternal(inflater, 2131558851, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ViewMusicBinding)inflateInternal(inflater, 2131558851, null, false, component);
  }
}
