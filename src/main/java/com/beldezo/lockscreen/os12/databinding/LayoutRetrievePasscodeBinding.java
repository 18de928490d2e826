/*
 * Exposes the twelve views of one layout as final fields. They are the root ConstraintLayout, a
 * custom edit text, a Group, an ImageView, a custom ViewSetNewPassInLock view and seven TextViews.
 * The class also provides the static bind and inflate entry points. The short overloads supply the
 * default component and delegate to the deprecated ones, which pass this layout's fixed resource
 * number to ViewDataBinding. The library returns a concrete binding whose constructor fills the
 * fields.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.feature.pass.ViewSetNewPassInLock;
import com.beldezo.lockscreen.os12.ui.views.CustomEditTextWithBackPressEvent;

/**
 * Unlike the two layouts above, this class exposes the root ConstraintLayout as the public
 * container field.
 */
public abstract class LayoutRetrievePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as CustomEditTextWithBackPressEvent rather than EditText, so callers can use that
   * class's own members without a cast.
   */
  @NonNull
  public final CustomEditTextWithBackPressEvent edtEnterAnswer;

  @NonNull
  public final Group grQuestion;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ViewSetNewPassInLock lySetPass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnterYourAnswer;

  @NonNull
  public final TextView tvErrorAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Seven parameters are TextViews, so their order must match the order the subclass passes its
   * slots. A swap would compile but leave a field pointing at the wrong text.
   */
  public LayoutRetrievePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomEditTextWithBackPressEvent edtEnterAnswer, Group grQuestion,
      ImageView iconBack, ViewSetNewPassInLock lySetPass, TextView tvConfirm, TextView tvDes,
      TextView tvEnterYourAnswer, TextView tvErrorAnswer, TextView tvQuestion, TextView tvTitle,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edtEnterAnswer = edtEnterAnswer;
    this.grQuestion = grQuestion;
    this.iconBack = iconBack;
    this.lySetPass = lySetPass;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvEnterYourAnswer = tvEnterYourAnswer;
    this.tvErrorAnswer = tvErrorAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  /**
   * The view must be the root of this class's layout, because the lookup in the two-argument
   * overload uses this layout's number.
   */
  public static LayoutRetrievePasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRetrievePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a null component. The cast relies on the base class returning this type for this
   * layout number.
   */
  @Deprecated
  public static LayoutRetrievePasscodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRetrievePasscodeBinding)bind(component, view, 2131558644);
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With true,
   * LayoutInflater adds the tree to root.
   */
  @Deprecated
  @NonNull
  public static LayoutRetrievePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRetrievePasscodeBinding)ViewDataBinding.<LayoutRetrievePasscodeBinding>inflateInternal(inflater, 2131558644, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against one.
   */
  @NonNull
  public static LayoutRetrievePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
   * must attach the returned tree itself.
   */
  @Deprecated
  @NonNull
  public static LayoutRetrievePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRetrievePasscodeBinding)ViewDataBinding.<LayoutRetrievePasscodeBinding>inflateInternal(inflater, 2131558644, null, false, component);
  }
}
