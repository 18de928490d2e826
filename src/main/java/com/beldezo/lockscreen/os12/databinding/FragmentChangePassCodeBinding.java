/*
 * Gives typed access to the fragment_change_pass_code layout. It exposes an ImageView, two
 * TextViews and three custom views from the changepasscode package as final fields. The
 * constructor receives these views already found and cast by the subclass and stores them once the
 * base class is built. The static inflate and bind overloads reach ViewDataBinding with that
 * layout id, using the default component when none is passed.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewEnterCurrentPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class FragmentChangePassCodeBinding extends ViewDataBinding {
  /**
   * These six fields are set once in the constructor; the subclass fills them from bindings slots
   * 1 to 6 in the order they are declared.
   */
  public final ImageView imBack;

  public final TextView tvTitle;

  public final TextView tvNext;

  public final ViewEnterCurrentPassCode viewEnterCurrentPassCode;

  public final ViewNewPassCode viewNewPassCode;

  public final ViewSetSecurityQuestion viewSetSecurityQuestion;

  /**
   * Argument order must match the subclass's casts: imBack, tvTitle, tvNext, then the three custom
   * views. Swapping the two TextView parameters would still compile but would store the wrong
   * views.
   */
  protected FragmentChangePassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack,
      TextView tvTitle,
      TextView tvNext,
      ViewEnterCurrentPassCode viewEnterCurrentPassCode,
      ViewNewPassCode viewNewPassCode,
      ViewSetSecurityQuestion viewSetSecurityQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.tvTitle = tvTitle;
    this.tvNext = tvNext;
    this.viewEnterCurrentPassCode = viewEnterCurrentPassCode;
    this.viewNewPassCode = viewNewPassCode;
    this.viewSetSecurityQuestion = viewSetSecurityQuestion;
  }

  @NonNull
  public static FragmentChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument inflate and this overload pass R.layout.fragment_change_pass_code to
    // inflateInternal, which returns this binding type.
    return ViewDataBinding.<FragmentChangePassCodeBinding>inflateInternal(inflater, R.layout.fragment_change_pass_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentChangePassCodeBinding>inflateInternal(inflater, R.layout.fragment_change_pass_code, null, false, component);
  }

  public static FragmentChangePassCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePassCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) call resolves to ViewDataBinding.bind; the result is cast to
    // FragmentChangePassCodeBinding.
    return (FragmentChangePassCodeBinding)bind(component, view, R.layout.fragment_change_pass_code);
  }
}
