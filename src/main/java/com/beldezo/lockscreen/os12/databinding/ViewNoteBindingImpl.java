package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewNoteBindingImpl extends ViewNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is missing because it holds
        // the root, so mapBindings is asked for 9 slots for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363539, 1);
        sViewsWithIds.put(2131363543, 2);
        sViewsWithIds.put(2131363542, 3);
        sViewsWithIds.put(2131362441, 4);
        sViewsWithIds.put(2131363464, 5);
        sViewsWithIds.put(2131363363, 6);
        sViewsWithIds.put(2131363463, 7);
        sViewsWithIds.put(2131363344, 8);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots in the id map, not the order of the parameters. For example,
        // tvAdd comes from slot 8 and vBackground from slot 1, so changing the map means changing
        // these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The root is kept here because the base class has no field for it. Its mapping tag is
        // cleared once lookup is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
