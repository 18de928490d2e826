/*
 * Concrete binding for the seven-view layout. A single tree walk fills an eight-slot array in
 * which slot 0 is the root ConstraintLayout and slots 1 to 7 are the views named by id in the
 * static block. Those slots become the parent's typed fields, while the root is kept privately.
 * The layout has no variables, so the remaining overrides only record whether the first scheduled
 * rebind has run.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362407, 1);
        sViewsWithIds.put(2131362316, 2);
        sViewsWithIds.put(2131362318, 3);
        sViewsWithIds.put(2131363601, 4);
        sViewsWithIds.put(2131363325, 5);
        sViewsWithIds.put(2131363250, 6);
        sViewsWithIds.put(2131363564, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the static table, not the parameter order. Slots 2 and 3 become
        // guideline and guideline2, and slot 1 becomes imPreview. Slots 6 and 5 become tvContent
        // and tvTitle, and slots 7 and 4 become viewBlack and viewContent.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[4]
            );
        // The root has no public field in the parent, so it is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag read during the tree walk. setRootTag then attaches this binding to
        // the root so a later bind on it finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, so hasPendingBindings stays true until executeBindings
                // clears it.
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
        // Every variable id is reported as set, and nothing is stored because the layout defines
        // no variables.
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
            // With no expressions to evaluate, running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
