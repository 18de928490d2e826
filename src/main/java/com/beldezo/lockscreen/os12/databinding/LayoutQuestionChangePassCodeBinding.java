/*
 * Holds final references to the nine views of one layout: seven TextViews, one EditText and one
 * LinearLayout. It also provides the static bind and inflate entry points that produce them. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated ones,
 * which pass this layout's fixed resource number to ViewDataBinding. The library then returns a
 * concrete binding that fills these fields through the constructor.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers read the views through the public fields. A subclass finds the views and passes them to
 * the constructor.
 */
public abstract class LayoutQuestionChangePassCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropboxQuestion;

  @NonNull
  public final EditText edtEnterAnswer;

  @NonNull
  public final LinearLayout layoutListQuestion;

  @NonNull
  public final TextView setYourQuestion;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBorn;

  @NonNull
  public final TextView tvBoyfriend;

  @NonNull
  public final TextView tvBrotherSisterName;

  @NonNull
  public final TextView tvParentName;

  /**
   * Seven of the parameters are TextViews, so a wrong argument order would still compile but bind
   * the wrong text view. The subclass has to match this order exactly.
   */
  public LayoutQuestionChangePassCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dropboxQuestion, EditText edtEnterAnswer,
      LinearLayout layoutListQuestion, TextView setYourQuestion, TextView tvBirthday, TextView tvBorn,
      TextView tvBoyfriend, TextView tvBrotherSisterName, TextView tvParentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropboxQuestion = dropboxQuestion;
    this.edtEnterAnswer = edtEnterAnswer;
    this.layoutListQuestion = layoutListQuestion;
    this.setYourQuestion = setYourQuestion;
    this.tvBirthday = tvBirthday;
    this.tvBorn = tvBorn;
    this.tvBoyfriend = tvBoyfriend;
    this.tvBrotherSisterName = tvBrotherSisterName;
    this.tvParentName = tvParentName;
  }

  /**
   * Wraps a tree that is already inflated, and that tree must be rooted at this class's layout.
   */
  public static LayoutQuestionChangePassCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base class returning this type for this layout number. The component
   * may be null.
   */
  @Deprecated
  public static LayoutQuestionChangePassCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQuestionChangePassCodeBinding)bind(component, view, 2131558643);
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the new tree to root. When it is false, root
   * only shapes the layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutQuestionChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutQuestionChangePassCodeBinding)ViewDataBinding.<LayoutQuestionChangePassCodeBinding>inflateInternal(inflater, 2131558643, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static LayoutQuestionChangePassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the returned tree
   * is left detached.
   */
  @Deprecated
  @NonNull
  public static LayoutQuestionChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutQuestionChangePassCodeBinding)ViewDataBinding.<LayoutQuestionChangePassCodeBinding>inflateInternal(inflater, 2131558643, null, false, component);
  }
}
