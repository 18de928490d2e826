/*
 * Gives typed access to the fragment_contact layout: a search field, the contacts list, a spacer
 * view and the nested binding of an included header layout. Static factories inflate or bind that
 * layout through ViewDataBinding. The factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that fills these fields comes from
 * the data binding library.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * This is a nested binding rather than a view. Its own fields reach into the included header,
   * and its lifecycle and rebinds are driven from the subclass.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final View navBarSpace;

  @NonNull
  public final RecyclerView rvContacts;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LayoutHeaderBinding layoutHeader, View navBarSpace,
      RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutHeader = layoutHeader;
    this.navBarSpace = navBarSpace;
    this.rvContacts = rvContacts;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_contact inflation, since the lookup is keyed
   * by that resource.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
