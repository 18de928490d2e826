/*
 * Exposes the views of the fragment_choose_image_bottom_sheet layout as typed final fields. It
 * also offers static factories that inflate that layout or wrap a view that is already inflated.
 * Every factory ends in a ViewDataBinding call keyed by the same layout resource. The data binding
 * library builds the concrete subclass that fills the fields, so callers only hold this abstract
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise
 * behave like the deprecated ones they forward to.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beldezo.lockscreen.os12.R;

public abstract class FragmentChooseImageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvBackAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPhotos;

  /**
   * Receives views the subclass has already located and assigns each to a final field once.
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected FragmentChooseImageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHeader, FrameLayout loading, LottieAnimationView lottie, RecyclerView rvAlbum,
      RecyclerView rvImage, TextView tvAlbum, TextView tvAlbumName, TextView tvAllow,
      TextView tvBackAlbum, TextView tvCancel, TextView tvNoData, TextView tvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHeader = groupHeader;
    this.loading = loading;
    this.lottie = lottie;
    this.rvAlbum = rvAlbum;
    this.rvImage = rvImage;
    this.tvAlbum = tvAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvAllow = tvAllow;
    this.tvBackAlbum = tvBackAlbum;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvPhotos = tvPhotos;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseImageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_choose_image_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the overload it forwards to passes a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseImageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_choose_image_bottom_sheet, null, false, component);
  }

  /**
   * The view must come from a fragment_choose_image_bottom_sheet inflation, because the lookup in
   * the overload below is keyed by that resource.
   */
  public static FragmentChooseImageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseImageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseImageBottomSheetBinding)bind(component, view, R.layout.fragment_choose_image_bottom_sheet);
  }
}
