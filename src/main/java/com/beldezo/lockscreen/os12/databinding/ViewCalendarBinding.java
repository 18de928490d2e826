/*
 * Declares the typed view handle for a layout of six TextViews and four plain Views, assigned once
 * in the constructor and exposed as final fields. The static inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call ViewDataBinding.bind, all with one
 * shared layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take a component.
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

public abstract class ViewCalendarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMoreEvent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoEvent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeekday;

    @NonNull
    public final View vBackground;

    @NonNull
    public final View vBackgroundEvent;

    @NonNull
    public final View vLineEvent;

    @NonNull
    public final View vLineEventMore;

    /**
     * Arguments are taken by position. All ten are TextView or View, so a swapped pair would
     * compile yet store the wrong views in these fields.
     */
    public ViewCalendarBinding(Object component, View view, int localFieldCount, TextView tvDay, TextView tvMoreEvent, TextView tvName, TextView tvNoEvent, TextView tvTime, TextView tvWeekday, View vBackground, View vBackgroundEvent, View vLineEvent, View vLineEventMore) {
        super(component, view, localFieldCount);
        this.tvDay = tvDay;
        this.tvMoreEvent = tvMoreEvent;
        this.tvName = tvName;
        this.tvNoEvent = tvNoEvent;
        this.tvTime = tvTime;
        this.tvWeekday = tvWeekday;
        this.vBackground = vBackground;
        this.vBackgroundEvent = vBackgroundEvent;
        this.vLineEvent = vLineEvent;
        this.vLineEventMore = vLineEventMore;
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attach false yields a detached root with no layout params.
        return (ViewCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558842, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ViewCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout id for the library to
        // return this binding type.
        return (ViewCalendarBinding) ViewDataBinding.bind(component, view, 2131558842);
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root joins viewGroup at once. With false, viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558842, viewGroup, attachToParent, component);
    }
}
