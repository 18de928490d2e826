/*
 * Builds the font bottom sheet binding. mapBindings fills a ten-slot array from the inflated root
 * through the ID table, and the private constructor casts the slots into the superclass's handles,
 * with slot 0 becoming container. Because container is the root, its tag is cleared through it
 * before the binding is stored on the root. invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetFontBindingImpl extends BottomSheetFontBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine view IDs map to slots 1 through 9; slot 0 is the root.
        sViewsWithIds.put(2131363106, 1);
        sViewsWithIds.put(2131362438, 2);
        sViewsWithIds.put(2131363464, 3);
        sViewsWithIds.put(2131362582, 4);
        sViewsWithIds.put(2131363619, 5);
        sViewsWithIds.put(2131363612, 6);
        sViewsWithIds.put(2131363014, 7);
        sViewsWithIds.put(2131362113, 8);
        sViewsWithIds.put(2131363097, 9);
    }

    public BottomSheetFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past slot 9, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order and slot order differ: spaceTop is slot 1 while spaceBottom is slot 9,
        // and slot 6 is cast only to View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.norvebex.colorwheel.gradientseekbar.GradientSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.beldezo.lockscreen.os12.ui.views.edit.child.ViewSelectFont) bindings[5]
            );
        this.container.setTag(null);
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
            // Any nonzero flag, including the all-ones starting value, counts as pending.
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

    /**
     * Returns false because the superclass was given 0 local fields, so no observed field reports
     * a change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
