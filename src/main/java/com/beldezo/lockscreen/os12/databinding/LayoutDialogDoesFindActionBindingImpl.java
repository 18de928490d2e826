/*
 * Fills the dialog binding's fields from an inflated view tree. mapBindings places the root and
 * eight id views into a 9-slot array using the static table, and the constructor casts each slot
 * into the matching parent constructor argument. The view held in rootDialog has its tag cleared,
 * and no separate private root field is kept. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which binds no values.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public class LayoutDialogDoesFindActionBindingImpl extends LayoutDialogDoesFindActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order: viewContent is slot 1
        // yet is passed last to the parent constructor.
        sViewsWithIds.put(R.id.viewContent, 1);
        sViewsWithIds.put(R.id.imgIcTypeAction, 2);
        sViewsWithIds.put(R.id.tvTypeAction, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.imgIcHand, 5);
        sViewsWithIds.put(R.id.tvSetup, 6);
        sViewsWithIds.put(R.id.tvOpenSystem, 7);
        sViewsWithIds.put(R.id.vSpace, 8);
    }

    public LayoutDialogDoesFindActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDoesFindActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 5 comes first
        // and slot 8 second to last. Two TextView slots among 3, 4, 6 and 7, if swapped, would
        // still compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[1]
            );
        this.rootDialog.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
