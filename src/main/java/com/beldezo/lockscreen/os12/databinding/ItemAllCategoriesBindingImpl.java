/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a TemplateViewMultiAds view.
 * The public constructor maps the inflated tree into an array once, and the private one casts the
 * slots into the parent's fields and keeps the root itself. The local field count passed up is 0
 * and no variable is stored, so the only state is one dirty bit that invalidateAll sets and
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

public class ItemAllCategoriesBindingImpl extends ItemAllCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to array slots, with slot 0 kept for the root: the first id feeds the
        // RecyclerView in slot 1 and the second feeds the ad view in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363023, 1);
        sViewsWithIds.put(2131362258, 2);
    }

    public ItemAllCategoriesBindingImpl(@Nullable 
    DataBindingComponent bindingComponent, @NonNull 
    View root) {
        // 3 is the array length: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAllCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[2]), ((androidx.recyclerview.widget.RecyclerView) bindings[1]));
        // All bits start set, and invalidateAll then narrows them to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // The root's tag is cleared first, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind is called after the lock is released,
     * so scheduling never runs while this monitor is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as both writers, so the result is true from
     * invalidateAll until executeBindings runs.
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
     * Accepts any id and value without storing them, and returns true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, a field change never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no expression to evaluate, so a rebind only zeroes the flags and hasPendingBindings
     * turns false until the next invalidateAll.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
