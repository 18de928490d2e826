/*
 * Holds typed references to the 32 views of the layout_passcode resource, so callers can reach
 * them without lookups by id. Besides the numbered families im0 to im5, imDot1 to imDot6 and
 * imNumber0 to imNumber9, there are a constraint Group, a ConstraintLayout named container, two
 * LinearLayouts, four TextViews, and the single images imBackground and imLock. Each field is set
 * once by the protected constructor, which a subclass calls with views it has already located.
 * Instances come from the inflate overloads or from bind on an existing root; the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public abstract class LayoutPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Changing this Group's visibility applies to all views it references in the ConstraintLayout,
   * letting one call show or hide them together.
   */
  @NonNull
  public final Group grPass;

  @NonNull
  public final ImageView im0;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ImageView imBackground;

  /**
   * Unlike the other image fields, these are typed AppCompatImageView, and their numbering starts
   * at 1 rather than 0. A 0-based loop position i therefore maps to imDot(i + 1): index 0 is
   * imDot1 and index 5 is imDot6.
   */
  @NonNull
  public final AppCompatImageView imDot1;

  @NonNull
  public final AppCompatImageView imDot2;

  @NonNull
  public final AppCompatImageView imDot3;

  @NonNull
  public final AppCompatImageView imDot4;

  @NonNull
  public final AppCompatImageView imDot5;

  @NonNull
  public final AppCompatImageView imDot6;

  @NonNull
  public final ImageView imLock;

  /**
   * These run from 0 to 9 like their names, so digit 7 maps to imNumber7 with no offset, unlike
   * imDot1 to imDot6.
   */
  @NonNull
  public final ImageView imNumber0;

  @NonNull
  public final ImageView imNumber1;

  @NonNull
  public final ImageView imNumber2;

  @NonNull
  public final ImageView imNumber3;

  @NonNull
  public final ImageView imNumber4;

  @NonNull
  public final ImageView imNumber5;

  @NonNull
  public final ImageView imNumber6;

  @NonNull
  public final ImageView imNumber7;

  @NonNull
  public final ImageView imNumber8;

  @NonNull
  public final ImageView imNumber9;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout lnPasscode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvEnterPasscode;

  @NonNull
  public final TextView tvLockTime;

  /**
   * The 32 parameters follow alphabetical field order. If a subclass passes two same-typed views
   * in swapped positions, such as im0 and im1, the code still compiles but binds each field to the
   * other's view.
   */
  protected LayoutPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      Group grPass,
      ImageView im0,
      ImageView im1,
      ImageView im2,
      ImageView im3,
      ImageView im4,
      ImageView im5,
      ImageView imBackground,
      AppCompatImageView imDot1,
      AppCompatImageView imDot2,
      AppCompatImageView imDot3,
      AppCompatImageView imDot4,
      AppCompatImageView imDot5,
      AppCompatImageView imDot6,
      ImageView imLock,
      ImageView imNumber0,
      ImageView imNumber1,
      ImageView imNumber2,
      ImageView imNumber3,
      ImageView imNumber4,
      ImageView imNumber5,
      ImageView imNumber6,
      ImageView imNumber7,
      ImageView imNumber8,
      ImageView imNumber9,
      LinearLayout layoutDots,
      LinearLayout lnPasscode,
      TextView tvDelete,
      TextView tvEmergency,
      TextView tvEnterPasscode,
      TextView tvLockTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.grPass = grPass;
    this.im0 = im0;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.imBackground = imBackground;
    this.imDot1 = imDot1;
    this.imDot2 = imDot2;
    this.imDot3 = imDot3;
    this.imDot4 = imDot4;
    this.imDot5 = imDot5;
    this.imDot6 = imDot6;
    this.imLock = imLock;
    this.imNumber0 = imNumber0;
    this.imNumber1 = imNumber1;
    this.imNumber2 = imNumber2;
    this.imNumber3 = imNumber3;
    this.imNumber4 = imNumber4;
    this.imNumber5 = imNumber5;
    this.imNumber6 = imNumber6;
    this.imNumber7 = imNumber7;
    this.imNumber8 = imNumber8;
    this.imNumber9 = imNumber9;
    this.layoutDots = layoutDots;
    this.lnPasscode = lnPasscode;
    this.tvDelete = tvDelete;
    this.tvEmergency = tvEmergency;
    this.tvEnterPasscode = tvEnterPasscode;
    this.tvLockTime = tvLockTime;
  }

  @NonNull
  public static LayoutPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPasscodeBinding>inflateInternal(inflater, R.layout.layout_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached; the caller must add
    // it to a container.
    return ViewDataBinding.<LayoutPasscodeBinding>inflateInternal(inflater, R.layout.layout_passcode, null, false, component);
  }

  public static LayoutPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the layout id tells the base which layout the
    // view belongs to.
    return (LayoutPasscodeBinding)bind(component, view, R.layout.layout_passcode);
  }
}
