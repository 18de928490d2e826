/*
 * Gives typed access to the emoji RecyclerView and the submit and cancel text views of the
 * rate-app dialog layout. Its static factories inflate R.layout.dialog_rate_app or bind to an
 * already inflated view. The subclass fills the three final fields through the protected
 * constructor, and callers attach an adapter to the list and click handling to the text views.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  public final RecyclerView rvEmoji;

  public final TextView tvSubmit;

  public final TextView tvCancel;

  /**
   * Takes the list and the two text views located by the subclass; final fields fix them for the
   * binding's lifetime.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmoji,
      TextView tvSubmit,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoji = rvEmoji;
    this.tvSubmit = tvSubmit;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.dialog_rate_app, because that layout id
    // determines the binding class.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
