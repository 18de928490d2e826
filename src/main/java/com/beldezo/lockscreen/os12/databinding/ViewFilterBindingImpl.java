/*
 * Binds a view_filter layout whose root view is itself the ViewFilter. With no id map, mapBindings
 * returns a one-slot array holding that root, and the constructor passes it up as the viewFilter
 * field. Dirty tracking keeps mDirtyFlags under this object's lock, and executeBindings clears it
 * without any view work.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter;

public class ViewFilterBindingImpl extends ViewFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the only bound view is the root, which mapBindings places in slot 0 without
        // needing an id.
        sViewsWithIds = null;
    }

    public ViewFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a ViewFilter, or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ViewFilter) bindings[0]
            );
        // There is no separate root field here, so the tag is cleared on viewFilter before
        // setRootTag attaches the binding to it.
        this.viewFilter.setTag(null);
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
            return true;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
