/*
 * Declares the typed handle for a layout with twelve final view fields: a RealtimeBlurView, a
 * ConstraintLayout, two EditTexts, an ImageView, two TextViews and five plain Views, all set once
 * by the constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the object the library returns is cast back
 * to this type. The overloads without a component supply DataBindingUtil.getDefaultComponent(),
 * while the overloads that take an explicit component are marked deprecated.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class ViewAddNoteBinding extends ViewDataBinding {

    @NonNull
    public final RealtimeBlurView backgroundBlur;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final ImageView imIcon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final View vBackground;

    @NonNull
    public final View vDashed;

    @NonNull
    public final View vHeader;

    @NonNull
    public final View vHorizontal;

    @NonNull
    public final View vVertical;

    public ViewAddNoteBinding(Object component, View view, int localFieldCount, RealtimeBlurView backgroundBlur, ConstraintLayout clContainer, EditText edtContent, EditText edtTitle, ImageView imIcon, TextView tvCancel, TextView tvDone, View vBackground, View vDashed, View vHeader, View vHorizontal, View vVertical) {
        super(component, view, localFieldCount);
        this.backgroundBlur = backgroundBlur;
        this.clContainer = clContainer;
        this.edtContent = edtContent;
        this.edtTitle = edtTitle;
        this.imIcon = imIcon;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.vBackground = vBackground;
        this.vDashed = vDashed;
        this.vHeader = vHeader;
        this.vHorizontal = vHorizontal;
        this.vVertical = vVertical;
    }

    @NonNull
    public static ViewAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attach set to false inflates the layout detached and without parent
        // layout params, so the caller must add the root to a hierarchy later.
        return (ViewAddNoteBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558839, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ViewAddNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view tree that was already inflated from this layout id. The id tells the
        // library which binding class to build over that tree.
        return (ViewAddNoteBinding) ViewDataBinding.bind(component, view, 2131558839);
    }

    @NonNull
    public static ViewAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewAddNoteBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558839, viewGroup, attachToParent, component);
    }
}
