/*
 * Builds the concrete binding for that screen. A static table maps view id constants to slots in
 * an 8-element array, mapBindings fills that array from the root view, and the private constructor
 * casts each slot to its field type and hands it to the abstract superclass. With no variables or
 * observed fields, no method here touches a view after construction. The only state is
 * mDirtyFlags, guarded by synchronized(this), which invalidateAll sets and executeBindings clears.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditBackgroundHomeScreenBindingImpl extends FragmentEditBackgroundHomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the identified views, and slot 0 is left for the root. For example,
        // constant 2131361979 goes to slot 1, which the constructor casts to PhotoView for
        // backgroundView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361979, 1);
        sViewsWithIds.put(2131363562, 2);
        sViewsWithIds.put(2131362248, 3);
        sViewsWithIds.put(2131363576, 4);
        sViewsWithIds.put(2131363246, 5);
        sViewsWithIds.put(2131363260, 6);
        sViewsWithIds.put(2131361983, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditBackgroundHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must exceed the highest slot in the table (7), or mapBindings has
        // nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditBackgroundHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed. The casts assume each slot holds
        // exactly the widget type the superclass expects.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.FilterViewPager) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal.ViewFilter) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flag, and no views are updated.
                mDirtyFlags = 0L;
        }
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
        // Reports pending work from construction until the first executeBindings clears the flag.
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
        // Having no observed fields, a change notification never leads to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
