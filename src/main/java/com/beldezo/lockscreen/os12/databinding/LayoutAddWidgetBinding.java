/*
 * Exposes the container, search field and list of the add-widget layout as final fields, and
 * offers static entry points that produce a binding for that layout. Each inflate overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal with R.layout.layout_add_widget. The bind pair does the same for a view
 * tree that is already inflated and casts the base-class result to this type. The protected
 * constructor only stores the views it receives, so a subclass must locate them first.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public abstract class LayoutAddWidgetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvWidget;

  protected LayoutAddWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EditText edtSearch, RecyclerView rvWidget) {
    // The local field count tells the base class how many observable fields to track; subclasses
    // decide it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.edtSearch = edtSearch;
    this.rvWidget = rvWidget;
  }

  @NonNull
  public static LayoutAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddWidgetBinding>inflateInternal(inflater, R.layout.layout_add_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<LayoutAddWidgetBinding>inflateInternal(inflater, R.layout.layout_add_widget, null, false, component);
  }

  public static LayoutAddWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for view; the result is then
    // narrowed to this type.
    return (LayoutAddWidgetBinding)bind(component, view, R.layout.layout_add_widget);
  }
}
