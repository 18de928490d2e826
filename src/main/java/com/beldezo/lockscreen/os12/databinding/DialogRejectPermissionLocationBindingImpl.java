/*
 * Holds the views of a dialog layout whose root is a FrameLayout, and passes that root and six
 * other views to the superclass. Construction works in three steps: mapBindings collects the views
 * by id into a seven-slot array, the views go to the superclass, and the root is tagged with this
 * binding. Nothing is evaluated, so the only state is a dirty flag. invalidateAll sets that flag
 * and executeBindings clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRejectPermissionLocationBindingImpl extends DialogRejectPermissionLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots that mapBindings fills. Slot 0 is not
        // listed because the root view is read from bindings[0] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(2131363612, 3);
        sViewsWithIds.put(2131363385, 4);
        sViewsWithIds.put(2131363342, 5);
        sViewsWithIds.put(2131363613, 6);
    }

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 1
     * before the constructor returns.
     */
    private long mDirtyFlags = -1;

    public DialogRejectPermissionLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at index 0 plus the six ids above. For example, the
        // view whose id maps to 5 lands in bindings[5] and becomes the second TextView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRejectPermissionLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, so onFieldChange is never given a
        // field to handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[6]
        );
        // Clears the tag on the root FrameLayout. setRootTag then stores this binding on the root
        // view so it can be looked up from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs without any call
        // from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write, the read in hasPendingBindings and the clear in
        // executeBindings from interleaving across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind pass only clears the flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
