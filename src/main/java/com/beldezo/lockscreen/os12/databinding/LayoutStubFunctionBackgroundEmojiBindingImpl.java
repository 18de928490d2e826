/*
 * Binds a layout that consists of just its root, a ViewFunctionTypeEmoji, kept in a one-slot
 * bindings array. The binding has no variables or observed fields, so its only state is the dirty
 * flag that invalidateAll raises and executeBindings lowers.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.type_emoji.ViewFunctionTypeEmoji;

public class LayoutStubFunctionBackgroundEmojiBindingImpl extends LayoutStubFunctionBackgroundEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Raised to 1 by the constructor's invalidateAll; 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutStubFunctionBackgroundEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings finds the root by its tag and puts it in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutStubFunctionBackgroundEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewFunctionTypeEmoji) bindings[0]
        );
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.viewFunction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
