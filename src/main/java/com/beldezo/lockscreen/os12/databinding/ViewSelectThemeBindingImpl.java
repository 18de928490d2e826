/*
 * Builds the theme binding from one traversal: mapBindings scans root once into a 14-slot array.
 * Slot 0 is the root itself, and slots 1 to 13 are the views keyed in sViewsWithIds; the private
 * constructor then casts each slot into its field. The layout binds no variables or observables,
 * so the only state is mDirtyFlags. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0 without changing any view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSelectThemeBindingImpl extends ViewSelectThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id key maps to a slot from 1 to 13. Those slots must stay below the array count of
     * 14 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363534, 1);
        sViewsWithIds.put(2131363651, 2);
        sViewsWithIds.put(2131362381, 3);
        sViewsWithIds.put(2131362402, 4);
        sViewsWithIds.put(2131363512, 5);
        sViewsWithIds.put(2131363252, 6);
        sViewsWithIds.put(2131362391, 7);
        sViewsWithIds.put(2131363508, 8);
        sViewsWithIds.put(2131363016, 9);
        sViewsWithIds.put(2131362304, 10);
        sViewsWithIds.put(2131363581, 11);
        sViewsWithIds.put(2131363570, 12);
        sViewsWithIds.put(2131363582, 13);
    }

    public ViewSelectThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus one slot per table entry, thirteen in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewSelectThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container takes bindings[0], which is the root itself, so no separate root field is
        // needed. Other fields follow the table: vpTheme takes bindings[2], the slot for key
        // 2131363651, and groupEditTheme takes bindings[10].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (com.beldezo.lockscreen.os12.feature.theme.ViewConfirmDelete) bindings[12]
            , (com.beldezo.lockscreen.os12.feature.theme.ViewMoreTheme) bindings[11]
            , (com.beldezo.lockscreen.os12.feature.theme.ViewOptionCustom) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // container is the root view, so this clears the root's plain tag before setRootTag ties
        // this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 1 and requests the first
        // rebind.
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
        // No variable is stored; every id is reported as set and otherwise ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind, since no expression writes to any view.
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
