/*
 * Fills LayoutOptionPassCodeInLockBinding by mapping the layout tree once and casting each array
 * slot in the parent's parameter order. Unlike the other Impl classes, it keeps no separate root
 * field, because the root in slot 0 is passed straight in as container. With no variables or
 * observed fields, binding only sets and clears a dirty flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOptionPassCodeInLockBindingImpl extends LayoutOptionPassCodeInLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values 1 to 4 are the slots the four non-root views land in; slot 0 is the root.
        sViewsWithIds.put(2131363225, 1);
        sViewsWithIds.put(2131363518, 2);
        sViewsWithIds.put(2131363226, 3);
        sViewsWithIds.put(2131363246, 4);
    }

    public LayoutOptionPassCodeInLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOptionPassCodeInLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container. tv6Number and tvCancel read slots 3 and 4, while vLine reads
        // slot 2, so the casts follow the table's values and not the field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The plain tag is cleared through container because it is the root; setRootTag then
        // stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so hasPendingBindings is
                // true at once.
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
        // No tracked fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; executing bindings only clears the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
