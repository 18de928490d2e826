/*
 * Binds an item layout whose root is a ConstraintLayout holding two image views. The public
 * constructor maps the tree into a three-slot array, and the private one passes the root and both
 * images to the parent. No variable or observed field is handled, so the binding state is a single
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategoriesEmojiBindingImpl extends ItemCategoriesEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 1 becomes imIcon and slot 2 becomes vSelected; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362398, 1);
        sViewsWithIds.put(2131363526, 2);
    }

    public ItemCategoriesEmojiBindingImpl(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 3 is the array length: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoriesEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.ImageView) bindings[1]), ((android.widget.ImageView) bindings[2]));
        this.mDirtyFlags = -1L;
        // The root here is the parent's container field, so its tag is cleared through that field
        // and not through a private one.
        this.container.setTag(null);
        this.setRootTag(root);
        // Starts dirty, so the first rebind is scheduled from inside the constructor.
        invalidateAll();
    }

    public void invalidateAll() {
        // Sets the only bit under the lock and schedules the rebind after the lock is released.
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
     * Stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate; the method only zeroes the flags under the lock.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
