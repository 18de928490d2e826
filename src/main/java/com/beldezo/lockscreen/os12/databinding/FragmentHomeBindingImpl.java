/*
 * Binds one layout to a fixed set of typed view references; it has no variables and binds no
 * expressions. The static table tells mapBindings which view in the inflated tree goes into which
 * slot of a 14-entry array. The private constructor then casts those slots into the superclass
 * fields. A single dirty bit records whether a rebind is pending, and executeBindings only clears
 * it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is looked up as a view id in the inflated tree, and each value is the array
        // slot that receives that view. Slot 0 is kept for the root view, so the values run from 1
        // to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363615, 1);
        sViewsWithIds.put(2131363524, 2);
        sViewsWithIds.put(2131362395, 3);
        sViewsWithIds.put(2131363259, 4);
        sViewsWithIds.put(2131363511, 5);
        sViewsWithIds.put(2131362403, 6);
        sViewsWithIds.put(2131363275, 7);
        sViewsWithIds.put(2131363513, 8);
        sViewsWithIds.put(2131362411, 9);
        sViewsWithIds.put(2131363305, 10);
        sViewsWithIds.put(2131363514, 11);
        sViewsWithIds.put(2131362283, 12);
        sViewsWithIds.put(2131362285, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array sized 14. The size must
        // exceed the largest slot number in sViewsWithIds, which is 13, or that view would have
        // nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // Each cast must match the view that its slot holds. For example, slot 12 becomes the
        // first Guideline argument. A mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 holds the root view itself, which has no entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag left on the root during mapping is cleared before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to the single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it under the lock makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // The method returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the same lock used by invalidateAll is the whole pass, because
        // no view values are computed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
