/*
 * Builds the delete-my-screen bottom sheet binding. mapBindings fills a seven-slot array from the
 * inflated root using the ID table, and the private constructor casts each slot into the
 * superclass's handles. No separate root field is kept: slot 0 goes to the container handle, so
 * the root's tag is cleared through it. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, tracks a pending rebind.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetDeleteMyScreenBindingImpl extends BottomSheetDeleteMyScreenBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six view IDs map to slots 1 through 6; the root fills slot 0.
        sViewsWithIds.put(2131362144, 1);
        sViewsWithIds.put(2131362588, 2);
        sViewsWithIds.put(2131363464, 3);
        sViewsWithIds.put(2131363421, 4);
        sViewsWithIds.put(2131363386, 5);
        sViewsWithIds.put(2131363356, 6);
    }

    public BottomSheetDeleteMyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeleteMyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes container. The text views come in reverse slot order, from
        // tvCancel at slot 6 down to tvTitle at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // container is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
