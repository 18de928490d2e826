/*
 * Binds the lock layout, whose root is a FrameLayout, to the typed view fields of ViewLockBinding.
 * The public constructor has mapBindings walk the inflated tree into an 18-slot array. The private
 * constructor casts each slot to the type its parent expects, tags the root and marks the binding
 * dirty. No variables are bound, so each rebind cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears one dirty flag under the instance lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLockBindingImpl extends ViewLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings matches each key against views in the tree and stores the match in the slot
        // given as the value, so values 1 to 17 must stay unique and below the slot count of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363495, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131362382, 3);
        sViewsWithIds.put(2131362385, 4);
        sViewsWithIds.put(2131363537, 5);
        sViewsWithIds.put(2131362565, 6);
        sViewsWithIds.put(2131362311, 7);
        sViewsWithIds.put(2131363504, 8);
        sViewsWithIds.put(2131362386, 9);
        sViewsWithIds.put(2131362962, 10);
        sViewsWithIds.put(2131362413, 11);
        sViewsWithIds.put(2131363588, 12);
        sViewsWithIds.put(2131361845, 13);
        sViewsWithIds.put(2131361842, 14);
        sViewsWithIds.put(2131362415, 15);
        sViewsWithIds.put(2131363661, 16);
        sViewsWithIds.put(2131363131, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are slot 0 for the root FrameLayout plus the 17 slots from sViewsWithIds;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // slot 14 goes first as an ImageView and slot 1 goes thirteenth as a plain View; a wrong
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.beldezo.lockscreen.os12.feature.noti.ItemViewTime) bindings[6]
            , (com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.RecyclerViewNoty) bindings[10]
            , (com.beldezo.lockscreen.os12.feature.status_bar.StatusNotyView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (com.beldezo.lockscreen.os12.feature.noti.ViewSwipeShow) bindings[12]
            , (com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then stores this binding on root so it
        // can be found from the view.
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
            // True from invalidateAll until executeBindings zeroes the flags.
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
            // There are no expressions to apply, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1 before the
     * first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
