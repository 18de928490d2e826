/*
 * Fills LayoutOptionCustomBinding's five view fields by mapping the layout's tree once. A static
 * table assigns each found view a slot, and the constructor casts the slots in the parent's
 * parameter order. The layout has no variables or observed fields, so the binding cycle only sets
 * and clears a dirty flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOptionCustomBindingImpl extends LayoutOptionCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 1 to 5 are the array slots mapBindings fills for the matching views. Slot 0 is
        // left for the ConstraintLayout root, which the constructor reads into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362125, 1);
        sViewsWithIds.put(2131362400, 2);
        sViewsWithIds.put(2131362287, 3);
        sViewsWithIds.put(2131362132, 4);
        sViewsWithIds.put(2131363586, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOptionCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 plus the five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOptionCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the table's line order. For example, cvWallpaper reads slot 4
        // and imLock reads slot 2, so each cast must follow the table's values.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock before requestRebind lets hasPendingBindings
                // report true before the rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the instance lock with the writers, so the 64-bit flag is never read
            // mid-write.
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
        // No tracked fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to run, so executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
