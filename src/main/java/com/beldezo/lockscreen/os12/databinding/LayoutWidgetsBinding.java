/*
 * Holds final references to the views of a second layout: a search bar with a blur view, an edit
 * field and icons, a recycler list, action labels and an overlay container. Instances come from
 * the static bind and inflate methods, which all route to the ViewDataBinding helpers with one
 * shared layout id. A concrete subclass passes every view to the constructor once. No included
 * layouts or stubs appear, so each field is a plain view reference.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class LayoutWidgetsBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView backgroundSearchBlur;

  @NonNull
  public final View bgKeyBoard;

  @NonNull
  public final ConstraintLayout clOverlay;

  @NonNull
  public final CardView cvBackgroundSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imBackgroundSearch;

  @NonNull
  public final ImageView imClearText;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchSmall;

  @NonNull
  public final RecyclerView rvWidget;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelInvisible;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores each argument unchanged. The parameter order is what the subclass relies on when it
   * passes views from its bindings array.
   */
  public LayoutWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView backgroundSearchBlur, View bgKeyBoard, ConstraintLayout clOverlay,
      CardView cvBackgroundSearch, EditText edtSearch, ImageView imAdd,
      ImageView imBackgroundSearch, ImageView imClearText, ImageView imSearch,
      ImageView imSearchSmall, RecyclerView rvWidget, TextView tvAdd, TextView tvCancel,
      TextView tvCancelInvisible, TextView tvDone, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSearchBlur = backgroundSearchBlur;
    this.bgKeyBoard = bgKeyBoard;
    this.clOverlay = clOverlay;
    this.cvBackgroundSearch = cvBackgroundSearch;
    this.edtSearch = edtSearch;
    this.imAdd = imAdd;
    this.imBackgroundSearch = imBackgroundSearch;
    this.imClearText = imClearText;
    this.imSearch = imSearch;
    this.imSearchSmall = imSearchSmall;
    this.rvWidget = rvWidget;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCancelInvisible = tvCancelInvisible;
    this.tvDone = tvDone;
    this.tvSearch = tvSearch;
  }

  /**
   * Binds an existing view with the default component by delegating to the component overload.
   */
  public static LayoutWidgetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. With attachToRoot true the view is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static LayoutWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing this binding type from the layout id. That same id
    // appears in every overload, so they must change together.
    return (LayoutWidgetsBinding)bind(component, view, 2131558672);
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetsBinding>inflateInternal(inflater, 2131558672, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout params apply and the view stays detached.
   */
  @NonNull
  public static LayoutWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LayoutWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetsBinding>inflateInternal(inflater, 2131558672, null, false, component);
  }
}
