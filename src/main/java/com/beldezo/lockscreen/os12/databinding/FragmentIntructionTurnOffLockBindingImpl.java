/*
 * Fills the eight view references of its abstract parent from a layout that has no bound
 * variables. mapBindings uses the static id table to place views into a 9-slot array. The private
 * constructor casts those slots in parameter order. A one-bit dirty flag records whether a rebind
 * is pending.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIntructionTurnOffLockBindingImpl extends FragmentIntructionTurnOffLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values 1 to 8 are array slots, and slot 0 is reserved for the root. This is why the
        // array size passed to mapBindings below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363310, 1);
        sViewsWithIds.put(2131363250, 2);
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131363317, 4);
        sViewsWithIds.put(2131362418, 5);
        sViewsWithIds.put(2131363318, 6);
        sViewsWithIds.put(2131362419, 7);
        sViewsWithIds.put(2131363319, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentIntructionTurnOffLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must stay one above the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntructionTurnOffLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order. For example, tvContent takes slot 2 while
        // tvSkip takes slot 1. Any edit to the table must be matched by an edit to these casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // The root view, in slot 0, has no public field and is kept only here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on the root so that it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses, and it is set under the same lock that
                // executeBindings uses to clear it.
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
        // The method returns true for every variableId and keeps no value.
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
            // The pass only resets the flags, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
