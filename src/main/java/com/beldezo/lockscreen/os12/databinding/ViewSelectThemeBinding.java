/*
 * Holds final references to fourteen views of one layout and gives static ways to obtain an
 * instance. Among the views are two RecyclerViews, a ConstraintLayout Group, three ImageViews,
 * three plain Views and three custom views from the theme feature package. Each inflate overload
 * funnels into inflateInternal and each bind overload into the inherited bind, and all of them use
 * the single layout id 2131558857 so the result always matches that layout. Callers that give no
 * component get DataBindingUtil.getDefaultComponent(). The abstract class only stores references,
 * and the subclass chooses which view fills each field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete;
import com.beldezo.lockscreen.os12.feature.theme.ViewMoreTheme;
import com.beldezo.lockscreen.os12.feature.theme.ViewOptionCustom;

public abstract class ViewSelectThemeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  /**
   * Changing this Group's visibility or elevation applies to every view it references in the
   * ConstraintLayout. Those views are still reached through their own fields.
   */
  @NonNull
  public final Group groupEditTheme;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imCreate;

  @NonNull
  public final ImageView imMoreTheme;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final TextView tvCustomize;

  /**
   * vClickCreate, vClickMoreTheme and vThemeInvisible are typed only as View, so anything beyond
   * View members needs a cast.
   */
  @NonNull
  public final View vClickCreate;

  @NonNull
  public final View vClickMoreTheme;

  @NonNull
  public final View vThemeInvisible;

  @NonNull
  public final ViewConfirmDelete viewConfirmDelete;

  @NonNull
  public final ViewMoreTheme viewMoreTheme;

  @NonNull
  public final ViewOptionCustom viewOptionCustom;

  @NonNull
  public final RecyclerView vpTheme;

  /**
   * Passes component, root and local field count to ViewDataBinding before assigning fields. Every
   * field is final, so each reference is fixed once the constructor returns.
   */
  public ViewSelectThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Group groupEditTheme, ImageView imBack, ImageView imCreate,
      ImageView imMoreTheme, RecyclerView rvIndicator, TextView tvCustomize, View vClickCreate,
      View vClickMoreTheme, View vThemeInvisible, ViewConfirmDelete viewConfirmDelete,
      ViewMoreTheme viewMoreTheme, ViewOptionCustom viewOptionCustom, RecyclerView vpTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.groupEditTheme = groupEditTheme;
    this.imBack = imBack;
    this.imCreate = imCreate;
    this.imMoreTheme = imMoreTheme;
    this.rvIndicator = rvIndicator;
    this.tvCustomize = tvCustomize;
    this.vClickCreate = vClickCreate;
    this.vClickMoreTheme = vClickMoreTheme;
    this.vThemeInvisible = vThemeInvisible;
    this.viewConfirmDelete = viewConfirmDelete;
    this.viewMoreTheme = viewMoreTheme;
    this.viewOptionCustom = viewOptionCustom;
    this.vpTheme = vpTheme;
  }

  @NonNull
  public static ViewSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; it delegates to the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters and, only when attachToRoot is true, receives the inflated
    // layout as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectThemeBinding>inflateInternal(inflater, 2131558857, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewSelectThemeBinding>inflateInternal(inflater, 2131558857, null, false, component);
  }

  public static ViewSelectThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the id matching the inflate overloads; change all three together or the
    // returned object is not this type.
    return (ViewSelectThemeBinding)bind(component, view, 2131558857);
  }
}
