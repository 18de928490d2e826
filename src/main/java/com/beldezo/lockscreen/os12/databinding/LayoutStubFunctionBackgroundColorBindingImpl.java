/*
 * Binds a layout whose root view is itself the ViewFunctionTypeBgColor, so the bindings array has
 * one slot and no id map. It has no variables or observed fields; a dirty flag set by
 * invalidateAll and cleared by executeBindings is its only state.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.type_color.ViewFunctionTypeBgColor;

public class LayoutStubFunctionBackgroundColorBindingImpl extends LayoutStubFunctionBackgroundColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the only bound view, the root, is found by its tag rather than an id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LayoutStubFunctionBackgroundColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutStubFunctionBackgroundColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewFunctionTypeBgColor) bindings[0]
        );
        // viewBgColor is the root, so this clears the tag used during mapping before setRootTag
        // links root to this binding.
        this.viewBgColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for later, which then resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
