/*
 * Holds final references to nine views of one layout (eight TextViews and a LinearLayout) and
 * offers static ways to get an instance: inflating that layout, or binding a view that was already
 * inflated from it. Every inflate overload ends in inflateInternal, and both bind overloads end in
 * the inherited bind. All of them pass the same layout id, 2131558856, so an instance always
 * matches that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and its subclass decides which
 * view fills each field.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectFontBinding extends ViewDataBinding {

  @NonNull
  public final TextView fontLobsterRegular;

  @NonNull
  public final TextView fontLucyGlitchRegular;

  @NonNull
  public final TextView tvFontDigital7Regular;

  @NonNull
  public final TextView tvFontMolleRegular;

  @NonNull
  public final TextView tvFontPaccoRegular;

  @NonNull
  public final TextView tvFontRajdhaniRegular;

  @NonNull
  public final TextView tvFontSfProRoundBold;

  @NonNull
  public final TextView tvFontStarForgeRegular;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view exactly as given. The fields are final, so these references cannot change for the life of
   * the binding.
   */
  public ViewSelectFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fontLobsterRegular, TextView fontLucyGlitchRegular,
      TextView tvFontDigital7Regular, TextView tvFontMolleRegular, TextView tvFontPaccoRegular,
      TextView tvFontRajdhaniRegular, TextView tvFontSfProRoundBold,
      TextView tvFontStarForgeRegular, LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontLobsterRegular = fontLobsterRegular;
    this.fontLucyGlitchRegular = fontLucyGlitchRegular;
    this.tvFontDigital7Regular = tvFontDigital7Regular;
    this.tvFontMolleRegular = tvFontMolleRegular;
    this.tvFontPaccoRegular = tvFontPaccoRegular;
    this.tvFontRajdhaniRegular = tvFontRajdhaniRegular;
    this.tvFontSfProRoundBold = tvFontSfProRoundBold;
    this.tvFontStarForgeRegular = tvFontStarForgeRegular;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ViewSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated layout is added to, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectFontBinding>inflateInternal(inflater, 2131558856, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ViewSelectFontBinding>inflateInternal(inflater, 2131558856, null, false, component);
  }

  public static ViewSelectFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the id here is the same one the inflate overloads use, so keep
    // the three ids in step.
    return (ViewSelectFontBinding)bind(component, view, 2131558856);
  }
}
