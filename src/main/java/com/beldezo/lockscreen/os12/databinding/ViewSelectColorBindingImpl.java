package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewSelectColorBindingImpl extends ViewSelectColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 16, with slot 0 left for the root, so mapBindings gets 17
        // slots. The slots alternate, and each image slot is followed by its card's slot: 1 and 2
        // for Gradient, 3 and 4 for 000000, up to 15 and 16 for Fbab9c.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362509, 1);
        sViewsWithIds.put(2131362142, 2);
        sViewsWithIds.put(2131362502, 3);
        sViewsWithIds.put(2131362133, 4);
        sViewsWithIds.put(2131362503, 5);
        sViewsWithIds.put(2131362134, 6);
        sViewsWithIds.put(2131362504, 7);
        sViewsWithIds.put(2131362135, 8);
        sViewsWithIds.put(2131362506, 9);
        sViewsWithIds.put(2131362139, 10);
        sViewsWithIds.put(2131362505, 11);
        sViewsWithIds.put(2131362138, 12);
        sViewsWithIds.put(2131362507, 13);
        sViewsWithIds.put(2131362140, 14);
        sViewsWithIds.put(2131362508, 15);
        sViewsWithIds.put(2131362141, 16);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSelectColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewSelectColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow the parameter order. For example, cvCd3041 takes slot 12 and
        // cvCf1310 takes slot 10, because Cf1310 comes before Cd3041 in the id map. Each ImageView
        // index is one less than its card's, as with imgBorder000000 at 3 and cv000000 at 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            );
        // The base class has no root field, so the root is held here. Its mapping tag is cleared
        // before setRootTag links the binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock makes hasPendingBindings true before requestRebind
        // schedules a pass.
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
        // Only clears the flag; no card or border view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
