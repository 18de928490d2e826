/*
 * Wraps one inflated layout that has no data variables. The public constructor has mapBindings
 * collect eight views into an array. The private constructor gives slots 1 to 7 to the superclass
 * and keeps slot 0, the root, for itself. After that, the only state is mDirtyFlags: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetSetWallpaperBindingImpl extends BottomSheetSetWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 holds the root,
        // which has no entry, so the table fills slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362125, 1);
        sViewsWithIds.put(2131362400, 2);
        sViewsWithIds.put(2131362287, 3);
        sViewsWithIds.put(2131362132, 4);
        sViewsWithIds.put(2131363586, 5);
        sViewsWithIds.put(2131363304, 6);
        sViewsWithIds.put(2131363252, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetSetWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array as the root plus the seven ids in the table. Adding a view
        // needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSetWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. It is kept here because the superclass receives
        // only slots 1 to 7.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit. This narrows the flag to a
                // single bit, so hasPendingBindings stays true until executeBindings runs.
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
        // Returns true for any id and stores nothing, since this class holds no variable fields.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
