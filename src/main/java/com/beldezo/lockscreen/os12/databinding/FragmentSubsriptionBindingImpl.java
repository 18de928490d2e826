/*
 * Concrete binding for a screen with no bound variables. The constructor maps the inflated view
 * tree into a 21-slot array, passes 20 of those slots to the superclass as typed view references,
 * and marks the binding dirty. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it because no
 * expressions are bound. setVariable accepts any id and onFieldChange ignores every change, so
 * within this class only invalidateAll makes the binding pending again.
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

import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public class FragmentSubsriptionBindingImpl extends FragmentSubsriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids from the layout and values are slots in the array that mapBindings
        // fills. Slot 0 is left for the root, so the indices run from 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362469, 1);
        sViewsWithIds.put(2131362389, 2);
        sViewsWithIds.put(2131363042, 3);
        sViewsWithIds.put(2131363291, 4);
        sViewsWithIds.put(2131363325, 5);
        sViewsWithIds.put(2131363250, 6);
        sViewsWithIds.put(2131363580, 7);
        sViewsWithIds.put(2131363273, 8);
        sViewsWithIds.put(2131363323, 9);
        sViewsWithIds.put(2131363556, 10);
        sViewsWithIds.put(2131363235, 11);
        sViewsWithIds.put(2131363321, 12);
        sViewsWithIds.put(2131363577, 13);
        sViewsWithIds.put(2131363265, 14);
        sViewsWithIds.put(2131363322, 15);
        sViewsWithIds.put(2131363355, 16);
        sViewsWithIds.put(2131363320, 17);
        sViewsWithIds.put(2131363555, 18);
        sViewsWithIds.put(2131363300, 19);
        sViewsWithIds.put(2131363234, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSubsriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one more than the highest slot, 20, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSubsriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields, which fits onFieldChange
        // having nothing to observe. The casts pick slots out of order, and each slot must hold a
        // view of the cast type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (FixFocusErrorNestedScrollView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set only once every view reference above is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
            // Returns true for any id, so callers see every variable as accepted even though
            // nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body, whose invalidateAll then overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
