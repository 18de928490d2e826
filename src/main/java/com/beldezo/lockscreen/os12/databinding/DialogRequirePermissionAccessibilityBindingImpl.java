/*
 * Finds the seven identified views and the root with mapBindings, passes them to the parent
 * constructor, and keeps a dirty flag that invalidateAll sets to 1 and executeBindings clears to
 * 0. Slot 0 of the bindings array is the root, which also serves as the container field. Slots 1
 * to 7 follow the static id table. With no variables or observed fields, a rebind changes no view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRequirePermissionAccessibilityBindingImpl extends DialogRequirePermissionAccessibilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Some of these id keys also appear in the location dialog's table with other indices, for
        // example 2131363342 maps to 6 here and to 5 there, so each table fits only its own
        // class's constructor.
        sViewsWithIds.put(2131363343, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131363472, 3);
        sViewsWithIds.put(2131363612, 4);
        sViewsWithIds.put(2131363385, 5);
        sViewsWithIds.put(2131363342, 6);
        sViewsWithIds.put(2131363613, 7);
    }

    public DialogRequirePermissionAccessibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRequirePermissionAccessibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so container is the view passed in as root, and the 0 before it
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag so that setRootTag can store this binding there.
        this.container.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer here, and this sets it to 1 and requests a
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
        // Accepts any id and stores nothing.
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
            // Only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
