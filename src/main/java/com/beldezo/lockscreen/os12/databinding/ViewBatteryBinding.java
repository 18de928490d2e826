/*
 * Exposes a CircularProgressView, a TextView and a background View from one inflatable layout.
 * They are set once through the constructor and read by callers as final fields. The static
 * inflate and bind overloads route through ViewDataBinding with a single layout id. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which do the work.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CircularProgressView;

public abstract class ViewBatteryBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressView cpBattery;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final View vBackground;

    /**
     * Views arrive by position, so a subclass that swapped arguments of compatible types would
     * still compile but would store the wrong views.
     */
    public ViewBatteryBinding(Object component, View view, int localFieldCount, CircularProgressView cpBattery, TextView tvBattery, View vBackground) {
        super(component, view, localFieldCount);
        this.cpBattery = cpBattery;
        this.tvBattery = tvBattery;
        this.vBackground = vBackground;
    }

    @NonNull
    public static ViewBatteryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBatteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the root carries no layout params until it is added to a
        // hierarchy.
        return (ViewBatteryBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558841, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ViewBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a tree inflated from this layout id, so that the
        // library builds the matching binding class.
        return (ViewBatteryBinding) ViewDataBinding.bind(component, view, 2131558841);
    }

    @NonNull
    public static ViewBatteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup immediately; false only borrows
        // viewGroup's layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBatteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewBatteryBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558841, viewGroup, attachToParent, component);
    }
}
