/*
 * Binds a layout whose FrameLayout root holds two CardViews, a Group, an ImageView and a plain
 * View. The public constructor maps the tree into a six-slot array, and the private one casts the
 * slots into the parent's fields, keeping the root privately because the parent has no field for
 * it. No variable or observed field is handled, so the binding state is a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChooseCustomColorBindingImpl extends ItemChooseCustomColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order: 1 is the ImageView, 2 the Group, 3 and 4 the two CardViews, and 5 the plain
        // View; slot 0 holds the root.
        sViewsWithIds.put(2131362392, 1);
        sViewsWithIds.put(2131362303, 2);
        sViewsWithIds.put(2131362116, 3);
        sViewsWithIds.put(2131362121, 4);
        sViewsWithIds.put(2131363516, 5);
    }

    public ItemChooseCustomColorBindingImpl(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // 6 is the array length: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChooseCustomColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the parent's argument order, not in slot order: 3, 4, 2, 1 and then
        // 5. Reordering either the parent's parameters or this table would hand a view to the
        // wrong field or fail the cast.
        super(bindingComponent, root, 0, ((androidx.cardview.widget.CardView) bindings[3]), ((androidx.cardview.widget.CardView) bindings[4]), ((androidx.constraintlayout.widget.Group) bindings[2]), ((android.widget.ImageView) bindings[1]), ((android.view.View) bindings[5]));
        this.mDirtyFlags = -1L;
        this.rootLayout = ((FrameLayout) bindings[0]);
        // The root's tag is cleared before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The bit is set under the lock, and the rebind is scheduled after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs.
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
     * Nothing is observed, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only effect is zeroing the flags under the lock.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
