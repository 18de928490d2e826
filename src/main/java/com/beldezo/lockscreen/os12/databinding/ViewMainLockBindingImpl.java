/*
 * Fills ViewMainLockBinding from an inflated tree whose root is a ConstraintLayout. mapBindings
 * sorts the views into six slots, the private constructor casts slots 1 to 5 into the parent's
 * fields, and the root is then tagged and marked dirty. With no variables, the dirty flag is the
 * only state a rebind touches.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMainLockBindingImpl extends ViewMainLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key found in the tree is placed at the slot given as its value, so values 1 to 5
        // must stay unique and below the slot count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363587, 1);
        sViewsWithIds.put(2131363579, 2);
        sViewsWithIds.put(2131362095, 3);
        sViewsWithIds.put(2131363585, 4);
        sViewsWithIds.put(2131363591, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMainLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root at slot 0 plus the five mapped views; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMainLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slot 3 becomes the ControlCenterView first,
        // and slot 1 becomes the ViewSelectTheme fourth.
        super(bindingComponent, root, 0
            , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView) bindings[3]
            , (com.beldezo.lockscreen.os12.feature.noti.ViewLockNoti) bindings[2]
            , (com.beldezo.lockscreen.os12.feature.pass.ViewPassCode) bindings[4]
            , (com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme) bindings[1]
            , (com.beldezo.lockscreen.os12.feature.mainlock.ViewToastTextNoty) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used, then setRootTag links this binding to root for later
        // lookup.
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
            // Stays true from invalidateAll until executeBindings resets the flags under the same
            // lock.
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
            // Nothing is bound, so a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all ones; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
