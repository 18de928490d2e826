/*
 * Binds a layout whose ConstraintLayout root holds one image view. The public constructor maps the
 * tree into a two-slot array. The private constructor passes the image to the parent and keeps the
 * root in a private field, because the parent has no field for the root. No variable or observed
 * field is handled, so the binding state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChangePassCodeBindingImpl extends ItemChangePassCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped; it fills slot 1, which becomes imPasscode.
        sViewsWithIds.put(2131362460, 1);
    }

    public ItemChangePassCodeBindingImpl(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 2 is the array length: the root in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChangePassCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[1]));
        this.mDirtyFlags = -1L;
        // Kept privately so that its tag can be cleared before setRootTag tags the root with this
        // binding.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The bit is written under the lock, and the rebind is requested after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is zeroing the flags under the lock.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
