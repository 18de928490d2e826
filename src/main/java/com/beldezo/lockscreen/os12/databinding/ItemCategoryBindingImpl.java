/*
 * Binds an item layout with a ConstraintLayout root that holds an image, a text view and a
 * separate click view. The public constructor maps the tree into a four-slot array, and the
 * private one casts each slot to the parent's view type. No variable or observed field is handled,
 * so the binding state is one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 become the ImageView, TextView and click View in that order; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(2131362536, 1);
        sViewsWithIds.put(2131363359, 2);
        sViewsWithIds.put(2131363600, 3);
    }

    public ItemCategoryBindingImpl(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 4 is the array length: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[2]), ((android.view.View) bindings[3]));
        this.mDirtyFlags = -1L;
        // The root is the parent's ctlRoot field, so its tag is cleared through that field before
        // setRootTag tags it with this binding.
        this.ctlRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The bit is set inside the lock, and requestRebind runs outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs; the flags are read under the shared
     * lock.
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
     * No variable is kept, and the result is true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With nothing observed, this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression needs evaluating; the only effect is zeroing the dirty flags.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
