/*
 * Collects the six identified views and the root through mapBindings, hands them to the parent
 * constructor, and tracks one dirty flag. Slot 0 of the array is the root, which becomes the
 * container field, and slots 1 to 6 follow the static id table. invalidateAll sets the flag to 1
 * and executeBindings clears it. No view is ever changed by a rebind.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRequirePermissionLocationBindingImpl extends DialogRequirePermissionLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its array slot. The private constructor reads slots by these
        // numbers, so both must change together.
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131363612, 3);
        sViewsWithIds.put(2131363385, 4);
        sViewsWithIds.put(2131363342, 5);
        sViewsWithIds.put(2131363613, 6);
    }

    public DialogRequirePermissionLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRequirePermissionLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. The casts follow the parent's parameter order, for
        // example tvAccept reads slot 5 and tvTitle slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // container is the root, and its tag is cleared so that setRootTag can store this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules a rebind.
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
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, in line with the zero observable fields passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view property; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
